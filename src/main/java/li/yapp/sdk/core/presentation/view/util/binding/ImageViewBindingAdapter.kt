@file:JvmName("ImageViewBindingAdapterKt")

package li.yapp.sdk.core.presentation.view.util.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

/** Loads the image at url into the view, stretched to its size (FIT_XY); null clears it. */
@BindingAdapter("urlFitXY")
fun ImageView.urlFitXY(url: String?) {
    scaleType = ImageView.ScaleType.FIT_XY
    Glide.with(this).load(url).into(this)
}
