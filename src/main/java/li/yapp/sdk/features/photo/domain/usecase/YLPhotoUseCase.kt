/*
 * Maps photo feed Results to domain data. A failure passes through Result.map unchanged. A success
 * becomes YLPhotoData (albums with their link and analytics) or YLPhotoDetailData (photos with id,
 * title and image only). Both paths drop entries whose content src is null or empty before
 * mapping, so content!! never meets a null.
 */
package li.yapp.sdk.features.photo.domain.usecase

import li.yapp.sdk.features.photo.data.YLPhotoRepository
import li.yapp.sdk.features.photo.data.api.YLPhotoJSON
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoData
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailData

/**
 * Turns photo feeds into cells. An entry without an image is left out.
 */
class YLPhotoUseCase(private val repository: YLPhotoRepository) {
    suspend fun getPhoto(id: String): Result<YLPhotoData> = repository.getPhoto(id).map { json ->
        YLPhotoData(
            json.feed.title,
            json.feed.analytics?.screenName,
            json.feed.entry.filter { !it.content?.src.isNullOrEmpty() }.map {
                // An entry without links gets "" as its href. Only the first link is used.
                YLPhotoCell(it.id, it.title, it.content!!.src, it.link.firstOrNull()?.href ?: "", it.analytics)
            },
        )
    }

    suspend fun getPhotoDetail(itemId: String, cellId: String): Result<YLPhotoDetailData> =
        repository.getPhotoDetail(itemId, cellId).map { json -> json.toDetailData() }

    /**
     * This applies the same image filter as getPhoto, but the detail cell keeps no link or
     * analytics.
     */
    private fun YLPhotoJSON.toDetailData() = YLPhotoDetailData(
        feed.title,
        feed.analytics?.screenName,
        feed.entry.filter { !it.content?.src.isNullOrEmpty() }.map { YLPhotoDetailCell(it.id, it.title, it.content!!.src) },
    )
}
