/*
 * Lets the user pan and pinch-zoom an image behind a frame of fixed pixel size. setSize and
 * setImageBitmap both reset the image through fitImage, which acts only once both a frame size and
 * a drawable are known. Touch handling edits a private matrix, and every change goes through
 * applyMatrix, which pushes the image back over the frame before handing the matrix to the view.
 */
package li.yapp.sdk.core.presentation.view.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image the user moves and zooms inside a fixed frame to choose the part to keep. The image
 * always covers the frame: it starts centred at the smallest scale that covers it, can't be
 * zoomed out below that, and can't be dragged so far that the frame shows an edge.
 */
class YLTrimmingImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Working transform from drawable to view coordinates; every gesture edits this matrix, and
     * applyMatrix copies it to the view.
     */
    private val imageMatrix2 = Matrix()
    private var frameWidth = 0
    private var frameHeight = 0
    /**
     * Last single-finger position, used to turn each move into a delta.
     */
    private var lastX = 0f
    private var lastY = 0f
    private var minScale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val current = currentScale()
            // The product is clamped, not the factor: at current 1.2 with minScale 1.0 and a
            // detector factor of 0.5, the target 0.6 becomes 1.0, so the applied factor is
            // 1.0/1.2.
            val factor = (current * detector.scaleFactor).coerceAtLeast(minScale) / current
            imageMatrix2.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    /** Sets the size of the frame in pixels; the view takes that size. */
    fun setSize(width: Int, height: Int) {
        frameWidth = width
        frameHeight = height
        layoutParams = layoutParams?.apply {
            this.width = width
            this.height = height
        } ?: ViewGroup.LayoutParams(width, height)
        fitImage()
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        fitImage()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            // Panning is paused during a pinch so that the two gestures do not both move the
            // image.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                imageMatrix2.postTranslate(event.x - lastX, event.y - lastY)
                applyMatrix()
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The drag restarts from a finger that stays down (index 1 if index 0 lifted, else
                // 0), so the next move does not jump.
                val index = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(index)
                lastY = event.getY(index)
            }
        }
        return true
    }

    private fun fitImage() {
        val drawable = drawable ?: return
        if (frameWidth <= 0 || frameHeight <= 0 || drawable.intrinsicWidth <= 0 || drawable.intrinsicHeight <= 0) return
        // With a 300x300 frame and a 600x400 image, the scale is max(0.5, 0.75) = 0.75, giving
        // 450x300, which is centred at an x offset of -75.
        minScale = maxOf(
            frameWidth.toFloat() / drawable.intrinsicWidth,
            frameHeight.toFloat() / drawable.intrinsicHeight,
        )
        imageMatrix2.reset()
        imageMatrix2.postScale(minScale, minScale)
        imageMatrix2.postTranslate(
            (frameWidth - drawable.intrinsicWidth * minScale) / 2f,
            (frameHeight - drawable.intrinsicHeight * minScale) / 2f,
        )
        applyMatrix()
    }

    private fun currentScale(): Float {
        // Only the x scale is read; the matrix is only ever scaled uniformly, so this value holds
        // for both axes.
        val values = FloatArray(9)
        imageMatrix2.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun applyMatrix() {
        val drawable = drawable
        if (drawable != null && frameWidth > 0 && frameHeight > 0) {
            val bounds = RectF(0f, 0f, drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
            imageMatrix2.mapRect(bounds)
            // The left edge is checked before the right; at or above the covering scale the image
            // is at least as wide as the frame, so only one side can show a gap.
            val dx = when {
                bounds.left > 0 -> -bounds.left
                bounds.right < frameWidth -> frameWidth - bounds.right
                else -> 0f
            }
            val dy = when {
                bounds.top > 0 -> -bounds.top
                bounds.bottom < frameHeight -> frameHeight - bounds.bottom
                else -> 0f
            }
            imageMatrix2.postTranslate(dx, dy)
        }
        imageMatrix = imageMatrix2
    }
}
