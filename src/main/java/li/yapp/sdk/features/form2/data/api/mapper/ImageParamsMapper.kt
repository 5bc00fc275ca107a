package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo

/** "image" rows. A missing or non-positive aspect ratio (width / height) counts as 1. */
class ImageParamsMapper(private val application: Application) {
    fun map(params: JsonObject?): ImageComponentInfo =
        ImageComponentInfo(
            params.string("image_url"),
            params.float("aspect_ratio", 1f).takeIf { it > 0f } ?: 1f,
        )
}
