/*
 * Turns the repository's frame flow into domain data. fetchData asks the repository to fetch, and
 * the answer then arrives on photoFrameData.
 */
package li.yapp.sdk.features.photoframe.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository
import li.yapp.sdk.features.photoframe.data.api.YLPhotoFrameJSON
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameData
import li.yapp.sdk.model.gson.YLAnalyticsEvent

/**
 * The frames of the photo frame tab as cells; an entry without a frame image is left out.
 */
class YLPhotoFrameUseCase(private val repository: YLPhotoFrameRepository) {
    /**
     * Failures pass through Result.map unchanged. Successes have their JSON payload converted
     * through Cacheable.map.
     */
    val photoFrameData: Flow<Result<Cacheable<YLPhotoFrameData>>> =
        repository.photoFrame.map { result -> result.map { cacheable -> cacheable.map { it.toData() } } }

    suspend fun fetchData(url: String) {
        repository.fetch(url)
    }

    private fun YLPhotoFrameJSON.toData() = YLPhotoFrameData(
        feed.id,
        feed.analytics?.screenName,
        feed.entry.filter { !it.content?.src.isNullOrEmpty() }.map {
            // The !! cannot fail, because the filter already dropped entries whose src is null or
            // empty; for example, src values "a", null and "" give one cell. Missing analytics
            // becomes an empty YLAnalyticsEvent.
            YLPhotoFrameCell(it.content!!.src, it.summary, it.analytics ?: YLAnalyticsEvent())
        },
    )
}
