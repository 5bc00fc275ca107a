/*
 * Shows a bio feed as a full-width popup dialog. The feed travels as JSON in the fragment
 * arguments and is parsed in onCreateDialog. YLTelreTorViewModel turns it into cells, which appear
 * in a wrapping Flexbox RecyclerView with a Compose close button. The dialog is also the view
 * model's Callback, so taps inside cells come back here to redirect, record analytics or hide the
 * keyboard. onActivityCreated then stretches the window and sends screen tracking, and the
 * isPaused flag makes the dialog dismiss itself on the first resume after any pause.
 */
package li.yapp.sdk.features.telretor.view.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.constants.AnalyticsCategory
import li.yapp.sdk.core.presentation.extension.executeWithWindowSize
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.DialogTelretorBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.domain.usecase.YLTelreTorUseCase
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import androidx.appcompat.view.ContextThemeWrapper as W0_2

@AndroidEntryPoint
internal class YLTelreTorDialog : Hilt_YLTelreTorDialog(), YLTelreTorViewModel.Callback {

    companion object {
        const val TAG = "YLTelreTorDialog"

        /**
         * Serializes the feed to JSON under the "feed" key so it survives fragment recreation;
         * onCreateDialog reads back the same key.
         */
        fun newInstance(
            feed: YLBioJSON.Feed
        ) = YLTelreTorDialog().apply {
            arguments = Bundle().apply {
                putString("feed", YLGsonUtil.gson().toJson(feed))
            }
        }
    }

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    /**
     * Kept across dialog recreation: onCreateDialog builds a new adapter only when this is still
     * null.
     */
    private var bioAdapter: YLBioAdapter? = null

    /**
     * Set in onPause and never cleared, so every onResume after the first pause dismisses the
     * dialog.
     */
    private var isPaused = false

    private var feed: YLBioJSON.Feed? = null

    /** Whether the last close was a cancel (set by the close coroutines before they dismiss). */
    @JvmField
    var pendingState = false

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    /**
     * Stays null when the fragment has no activity. The factory passes this dialog as the
     * Callback, so cell events route back into redirect, historyItemClick and hideSoftwareKeyboard
     * below.
     */
    private val viewModel: YLTelreTorViewModel? by lazy {
        activity?.let {
            ViewModelProvider(
                this,
                YLTelreTorViewModel.Factory(YLTelreTorUseCase(searchBarHistoryRepository), this)
            )[YLTelreTorViewModel::class.java]
        }
    }

    /**
     * Dismissal runs on the main dispatcher because it touches the fragment manager. With false it
     * does nothing, which is what onResume relies on before any pause.
     */
    private suspend fun closeDialog(shouldClose: Boolean) {
        withContext(Dispatchers.Main) {
            if (shouldClose) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Builds the dialog only when attached to an activity; otherwise it falls back to the
        // default dialog at the end.
        return activity?.let { ac ->
            val builder = Dialog(ac)
            // The second call wins, so touching outside the dialog does not cancel it.
            builder.setCanceledOnTouchOutside(true)
            builder.setCanceledOnTouchOutside(false)
            builder.window?.let { dialogWindow ->
                dialogWindow.requestFeature(Window.FEATURE_NO_TITLE)
                dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // The arguments string comes from newInstance. Gson returns null for a null string,
            // leaving feed null and skipping the cell and colour setup below.
            feed = YLGsonUtil.gson().fromJson(
                arguments?.getString("feed"),
                YLBioJSON.Feed::class.java
            )

            val binding = DialogTelretorBinding.inflate(builder.layoutInflater)
            builder.setContentView(binding.root)
            // The root's minimum width is set to the x value reported by executeWithWindowSize.
            ac.executeWithWindowSize {
                binding.root.minimumWidth = it.x
            }

            bioAdapter = bioAdapter ?: YLBioAdapter(builder.context, exoPlayerInstancePool)

            binding.recyclerView.apply {
                setBackgroundColor(
                    feed?.entry?.takeIf { it.isNotEmpty() }?.let {
                        it.last().getCategoryAppearance(context).backgroundColor
                    } ?: Color.WHITE
                )
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                // Sharing the pool lets view holders be reused across lists that use the same
                // singleton pool.
                setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
                // Items flow left to right and wrap onto new rows, so narrow cells can sit side by
                // side.
                layoutManager = FlexboxLayoutManager(ac).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    recycleChildrenOnDetach = true
                }
                adapter = bioAdapter
                // Centers the list vertically inside its parent once it has been laid out
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removed on the first call so the centring runs once, after the first
                        // layout.
                        this@apply.viewTreeObserver.removeOnPreDrawListener(this)

                        val lastChildIndex = if (binding.recyclerView.childCount > 0) {
                            binding.recyclerView.childCount - 1
                        } else null
                        val lastChildView = lastChildIndex?.let {
                            binding.recyclerView.getChildAt(it)
                        }
                        val parentView = this@apply.parent as? ViewGroup

                        if (parentView != null) {
                            // This requires the RecyclerView to sit in a FrameLayout; other layout
                            // params would make this cast throw.
                            val topMargin = (this@apply.layoutParams as FrameLayout.LayoutParams).topMargin
                            val bottomMargin = (this@apply.layoutParams as FrameLayout.LayoutParams).bottomMargin
                            val recyclerViewHeight = topMargin + bottomMargin + (lastChildView?.bottom ?: 0)
                            // For example, margins 16 and 16 with the last child's bottom at 400
                            // give a height of 432. In a parent 1000 tall this yields padding
                            // (1000−432)/2 = 284 top and bottom. Content taller than the parent
                            // clamps to 0.
                            val padding = maxOf(0, (parentView.height - recyclerViewHeight) / 2)
                            parentView.setPadding(0, padding, 0, padding)
                        }

                        // Returning true lets this frame draw with the new padding applied.
                        return true
                    }
                })
            }
            // Cells are submitted only when the feed has entries and the view model exists.
            feed?.entry?.let { entryList ->
                viewModel?.let {
                    bioAdapter?.submitList(it.makeCells(ac, entryList))
                }
            }

