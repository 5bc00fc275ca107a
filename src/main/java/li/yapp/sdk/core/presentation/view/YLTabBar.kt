package li.yapp.sdk.core.presentation.view

import androidx.annotation.IdRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

/**
 * The tab bar of the main screen, drawn in composeView. Each tab's screen is a YLRootFragment in
 * the container containerId, made when the tab is first selected and hidden while another tab is
 * shown.
 */
class YLTabBar(
    private val activity: FragmentActivity,
    private val composeView: ComposeView,
    @IdRes private val containerId: Int,
) {
    @JvmField
    internal val currentTabIndexState: MutableState<Int> = mutableStateOf(0)

    /** The index of the tab shown. */
    val currentTabIndex: State<Int>
        get() = currentTabIndexState

    private var items: List<NavigationItem> = emptyList()

    /**
     * Draws the tabs of items in the colours of settings; a tap selects the tab, then calls
     * onSelectTab with its index. The first draw shows the selected tab's screen.
     */
    fun draw(items: List<NavigationItem>, settings: ApplicationDesignSettings.TabBar, onSelectTab: (Int) -> Unit) {
        this.items = items
        val tabs = ArrayList(items.mapIndexed { index, item -> item.toBluePrint(index) })
        val content = TabBarContent(tabs, settings, TabBarAnimationType.NONE, this, onSelectTab)
        composeView.setContent {
            content.invoke(currentComposer, 0)
        }
        if (currentRootFragment() == null && items.isNotEmpty()) {
            selectTab(currentTabIndexState.value.coerceIn(items.indices), false)
        }
    }

    /**
     * Shows the screen of tab index. With popToRoot, a tab already made goes back to its first
     * screen.
     */
    fun selectTab(index: Int, popToRoot: Boolean) {
        val item = items.getOrNull(index) ?: return
        currentTabIndexState.value = index
        val manager = activity.supportFragmentManager
        val tag = TAG_PREFIX + index
        val transaction = manager.beginTransaction()
        manager.fragments.filterIsInstance<YLRootFragment>().filter { it.tag != tag }.forEach { transaction.hide(it) }
        val fragment = manager.findFragmentByTag(tag) as YLRootFragment?
        if (fragment == null) {
            transaction.add(containerId, YLRootFragment.newInstance(item.destination.url.toString(), item.destination.mimeType, item.type, item.title), tag)
        } else {
            transaction.show(fragment)
            if (popToRoot) fragment.popToRoot()
        }
        transaction.commitNow()
        (activity as? YLMainActivity)?.updateBackStackEntryCount()
    }

    /** The screen of the tab shown, once made. */
    fun currentRootFragment(): YLRootFragment? =
        activity.supportFragmentManager.findFragmentByTag(TAG_PREFIX + currentTabIndexState.value) as? YLRootFragment

    private fun NavigationItem.toBluePrint(index: Int): TabItemBluePrint {
        val iconBluePrint = when (val icon = icon) {
            is NavigationItem.Icon.Web -> TabIconBluePrint(index, icon.url, filterType = icon.filterType)
            is NavigationItem.Icon.Resource -> TabIconBluePrint(index, "", icon.resId, icon.filterType)
        }
        return TabItemBluePrint(
            index = index,
            title = title,
            icon = iconBluePrint,
            selectedColor = SELECTED_COLOR,
            unselectedColor = UNSELECTED_COLOR,
            isSelected = index == currentTabIndexState.value,
        )
    }

    companion object {
        private const val TAG_PREFIX = "tab_"
        private val SELECTED_COLOR = Color(0xFF000000)
        private val UNSELECTED_COLOR = Color(0xFF8E8E93)

        @JvmStatic
        @JvmName("access\$getCurrentTabIndex\$p")
        fun currentTabIndexStateOf(tabBar: YLTabBar): MutableState<Int> = tabBar.currentTabIndexState
    }
}
