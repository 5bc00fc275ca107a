package li.yapp.sdk.core.presentation

import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.ValvaniaReviewDialogFragment

/**
 * Shows the review request (レビュー依頼ダイアログ) when an occasion has reached its trigger.
 */
class ReviewDialogManager(private val reviewUseCase: ReviewUseCase) {

    @JvmField
    val tag: String = ReviewDialogManager::class.java.simpleName

    /**
     * Shows the dialog for the trigger type reached: the review dialog (ValvaniaReviewDialogFragment,
     * with the type as its "usedTriggerTypeName" argument) over the activity.
     */
    var showDialog: (activity: FragmentActivity, type: ReviewTrigger.Type) -> Unit = { activity, type ->
        ValvaniaReviewDialogFragment.newInstance(type).show(activity.supportFragmentManager, tag)
    }

    /** Counts an app launch; shows the dialog when that reaches the launch trigger. */
    suspend fun showReviewDialogIfNeed(activity: FragmentActivity) {
        val trigger = reviewUseCase.countUp(ReviewTrigger.Type.LAUNCH) ?: return
        showDialog(activity, trigger.type)
    }

    companion object {
        /** The name Java (ReviewDialogContinuation) calls; a null activity shows nothing. */
        @JvmStatic
        @JvmName("_access\$showReviewDialogIfNeed")
        suspend fun accessShowReviewDialogIfNeed(manager: ReviewDialogManager, activity: FragmentActivity?) {
            if (activity != null) manager.showReviewDialogIfNeed(activity)
        }
    }
}
