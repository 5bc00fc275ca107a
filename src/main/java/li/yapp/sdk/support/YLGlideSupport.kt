package li.yapp.sdk.support

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import java.util.concurrent.ExecutionException

/**
 * 画像の読み込み (Glide).
 */
class YLGlideSupport private constructor(private val requestManager: RequestManager) {

    /** Loads the image at url into imageView, scaled to fill it and cropped at the centre. */
    fun centerCrop(url: String, imageView: ImageView) {
        requestManager.load(url).centerCrop().into(imageView)
    }

    /** Loads the image at url into imageView at size (width to height), cropped at the centre; crossFade fades it in. */
    fun centerCrop(url: String, imageView: ImageView, size: Pair<Int, Int>, crossFade: Boolean) {
        val request = requestManager.load(url).override(size.first, size.second).centerCrop()
        (if (crossFade) request.transition(DrawableTransitionOptions.withCrossFade()) else request).into(imageView)
    }

    /** Loads the image at url as a bitmap into target; the target is returned for clearing. */
    fun load(url: String, target: CustomTarget<Bitmap>): Target<Bitmap> =
        requestManager.asBitmap().load(url).into(target)

    /** Loads the image at url and waits for it; must not be called on the main thread. */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitmap(url: String): Bitmap =
        requestManager.asBitmap().load(url).submit().get()

    companion object {
        @JvmStatic
        fun with(context: Context): YLGlideSupport = YLGlideSupport(Glide.with(context))
    }
}
