/*
 * Data-binding adapter for an EditText: it restyles the entered text and builds the hint as a
 * spanned string, so the hint's size and style are set apart from those of the entered text.
 */
@file:JvmName("EditTextBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.EditText
import androidx.databinding.BindingAdapter

/**
 * Sets the typed text's style and the hint: its text, with its own size (sp) and style.
 */
@BindingAdapter(value = ["textStyle", "hintText", "hintTextSize", "hintTextStyle"], requireAll = true)
fun setTextStyleHint(view: EditText, textStyle: Int, hint: String?, hintTextSize: Int, hintTextStyle: Int) {
    view.setTypeface(Typeface.create(view.typeface, textStyle))
    // A null hint is treated as empty, so the span ranges from 0 to its length stay valid.
    val text = hint ?: ""
    view.hint = SpannableString(text).apply {
        // The true flag makes the size density-independent rather than raw pixels.
        setSpan(AbsoluteSizeSpan(hintTextSize, true), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(StyleSpan(hintTextStyle), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
