package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.model.api.YLService

/**
 * Photo feeds of the content server: GET /api/v1.1/tab/photo/<id> (the albums of a tab) and
 * /api/v1.1/tab/photo/<id>/<albumId> (the photos of one album).
 */
class YLPhotoRemoteDataSource(private val service: YLService) {
    suspend fun getPhoto(id: String): YLPhotoJSON = service.requestPhoto("$PATH$id")

    suspend fun getPhotoDetail(itemId: String, cellId: String): YLPhotoJSON =
        service.requestPhotoDetail("$PATH$itemId/$cellId")

    companion object {
        private const val PATH = "api/v1.1/tab/photo/"
    }
}
