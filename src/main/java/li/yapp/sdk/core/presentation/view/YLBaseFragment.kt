package li.yapp.sdk.core.presentation.view

import analytics.ScreenTrackingSender
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.extension.makeLoadDataErrorSnackbar
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * The base of the app's content screens: it knows the tab bar entry it was opened for, can be
 * told to load its data again, and shows the snackbar for data that could not be loaded.
 */
open class YLBaseFragment : Fragment(), NavigationBarTitleSource {
    private var parsedEntryJson: String? = null
    private var parsedEntry: YLCommonEntry? = null
    private var reloadDataErrorSnackbar: Snackbar? = null

    /**
     * The entry this screen was opened for: the JSON in the "entry" argument (put there by the
     * router), or null when there is none.
     */
    val tabbarEntry: YLCommonEntry?
        get() {
            val json = arguments?.getString(ARGUMENT_ENTRY) ?: return null
            if (json != parsedEntryJson) {
                parsedEntry = runCatching { Gson().fromJson(json, YLCommonEntry::class.java) }.getOrNull()
                parsedEntryJson = json
            }
            return parsedEntry
        }

    /** True when this screen is a page of a scroll menu; the scroll menu sets it on its pages. */
    var isScrollMenuChild: Boolean = false

    /** The navigation bar shows the title the screen was opened with, else its entry's title. */
    override fun observeNavigationTitle(): Flow<String> =
        flowOf(arguments?.getString(NavigationBarTitleSource.ARGUMENT_NAVIGATION_TITLE) ?: tabbarEntry?.title.orEmpty())

    /** Loads the screen's data again; screens with data override it. */
    open fun reloadData() {}

    /**
     * Shows the load-error snackbar for errorType. Its Reload action runs onClick (by default
     * reloadData) and then takes the snackbar away. Nothing is shown without an activity or view.
     */
    fun showReloadDataErrorSnackbar(errorType: ErrorType, onClick: () -> Unit = { reloadData() }) {
        val activity = activity ?: return
        val view = view ?: return
        reloadDataErrorSnackbar?.dismiss()
        reloadDataErrorSnackbar = activity.makeLoadDataErrorSnackbar(view, errorType) {
            onClick()
            hideReloadDataErrorSnackbar()
        }
        reloadDataErrorSnackbar?.show()
    }

    /** Takes the load-error snackbar away, if one is shown. */
    fun hideReloadDataErrorSnackbar() {
        reloadDataErrorSnackbar?.dismiss()
        reloadDataErrorSnackbar = null
    }

    /** Each time the screen shows, its screen name (the entry's title) goes to analytics; a scroll menu tracks its pages itself. */
    override fun onResume() {
        super.onResume()
        if (!isScrollMenuChild) lifecycleScope.launch { ScreenTrackingSender(tabbarEntry?.title, this@YLBaseFragment.javaClass.simpleName).send() }
    }

    override fun onDestroyView() {
        hideReloadDataErrorSnackbar()
        super.onDestroyView()
    }

    companion object {
        private const val ARGUMENT_ENTRY = "entry"
    }
}

/** The navigation bar title a screen was opened with (YLRouter.putEntry: the tab's or the tapped entry's). */
fun Fragment.navigationTitleArgument(): Flow<String> =
    flowOf(arguments?.getString(NavigationBarTitleSource.ARGUMENT_NAVIGATION_TITLE).orEmpty())
