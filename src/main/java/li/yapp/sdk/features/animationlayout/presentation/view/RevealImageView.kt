package li.yapp.sdk.features.animationlayout.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot

/**
 * The shown image of the circle-fade and mosaic homes, drawn over the one before: progress 0
 * shows none of it, 1 all of it, as a circle growing from the centre or (mosaic) as tiles
 * appearing in a fixed shuffled order.
 */
class RevealImageView(context: Context, private val mosaic: Boolean) : AppCompatImageView(context) {
    var progress: Double = 0.0
    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        path.reset()
        if (mosaic) {
            val tileWidth = width / TILES.toFloat()
            val tileHeight = height / TILES.toFloat()
            for (tile in 0 until TILES * TILES) {
                if ((tile * STRIDE) % (TILES * TILES) >= progress * TILES * TILES) continue
                val left = (tile % TILES) * tileWidth
                val top = (tile / TILES) * tileHeight
                path.addRect(left, top, left + tileWidth, top + tileHeight, Path.Direction.CW)
            }
        } else {
            val radius = progress * hypot(width.toDouble(), height.toDouble()) / 2
            path.addCircle(width / 2f, height / 2f, radius.toFloat(), Path.Direction.CW)
        }
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val TILES = 6
        // Coprime with TILES * TILES, so each tile gets its own place in the order.
        const val STRIDE = 7
    }
}
