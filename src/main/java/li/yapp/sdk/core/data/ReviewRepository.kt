/*
 * Joins the server's review-request setting, read from the activation, with on-device counters per
 * trigger type and a disabled flag, which are passed straight through to
 * ReviewDataStoreDataSource.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.CmsReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * レビュー依頼の設定 (from the activation) と端末内の記録.
 */
class ReviewRepository(
    private val activationRemoteDataSource: ActivationRemoteDataSource,
    private val reviewDataStoreDataSource: ReviewDataStoreDataSource,
    private val activationJsonMapper: ActivationJsonMapper,
) {
    /** Read from the first activation the flow gives (fetched once when none is yet). */
    suspend fun cmsReviewSetting(): CmsReviewSetting =
        activationJsonMapper.mapToCmsReviewSetting(activationRemoteDataSource.observe().first().get().review)

    /**
     * Each ReviewTrigger.Type has its own counter in the data store, and this flow, incrementCount
     * and resetCount all address it by the same type.
     */
    fun count(type: ReviewTrigger.Type): Flow<Int> = reviewDataStoreDataSource.count(type)

    suspend fun incrementCount(type: ReviewTrigger.Type): Int = reviewDataStoreDataSource.incrementCount(type)

    suspend fun resetCount(type: ReviewTrigger.Type) = reviewDataStoreDataSource.resetCount(type)

    /**
     * Because this is a getter, each read asks the data store for its flow again instead of
     * holding one.
     */
    val isDisabled: Flow<Boolean>
        get() = reviewDataStoreDataSource.isDisabled

    suspend fun disable() = reviewDataStoreDataSource.disable()
}
