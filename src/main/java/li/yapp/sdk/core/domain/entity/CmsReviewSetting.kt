package li.yapp.sdk.core.domain.entity

/**
 * The store-review request as set up in the CMS: whether it is on and its triggers.
 */
data class CmsReviewSetting(
    val isEnabled: Boolean,
    val triggers: List<ReviewTrigger>,
)
