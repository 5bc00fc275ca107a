/*
 * Turns the string and number fields of AppearanceJSON into typed domain appearances, without
 * state. The compound methods (container, button, item, carousel) reuse the small helpers color,
 * rect, uri, text and the alignment mappers, so changing a helper changes every appearance built
 * from it. For an item, a single imagePosition string drives both axes: "end" gives END with TOP,
 * and "bottom" gives BOTTOM with START. Each string-to-enum when falls to a fixed default case for
 * unknown values instead of failing.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import android.net.Uri
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.data.api.response.AppearanceJSON
import li.yapp.sdk.features.atom.data.api.response.CarouselJSON
import li.yapp.sdk.features.atom.data.api.response.DisclosureIndicatorJSON
import li.yapp.sdk.features.atom.data.api.response.ImageJSON
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.OverlayColor
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance

/**
 * レイアウトJSONの外観 (AppearanceJSON) をドメインの外観に変換する.
 * Missing values take the defaults below: transparent, zero lengths, black 14sp text.
 */
class LayoutAppearanceMapper {

    /**
     * An unparsable border color becomes 0, which is fully transparent, and widths, margin and
     * padding go through rect.
     */
    fun container(json: AppearanceJSON): ContainerAppearance = ContainerAppearance(
        background = background(json),
        border = Border(color(json.borderColor), rect(json.borderWidth)),
        margin = rect(json.margin),
        padding = rect(json.padding),
        cornerRadius = Dp(json.cornerRadius),
        elevation = Dp(json.elevation),
    )

    /**
     * An unparsable color gives 0, and an empty image string gives Uri.EMPTY.
     */
    fun background(json: AppearanceJSON): Background =
        Background(color(json.backgroundColor), uri(json.backgroundImage))

    /**
     * A fontSize of zero or less counts as unset (14sp), and an unparsable font color is opaque
     * black. "end" and "right" both give END, and anything else, "left" included, gives START.
     */
    fun text(json: AppearanceJSON): Text = Text(
        font = Font(
            color = color(json.fontColor, DEFAULT_FONT_COLOR),
            size = Sp(if (json.fontSize > 0) json.fontSize.toFloat() else DEFAULT_FONT_SIZE),
            typeface = json.typeface,
        ),
        lineCount = json.lineCount,
        align = when (json.align) {
            "center" -> Text.Align.CENTER
            "end", "right" -> Text.Align.END
            else -> Text.Align.START
        },
    )

    /**
     * "end" maps to Right here, the same as "right", and every other value gives Left.
     */
    fun horizontalAlignment(value: String): HorizontalAlignment = when (value) {
        "center" -> HorizontalAlignment.Center
        "end", "right" -> HorizontalAlignment.Right
        else -> HorizontalAlignment.Left
    }

    /**
     * Any value other than "center" or "bottom" gives Top.
     */
    fun verticalAlignment(value: String): VerticalAlignment = when (value) {
        "center" -> VerticalAlignment.Center
        "bottom" -> VerticalAlignment.Bottom
        else -> VerticalAlignment.Top
    }

    /**
     * A button's look: json.button when given, else json itself.
     */
    fun button(json: AppearanceJSON): Button {
        // Without a nested button object every field, text included, is read from the parent
        // appearance. Only "end" puts the icon at END.
        val button = json.button ?: json
        return Button(
            background = background(button),
            border = Border(color(button.borderColor), rect(button.borderWidth)),
            margin = rect(button.margin),
            padding = rect(button.padding),
            cornerRadius = Dp(button.cornerRadius),
            elevation = Dp(button.elevation),
            gap = Dp(button.gap),
            text = text(button),
            onlyShowLabel = button.onlyShowLabel,
            onlyShowIcon = button.onlyShowIcon,
            iconPosition = if (button.iconPosition == "end") Button.IconPosition.END else Button.IconPosition.START,
            align = horizontalAlignment(button.align),
        )
    }

