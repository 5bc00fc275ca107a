/*
 * Parcelable style values read from a form's layout, nested so that each screen's look is built
 * from text, background and button pieces. Colours are ARGB ints. Background dimensions already
 * hold px from the readers, while text size stays in sp. The Align and Weight enums turn layout
 * strings into View alignment and Typeface style constants, and any unknown string maps to their
 * first entry.
 */
package li.yapp.sdk.features.form2.domain.entity.appearance

import android.graphics.Typeface
import android.os.Parcelable
import android.view.View
import kotlinx.parcelize.Parcelize

/**
 * A shape background: fill, border and corner radius (px).
 */
@Parcelize
data class BackgroundAppearance(
    val color: Int,
    val borderColor: Int,
    val borderWidth: Float,
    val cornerRadius: Float,
) : Parcelable

/**
 * Text style; size is in sp (TextView.textSize takes sp).
 */
@Parcelize
data class TextAppearance(
    val color: Int,
    val size: Float,
    val align: Align,
    val weight: Weight,
) : Parcelable {
    /**
     * Left and Right use view start and end, so they swap when the layout direction is
     * right-to-left.
     */
    enum class Align(val viewTextAlign: Int) {
        Left(View.TEXT_ALIGNMENT_VIEW_START),
        Center(View.TEXT_ALIGNMENT_CENTER),
        Right(View.TEXT_ALIGNMENT_VIEW_END);

        companion object {
            /**
             * Matching is exact: "Center" or null gives Left.
             */
            fun of(value: String?): Align = when (value) {
                "center" -> Center
                "right" -> Right
                else -> Left
            }
        }
    }

    enum class Weight(val viewStyle: Int) {
        Normal(Typeface.NORMAL),
        Bold(Typeface.BOLD);

        companion object {
            /**
             * Only "bold" gives Bold; any other text, "BOLD" included, gives Normal.
             */
            fun of(value: String?): Weight = if (value == "bold") Bold else Normal
        }
    }
}

/**
 * iconUrl is null when the button has no icon.
 */
@Parcelize
data class ButtonAppearance(
    val text: TextAppearance,
    val background: BackgroundAppearance,
    val iconUrl: String?,
) : Parcelable

@Parcelize
data class ErrorAppearance(
    val iconColor: Int,
    val iconBackgroundColor: Int,
    val text: TextAppearance,
    val background: BackgroundAppearance,
) : Parcelable

@Parcelize
data class InputScreenAppearance(
    val nextButtonString: String,
    val prevButtonString: String,
    val nextButton: ButtonAppearance,
    val prevButton: ButtonAppearance,
    val indicatorColor: Int,
    val indicatorSelectedColor: Int,
    val error: ErrorAppearance,
    val bottomSheet: BottomSheetAppearance,
) : Parcelable

@Parcelize
data class ListScreenAppearance(
    val title: TextAppearance,
    val itemTitle: TextAppearance,
    val itemCompleteBackground: BackgroundAppearance,
    val itemIncompleteBackground: BackgroundAppearance,
    val error: ErrorAppearance,
    val sendButton: ButtonAppearance,
    val sendButtonString: String,
) : Parcelable

@Parcelize
data class CompleteScreenAppearance(
    val text: TextAppearance,
    val closeButton: ButtonAppearance,
    val closeButtonString: String,
) : Parcelable

@Parcelize
data class BottomSheetAppearance(
    val backgroundColor: Int,
    val item: TextAppearance,
    val empty: Empty,
) : Parcelable {
    /** What the sheet shows when it has nothing to choose. */
    @Parcelize
    data class Empty(
        val message: String,
        val text: TextAppearance,
        val button: Button,
    ) : Parcelable {
        /**
         * Unlike ButtonAppearance, this carries its own label in string.
         */
        @Parcelize
        data class Button(
            val string: String,
            val text: TextAppearance,
            val background: BackgroundAppearance,
            val iconUrl: String?,
        ) : Parcelable
    }
}
