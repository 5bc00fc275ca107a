package li.yapp.sdk.features.telretor.domain.usecase

import li.yapp.sdk.features.telretor.YLBioRepository
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * The feed a TelreTor popup shows, read from its link.
 */
class TelreTorPopupUseCase(private val repository: YLBioRepository) {

    suspend fun getFeed(url: String): Result<YLBioJSON.Feed> =
        runCatching { repository.getFeed(url) }
}