    fun image(json: ImageJSON?): Image {
        // A null image uses the ImageJSON defaults. aspectRatio needs exactly two values: [16, 9]
        // gives Ratio(16, 9), and one or three values give AUTO. Any trimType except "inscribed"
        // is Circumscribed.
        val image = json ?: ImageJSON()
        return Image(
            opacity = image.opacity,
            aspectRatio = if (image.aspectRatio.size == 2) Ratio(image.aspectRatio[0], image.aspectRatio[1]) else Ratio.AUTO,
            trimType = if (image.trimType == "inscribed") Image.TrimType.Inscribed else Image.TrimType.Circumscribed,
            cornerRadius = Dp(image.cornerRadius),
            imageAlignment = verticalAlignment(image.verticalAlignment),
            errorContent = when (image.errorContent) {
                "null" -> Image.ErrorContent.Null
                "empty" -> Image.ErrorContent.Empty
                else -> Image.ErrorContent.NoImage
            },
            noImageBackgroundColor = color(image.noImageBackgroundColor, DEFAULT_NO_IMAGE_COLOR),
            width = image.width,
        )
    }

    fun disclosureIndicator(json: DisclosureIndicatorJSON?): DisclosureIndicatorAppearance {
        // A null indicator uses the DisclosureIndicatorJSON defaults, and an unknown position
        // hides it (NONE).
        val indicator = json ?: DisclosureIndicatorJSON()
        return DisclosureIndicatorAppearance(
            position = when (indicator.position) {
                "contents" -> DisclosureIndicatorAppearance.Position.CONTENTS
                "text_contents" -> DisclosureIndicatorAppearance.Position.TEXT_CONTENTS
                else -> DisclosureIndicatorAppearance.Position.NONE
            },
            iconImageUri = uri(indicator.iconImageUri),
            iconColor = if (indicator.iconColor.isEmpty()) {
                DisclosureIndicatorAppearance.IconColor.Original
            } else {
                // Any non-empty string selects Tint, even one that color() rejects; that case
                // tints with 0.
                DisclosureIndicatorAppearance.IconColor.Tint(color(indicator.iconColor))
            },
            iconSize = Dp(indicator.iconSize),
            contentMargin = Dp(indicator.contentMargin),
        )
    }

    /**
     * An item's look. texts[0..2] and textMargins[0..2] are text1..3; a missing one is the default.
     */
    fun item(json: AppearanceJSON): ItemAppearance = ItemAppearance(
        container = container(json),
        image = image(json.image),
        horizontalImagePosition = if (json.imagePosition == "end") HorizontalItemImagePosition.END else HorizontalItemImagePosition.START,
        verticalImagePosition = if (json.imagePosition == "bottom") VerticalItemImagePosition.BOTTOM else VerticalItemImagePosition.TOP,
        imageMargin = rect(json.imageMargin),
        text1 = text(json.texts.getOrNull(0) ?: AppearanceJSON()),
        text2 = text(json.texts.getOrNull(1) ?: AppearanceJSON()),
        text3 = text(json.texts.getOrNull(2) ?: AppearanceJSON()),
        text1Margin = rect(json.textMargins.getOrNull(0).orEmpty()),
        text2Margin = rect(json.textMargins.getOrNull(1).orEmpty()),
        text3Margin = rect(json.textMargins.getOrNull(2).orEmpty()),
        disclosureIndicator = disclosureIndicator(json.disclosureIndicator),
        textPosition = verticalAlignment(json.verticalAlignment),
        overlayColor = OverlayColor(color(json.overlayTopColor), color(json.overlayBottomColor)),
        videoPlayType = videoPlayType(json.videoPlayType),
    )

    /**
     * Unknown values fall back to PLAY_ONE_ONCE.
     */
    fun videoPlayType(value: String): VideoAItemAppearance.VideoPlayType = when (value) {
        "play_all_once" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_ONCE
        "play_all_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ALL_REPEAT
        "play_one_sequential" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_SEQUENTIAL
        "play_one_repeat" -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_REPEAT
        else -> VideoAItemAppearance.VideoPlayType.PLAY_ONE_ONCE
    }

