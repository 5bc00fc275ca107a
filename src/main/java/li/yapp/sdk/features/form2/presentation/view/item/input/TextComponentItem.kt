/*
 * Binds two display-only rows, styled text and a remote image. Neither takes part in validation or
 * focus. Both cast the item view directly, so their layouts must have a TextView or an ImageView
 * as the root view.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Typeface
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.xwray.groupie.GroupieViewHolder
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo

/** A styled text row. */
class TextComponentItem(private val componentInfo: TextComponentInfo) : BaseComponentItem() {
    override fun getLayout(): Int = R.layout.item_form2_text_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        (viewHolder.itemView as TextView).apply {
            text = componentInfo.text
            setTextColor(componentInfo.appearance.color)
            textSize = componentInfo.appearance.size
            textAlignment = componentInfo.appearance.align.viewTextAlign
            // The weight style is applied on top of the view's current typeface.
            setTypeface(Typeface.create(typeface, componentInfo.appearance.weight.viewStyle))
        }
    }
}

/** An image row, sized by its aspect ratio. */
class ImageComponentItem(private val componentInfo: ImageComponentInfo) : BaseComponentItem() {
    override fun getLayout(): Int = R.layout.item_form2_image_component

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val imageView = viewHolder.itemView as ImageView
        // The height is set in a posted runnable because the width is known only after layout. A
        // width of 1080 and an aspect ratio of 1.5 give a height of 720.
        imageView.post {
            imageView.layoutParams = imageView.layoutParams.apply {
                height = (imageView.width / componentInfo.aspectRatio).toInt()
            }
        }
        Glide.with(imageView).load(componentInfo.imageUrl).into(imageView)
    }
}
