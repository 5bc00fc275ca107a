/*
 * Shows a bare FrameLayout whose id is R.id.container, and starts two coroutines on the view's
 * lifecycle scope. showFeed hides any error view, stores the feed and applies its non-empty title
 * to the activity. It then replaces the child fragment with the one matching the feed's layout
 * string, passing the feed to it again as JSON. reloadData forwards to the view model, and
 * showError wires the error view's two actions to HomeFragmentAction kinds 0 and 1.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import li.yapp.sdk.R
import li.yapp.sdk.core.util.YLGsonUtil
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.HomeFragmentAction
import app.ui.HomeStartedCollectorCoroutine
import app.ui.launchLifecycleCollectors
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import li.yapp.sdk.model.gson.YLLink

/**
 * The home tab: loads the home feed for the tab link (last path segment, query id and sku) and
 * shows it; a failed first load shows the error screen (reload / back), a failed reload a
 * snackbar.
 */
class YLHomeFragment : Hilt_YLHomeFragment() {
    /** The tab's link: the first link of the entry this screen was opened for. */
    val tabbarLink: YLLink
        get() = tabbarEntry?.link?.firstOrNull() ?: YLLink()

    /**
     * The extras producer is consulted only when the view model is first created for this owner.
     * Later lookups reuse the existing instance.
     */
    val viewModel: HomeViewModel by viewModels(extrasProducer = { HomeFragmentAction(this, 2).invoke() as CreationExtras })

    /** The feed shown, null until one is loaded. */
    var feed: YLHomeJSON.Feed? = null
        /**
         * Only showFeed writes this value.
         */
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { HomeStartedCollectorCoroutine(this@YLHomeFragment).invoke(this) }
        viewLifecycleOwner.lifecycleScope.launch { launchLifecycleCollectors(this@YLHomeFragment) }
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    fun showError(errorType: ErrorType) {
        showErrorView(
            errorType,
            ErrorActionType.fromErrorType(errorType, { HomeFragmentAction(this, 0).invoke() }, { HomeFragmentAction(this, 1).invoke() }),
        )
    }

    fun showFeed(feed: YLHomeJSON.Feed) {
        hideErrorView()
        this.feed = feed
        if (feed.title.isNotEmpty()) activity?.title = feed.title
        // If no view exists, for example before onCreateView or after the view is destroyed, the
        // feed and title are still recorded but no child fragment is shown.
        val container = view ?: return
        // For example, "mosaic" selects YLHomeMosaicFragment. An unknown layout string returns
        // here and leaves the previous child in place, even though the error view has already been
        // hidden.
        val child = when (feed.layout) {
            LAYOUT_HORIZONTAL -> YLHomeHorizontalFragment()
            LAYOUT_CIRCLE_FADE -> YLHomeCircleFadeFragment()
            LAYOUT_MOSAIC -> YLHomeMosaicFragment()
            LAYOUT_FLIP -> YLHomeFlipAnimationFragment()
            LAYOUT_VERTICAL -> YLHomeVerticalFragment()
            else -> return
        }
        // Every child reads its feed from the "feed" key, so the feed is serialized again with the
        // same Gson instance the children use to parse it.
        child.arguments = bundleOf(YLHomeHorizontalFragment.ARGUMENT_FEED to YLGsonUtil.gson().toJson(feed))
        // Uses commitAllowingStateLoss so that a feed arriving after the state has been saved does
        // not throw; the replacement may then be missing after a restore.
        childFragmentManager.beginTransaction().replace(container.id, child).commitAllowingStateLoss()
    }

    companion object {
        const val LAYOUT_HORIZONTAL = "horizontal"
        const val LAYOUT_VERTICAL = "vertical"
        const val LAYOUT_CIRCLE_FADE = "circle_fade"
        const val LAYOUT_MOSAIC = "mosaic"
        const val LAYOUT_FLIP = "flip"
    }
}
