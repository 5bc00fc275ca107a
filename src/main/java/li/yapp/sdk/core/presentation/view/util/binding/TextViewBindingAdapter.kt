@file:JvmName("TextViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Sets the text's style (Typeface.NORMAL, BOLD, ITALIC, BOLD_ITALIC), keeping its family. */
@BindingAdapter("textStyle")
fun TextView.setTextStyle(style: Int) {
    setTypeface(typeface, style)
}

/**
 * Loads the image at uri and shows it at the start of the text: at width × height pixels when
 * given (else its own size), tinted with tintColor when given, padding pixels from the text.
 * placeholder shows while it loads; a null or empty uri shows placeholder alone (or nothing).
 */
@BindingAdapter(
    value = ["drawableStartUri", "drawableStartWidth", "drawableStartHeight", "drawableStartTint", "drawableStartPadding", "drawableStartPlaceholder"],
    requireAll = false,
)
fun TextView.setDrawableStartUri(
    uri: String?,
    width: Int?,
    height: Int?,
    tintColor: Int?,
    padding: Int?,
    placeholder: Drawable?,
) {
    if (padding != null) compoundDrawablePadding = padding
    fun show(drawable: Drawable?) {
        val start = drawable?.mutate()?.let { d ->
            val wrapped = if (tintColor != null) DrawableCompat.wrap(d).also { DrawableCompat.setTint(it, tintColor) } else d
            wrapped.setBounds(0, 0, width ?: wrapped.intrinsicWidth, height ?: wrapped.intrinsicHeight)
            wrapped
        }
        val drawables = compoundDrawablesRelative
        setCompoundDrawablesRelative(start, drawables[1], drawables[2], drawables[3])
    }
    show(placeholder)
    if (uri.isNullOrEmpty()) return
    Glide.with(this).load(uri).into(object : CustomViewTarget<TextView, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            show(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            show(placeholder)
        }

        override fun onResourceCleared(placeholderDrawable: Drawable?) {
            show(placeholder)
        }
    })
}

/**
 * Sets the text colour; pressedColor and disabledColor, when given, are used in those states
 * (the product list's layout binds the colour alone).
 */
@BindingAdapter(value = ["textColor", "pressedTextColor", "disabledTextColor"], requireAll = false)
fun setTextColor(view: TextView, color: Int, pressedColor: Int?, disabledColor: Int?) {
    if (pressedColor == null && disabledColor == null) {
        view.setTextColor(color)
        return
    }
    view.setTextColor(
        android.content.res.ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(pressedColor ?: color, disabledColor ?: color, color),
        )
    )
}

/** Tints the compound drawables of a TextView (app:drawableTint). */
@BindingAdapter("drawableTintForApp")
fun setDrawableTintForApp(view: TextView, color: Int) {
    androidx.core.widget.TextViewCompat.setCompoundDrawableTintList(view, android.content.res.ColorStateList.valueOf(color))
}

/** Tints the compound drawables of a TextView (android:drawableTint). */
@BindingAdapter("drawableTintForAndroid")
fun setDrawableTintForAndroid(view: TextView, color: Int) {
    view.compoundDrawableTintList = android.content.res.ColorStateList.valueOf(color)
}

/** Limits the text to max user-perceived characters (grapheme clusters), cutting what is typed beyond. */
@BindingAdapter("maxGraphemeCluster")
fun setMaxGraphemeCluster(view: TextView, max: Int) {
    view.filters = view.filters + android.text.InputFilter { source, start, end, dest, dstart, dend ->
        val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
        val iterator = java.text.BreakIterator.getCharacterInstance()
        iterator.setText(result)
        var count = 0
        while (iterator.next() != java.text.BreakIterator.DONE) count++
        if (count <= max) null else ""
    }
}
