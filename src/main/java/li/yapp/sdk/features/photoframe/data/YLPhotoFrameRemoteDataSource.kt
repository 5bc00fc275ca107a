package li.yapp.sdk.features.photoframe.data

import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.model.api.YLService

/**
 * The frames of a photo frame tab: GET of the tab's request URL.
 */
class YLPhotoFrameRemoteDataSource(private val service: YLService) {
    suspend fun getPhotoFrame(url: String): YLPhotoFrameJSON = service.requestPhotoFrame(url)
}