    /**
     * A carousel's paging. An interval of zero or less turns automatic advance off.
     */
    fun carousel(json: AppearanceJSON): CarouselBlockAppearance {
        // A missing carousel object uses the CarouselJSON defaults. With the flag on and an
        // interval of 0, auto scroll is off, but the interval is still passed on unchanged. The
        // indicator size serves as both circle size and line height, the gap serves both shapes,
        // and the active color defaults to the font default.
        val carousel = json.carousel ?: CarouselJSON()
        return CarouselBlockAppearance(
            loopEnabled = carousel.loopEnabled,
            autoScrollEnabled = carousel.autoScrollEnabled && carousel.autoScrollInterval > 0,
            autoScrollInterval = carousel.autoScrollInterval,
            scaleEnabled = carousel.scaleEnabled,
            itemDividerWidth = Dp(json.dividerSize),
            itemWidthFraction = fraction(json.itemWidthFraction),
            paginationControl = CarouselBlockAppearance.PaginationControl(
                hidden = carousel.paginationHidden,
                leftImageUri = uri(carousel.paginationLeftImageUri),
                rightImageUri = uri(carousel.paginationRightImageUri),
                size = Dp(carousel.paginationSize),
                offset = Dp(carousel.paginationOffset),
            ),
            indicator = CarouselBlockAppearance.Indicator(
                shape = if (carousel.indicatorShape == "line") CarouselBlockAppearance.Indicator.Shape.LINE else CarouselBlockAppearance.Indicator.Shape.CIRCLE,
                position = if (carousel.indicatorPosition == "overlap") CarouselBlockAppearance.Indicator.Position.OVERLAP else CarouselBlockAppearance.Indicator.Position.BOTTOM,
                color = color(carousel.indicatorColor, DEFAULT_INDICATOR_COLOR),
                activeColor = color(carousel.indicatorActiveColor, DEFAULT_FONT_COLOR),
                circleSize = Dp(carousel.indicatorSize),
                circleGapX = Dp(carousel.indicatorGap),
                lineHeight = Dp(carousel.indicatorSize),
                lineWidth = Dp(carousel.indicatorLineWidth),
                lineRounded = carousel.indicatorLineRounded,
                lineGapX = Dp(carousel.indicatorGap),
                offset = Dp(carousel.indicatorOffset),
                hidden = carousel.indicatorHidden,
            ),
        )
    }

    /**
     * Width and height are taken as given, with no default or check.
     */
    fun size(json: AppearanceJSON): SizeDp = SizeDp(Dp(json.width), Dp(json.height))

    /** A width fraction in (0, 1]; anything else is 1. */
    fun fraction(value: Float): Float = if (value > 0f && value <= 1f) value else 1f

    /**
     * [all], [vertical, horizontal] (as CSS) or [left, top, right, bottom]; anything else is EMPTY.
     */
    fun rect(values: List<Float>): RectDp = when (values.size) {
        // Example: [8] gives 8 on every side.
        1 -> RectDp(Dp(values[0]), Dp(values[0]), Dp(values[0]), Dp(values[0]))
        // Example: [4, 12] gives left 12, top 4, right 12, bottom 4, so the first value is
        // vertical.
        2 -> RectDp(Dp(values[1]), Dp(values[0]), Dp(values[1]), Dp(values[0]))
        // Example: [1, 2, 3, 4] gives left 1, top 2, right 3, bottom 4. Three or five values give
        // EMPTY.
        4 -> RectDp(Dp(values[0]), Dp(values[1]), Dp(values[2]), Dp(values[3]))
        else -> RectDp.EMPTY
    }

    /**
     * An empty string gives Uri.EMPTY, and anything else is parsed as it is, without checks.
     */
    fun uri(value: String): Uri = if (value.isEmpty()) Uri.EMPTY else Uri.parse(value)

    /**
     * "#RRGGBB" (opaque) or "#AARRGGBB" as ARGB; anything else is defaultColor.
     */
    fun color(value: String, defaultColor: Int = 0): Int {
        // Only one leading # is removed, and the rest must parse as hexadecimal or defaultColor is
        // returned.
        val hex = value.removePrefix("#")
        val parsed = hex.toLongOrNull(16) ?: return defaultColor
        // Length is checked after parsing, so short forms such as "#FFF" give defaultColor.
        return when (hex.length) {
            // Example: "#FF0000" parses to 0xFF0000, and OR-ing in full alpha gives 0xFFFF0000.
            6 -> (0xFF000000L or parsed).toInt()
            // Example: "#80FF0000" keeps its own alpha 0x80, and toInt keeps the 32 ARGB bits.
            8 -> parsed.toInt()
            else -> defaultColor
        }
    }

    companion object {
        /**
         * These literals exceed Int.MAX_VALUE, so they are Longs, and toInt keeps the ARGB bit
         * pattern as a negative Int.
         */
        private const val DEFAULT_FONT_COLOR = 0xFF000000.toInt()
        private const val DEFAULT_FONT_SIZE = 14f
        private const val DEFAULT_NO_IMAGE_COLOR = 0xFFEEEEEE.toInt()
        private const val DEFAULT_INDICATOR_COLOR = 0xFFCCCCCC.toInt()
    }
}
