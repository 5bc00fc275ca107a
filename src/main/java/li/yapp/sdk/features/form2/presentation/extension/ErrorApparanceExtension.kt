/*
 * Builds one styled text block from error messages, one message per line, where each message
 * starts with a two-layer attention icon tinted with this appearance's icon and icon background
 * colors.
 */
package li.yapp.sdk.features.form2.presentation.extension

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import androidx.core.content.res.ResourcesCompat
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.presentation.view.util.CenteredImageSpan

fun ErrorAppearance.decorateErrorMessages(context: Context, errorMessages: Collection<String>): CharSequence {
    return errorMessages.mapIndexed { index, errorMessage ->
        listOfNotNull<CharSequence>(
            index.takeIf { it > 0 }?.let {
                // Every message after the first gets a newline before it, so three messages give
                // five pieces joined in order, with no trailing newline.
                SpannableString("\n")
            },
            SpannableStringBuilder("* $errorMessage").apply {
                val drawable = LayerDrawable(
                    arrayOf(
                        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_attention_fill_small_attention, null)?.apply {
                            setTint(iconColor)
                        },
                        ResourcesCompat.getDrawable(context.resources, R.drawable.ic_attention_fill_small_circle, null)?.apply {
                            setTint(iconBackgroundColor)
                        }
                    )
                ).apply {
                    // Image spans size themselves from the drawable's bounds, so the bounds are
                    // set to its intrinsic size.
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
                setSpan(CenteredImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        )
    }.flatten().toTypedArray().let {
        // An empty collection gives an empty array, and concatenating nothing yields empty text.
        TextUtils.concat(*it)
    }
}
