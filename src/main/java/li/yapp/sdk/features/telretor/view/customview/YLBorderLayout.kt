package li.yapp.sdk.features.telretor.view.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import app.telretor.popup.PreDrawAction
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import li.yapp.sdk.support.YLGlideSupport
import kotlin.math.min

/**
 * A box with a border of its own width on each side and corners rounded by a percent of its
 * shorter side; the border's corners and the content's corners are rounded separately. The radii
 * follow the size on each draw (handlePreDraw).
 */
class YLBorderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    internal val borderDrawable = GradientDrawable()
    private var borderCornerRadiusPercent = 0f
    private var cornerRadiusPercent = 0f
    internal var imageBackground: Drawable? = null
    private var contentCornerRadius = 0f
    internal var imageUrl = ""

    init {
        background = borderDrawable
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, contentCornerRadius)
            }
        }
        viewTreeObserver.addOnPreDrawListener(PreDrawAction(1, this))
    }

    fun setBorder(left: Int, top: Int, right: Int, bottom: Int, color: Int) {
        setPadding(left, top, right, bottom)
        borderDrawable.setColor(if (left + top + right + bottom > 0) color else Color.TRANSPARENT)
    }

    fun setBorderCornerRadiusPercent(percent: Float) {
        borderCornerRadiusPercent = percent
        invalidate()
    }

    fun setCornerRadiusPercent(percent: Float) {
        cornerRadiusPercent = percent
        invalidate()
    }

    companion object {
        @JvmStatic
        fun handlePreDraw(layout: YLBorderLayout) {
            val side = min(layout.width, layout.height).toFloat()
            val radius = side * layout.borderCornerRadiusPercent / 100f
            if (layout.borderDrawable.cornerRadius != radius) {
                layout.borderDrawable.cornerRadius = radius
            }
            val contentRadius = side * layout.cornerRadiusPercent / 100f
            if (layout.contentCornerRadius != contentRadius) {
                layout.contentCornerRadius = contentRadius
                layout.invalidateOutline()
            }
            // Set only when it changes: setting it invalidates the parent, which asks for another frame.
            if (layout.clipToOutline != layout.cornerRadiusPercent > 0f) layout.clipToOutline = layout.cornerRadiusPercent > 0f
        }
    }
}

/**
 * Shows url behind the content of the box: tiled when repeat, else stretched; with fitContent
 * the image keeps the box's own height. An empty url clears the image.
 */
fun YLBorderLayout.loadImage(url: String, repeat: Boolean, fitContent: Boolean) {
    imageUrl = url
    imageBackground = null
    background = borderDrawable
    if (url.isEmpty()) return
    YLGlideSupport.with(context).load(
        url,
        object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                if (imageUrl != url) return
                val drawable = BitmapDrawable(resources, resource)
                if (repeat) drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                if (!fitContent) minimumHeight = resource.height * width / maxOf(1, resource.width)
                imageBackground = drawable
                background = LayerDrawable(
                    arrayOf(borderDrawable, InsetDrawable(drawable, paddingLeft, paddingTop, paddingRight, paddingBottom)),
                )
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                if (imageUrl == url) background = borderDrawable
            }
        },
    )
}
