/*
 * Prepares an ImageView and runs one Glide request for it per call; the listener is the only place
 * the skeleton is hidden.
 */
package li.yapp.sdk.features.valvilia.presentation.util

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import javax.inject.Inject

/**
 * Loads the catalogue's product images: the view gets the background colour and scale type, the
 * skeleton (if any) shows until the image has arrived; on failure it stays.
 */
class ValviLiaImageLoader @Inject constructor() {

    fun loadImage(
        view: ImageView,
        skeleton: View?,
        url: String,
        backgroundColor: Int,
        trimType: ImageView.ScaleType,
    ) {
        // Set before the request, so the colour fills the frame while loading and the scale type
        // applies once the image lands.
        view.setBackgroundColor(backgroundColor)
        view.scaleType = trimType
        // Made visible on every call, even if an earlier load had hidden it.
        skeleton?.visibility = View.VISIBLE
        Glide.with(view)
            .load(url)
            .listener(object : RequestListener<Drawable> {
                // Returning false leaves failure handling to Glide; the skeleton is not touched.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean,
                ): Boolean = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    skeleton?.visibility = View.GONE
                    // False lets Glide still put the drawable into the view.
                    return false
                }
            })
            .into(view)
    }
}