            binding.composeView.apply {
                setContent {
                    // The close button always dismisses through closeDialog on the fragment's
                    // lifecycle scope.
                    IconButton(onClick = { lifecycleScope.launch { closeDialog(true) } }) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }

            builder
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.d(TAG, "[onActivityCreated] savedInstanceState=$savedInstanceState")
        // Height fills the screen, and the width is set to the x value from executeWithWindowSize.
        // The attributes must be reassigned to the window for the change to take effect.
        dialog?.window?.also { dialogWindow ->
            val params = dialog?.window?.attributes
            params?.let { attributes ->
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT
                activity?.executeWithWindowSize {
                    attributes.width = it.x
                }
            }
            dialogWindow.attributes = params
        }

        activity?.let { activity ->
            feed?.let { feed ->
                if (feed.analytics == null) {
                    // A feed without analytics gets one whose screen name is the feed title. The
                    // screen tracking then sends that name along with the feed id.
                    feed.analytics = YLAnalyticsEvent().apply {
                        screenName = feed.title
                    }
                }
                AnalyticsManager.sendScreenTrackingForPopupBio(
                    activity,
                    feed.analytics?.screenName,
                    feed.id
                )
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "[onResume]")
        // Dismisses only when isPaused is already true, so the first resume keeps the dialog open.
        lifecycleScope.launchWhenResumed {
            closeDialog(isPaused)
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "[onPause]")
        runBlocking {
            isPaused = true
        }
    }

    override fun redirect(link: YLLink) {
        Log.d(TAG, "[redirect] link=$link")

        // An empty href only yields and does nothing else.
        if (link.href.isNotEmpty()) {
            runBlocking {
                yield()
            }
            context?.let { c ->
                feed?.let { f ->
                    // Only a feed without analytics gets one naming the screen: replacing it
                    // always dropped the feed's category, so the stamp event never fired.
                    if (f.analytics == null) {
                        f.analytics = YLAnalyticsEvent().also {
                            it.screenName = f.title
                        }
                    }
                    f.analytics?.also { analytics ->
                        if (analytics.category.equals(AnalyticsCategory.STAMP.value, ignoreCase = false)) {
                            AnalyticsManager.sendEventStampCardPrizeDetail(c, analytics)
                        }
                    }
                }
                // Navigation goes through a synthetic entry built from the link, and it runs after
                // the analytics step.
                YLRedirectConfig.from(c)
                    .fakeEntry(link)
                    .redirect()
            }
        } else {
            runBlocking {
                yield()
            }
        }
    }

    override fun historyItemClick() {
        Log.d(TAG, "[historyItemClick]")
        // A focused YLAutoCompleteTextView first gets IME_ACTION_DONE. Any focused view then has
        // the keyboard hidden through it.
        activity?.let { activity ->
            val currentFocus = activity.currentFocus
            (currentFocus as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            if (currentFocus != null) {
                hideSoftwareKeyboard(currentFocus)
            }
        }
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        Log.d(TAG, "[hideSoftwareKeyboard] ")
        val context = searchView.context
        // Unwraps one ContextThemeWrapper layer to reach the Activity. If the context is still not
        // an Activity after that, nothing is hidden.
        val activity =
            when (context) {
                is W0_2 -> context.baseContext
                else -> context
            }
        if (activity is Activity) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // If hiding through the view's own window token fails, it retries with the application
            // window token.
            if (!inputMethodManager.hideSoftInputFromWindow(
                    searchView.windowToken,
                    0
                )
            ) {
                inputMethodManager.hideSoftInputFromWindow(
                    searchView.applicationWindowToken,
                    0
                )
            }
        }
    }
}
