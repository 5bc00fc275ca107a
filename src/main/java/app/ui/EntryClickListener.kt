package app.ui

import android.view.View
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment

/**
 * A flip home page's tap (kind 0, the only kind callers pass): opens the entry's link as the router
 * opens an entry; a failed redirect shows its message in a snackbar on the fragment's view.
 */
class EntryClickListener(
    private val adapter: FlipAnimationPagerAdapter,
    private val entry: YLHomeJSON.Entry,
    private val fragment: YLHomeFlipAnimationFragment,
    kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val result = YLRouter.redirectToActivity(adapter.context, entry)
        if (result is Router.RedirectResult.Error) {
            fragment.requireActivity()
                .makeSnackbar(fragment.requireView(), result.errorMessage.get(fragment.requireContext()), 0)
                .show()
        }
    }
}
