package li.yapp.sdk.core.util

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Helpers for the content's images.
 */
object YLImageUtil {
    /** An image's size in pixels. */
    data class Size(val width: Int, val height: Int)

    private val sizeInName = Regex("""(\d+)x(\d+)(?!.*\d+x\d+)""")

    /**
     * The size of the image at url as the URL tells it, so space can be kept before it loads:
     * from the query parameters width and height (or w and h), else from the last "<w>x<h>" in its
     * path (e.g. photo_800x600.jpg). Null when the URL tells no size, or a zero one.
     */
    @JvmStatic
    fun parseImageUrlToSize(context: Context, url: String): Size? {
        val uri = runCatching { Uri.parse(url) }.getOrNull() ?: return null
        val fromQuery = runCatching {
            val width = (uri.getQueryParameter("width") ?: uri.getQueryParameter("w"))?.toIntOrNull()
            val height = (uri.getQueryParameter("height") ?: uri.getQueryParameter("h"))?.toIntOrNull()
            if (width != null && height != null) Size(width, height) else null
        }.getOrNull()
        val size = fromQuery ?: uri.path?.let { path ->
            sizeInName.find(path)?.let { match ->
                val (width, height) = match.destructured
                Size(width.toIntOrNull() ?: 0, height.toIntOrNull() ?: 0)
            }
        }
        return size?.takeIf { it.width > 0 && it.height > 0 }
    }

    /**
     * Lets go of the images shown in view and in every view inside it, so their bitmaps can be
     * freed (e.g. before a recycled cell shows other content).
     */
    @JvmStatic
    fun cleanupImage(view: View) {
        when (view) {
            is ImageView -> {
                (view.drawable as? BitmapDrawable)?.callback = null
                view.setImageDrawable(null)
            }
            is ViewGroup -> for (i in 0 until view.childCount) cleanupImage(view.getChildAt(i))
        }
    }
}
