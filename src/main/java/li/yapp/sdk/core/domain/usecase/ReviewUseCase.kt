package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * レビュー依頼. Decides whether an occasion calls for the review request (the coupon detail view
 * model also receives it).
 */
class ReviewUseCase(private val reviewRepository: ReviewRepository) {

    /**
     * Counts one occasion of [type] and gives its trigger once the count has reached the trigger's
     * count. Nothing is counted and null is given while the CMS has the request off, the user has
     * turned it off, or no trigger names the type.
     */
    suspend fun countUp(type: ReviewTrigger.Type): ReviewTrigger? {
        val setting = reviewRepository.cmsReviewSetting()
        if (!setting.isEnabled || reviewRepository.isDisabled.first()) return null
        val trigger = setting.triggers.firstOrNull { it.type == type } ?: return null
        val count = reviewRepository.incrementCount(type)
        return trigger.takeIf { count >= it.count }
    }

    /** The user answered the request: it is not shown again. */
    suspend fun answer() = reviewRepository.disable()

    /** The user declined: [type] is counted again from the start. */
    suspend fun decline(type: ReviewTrigger.Type) = reviewRepository.resetCount(type)
}
