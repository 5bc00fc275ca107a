/*
 * Shows a category hierarchy one level per page in a pager of 20 child pages and moves between
 * levels when the view model calls back. newInstance stores the title, the selected category, the
 * category info and the appearance as arguments, and sets the listener directly. onViewCreated
 * attaches the adapter, shows page 0 with the selected category and sets the back key to step up
 * one page, or to close on page 0. goChild moves to the page for the parent's breadcrumb depth and
 * loads it. changeParam forwards the chosen category to the listener and closes shortly after,
 * while isTransitioning is shared by backCategory and closeCategory.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import valvilia.ui.ViewModelFactoryCreator
import androidx.fragment.app.FragmentStatePagerAdapter as c0_2
import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel

@AndroidEntryPoint
class YLValviLiaCategoryFragment : Hilt_YLValviLiaCategoryFragment(), YLValviLiaCategoryViewModel.Callback {

    companion object {
        /**
         * The pager's page count is fixed at this value, so goChild's page index,
         * idBreadCrumb.size - 1, has to stay below 20.
         */
        const val CATEGORY_PAGE_MAX = 20
        private val TAG = "YLValviLiaCategoryFragment"

        fun newInstance(
            title: String,
            selectCategory: QueryParamInfo.SingleSelectionParam?,
            categoryInfo: QueryParamInfo.SingleSelectionParam,
            appearance: SearchSelectionAppearance,
            listener: SearchParamChangeListener
        ): YLValviLiaCategoryFragment = YLValviLiaCategoryFragment().apply {
            // The parcelables survive recreation through the arguments; the listener does not,
            // which is why changeParam checks that it is initialized.
            arguments = Bundle().apply {
                putString("ARGUMENT_TITLE", title)
                putParcelable("ARGUMENT_SELECT_CATEGORY", selectCategory)
                putParcelable("ARGUMENT_CATEGORY_INFO", categoryInfo)
                putParcelable("ARGUMENT_APPEARANCE", appearance)
            }
            this.listener = listener
        }
    }

    lateinit var listener: SearchParamChangeListener
    private var binding: FragmentValviLiaCategoryBinding? = null
    /**
     * Hilt's creation callback hands over the view model's Factory, which is passed to
     * ViewModelFactoryCreator(this); the result is cast to the view model type.
     */
    val viewModel by viewModels<YLValviLiaCategoryViewModel>(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<YLValviLiaCategoryViewModel.Factory> {
            ViewModelFactoryCreator(this).invoke(it) as YLValviLiaCategoryViewModel
        }
    })

    private val title by lazy { requireArguments().getString("ARGUMENT_TITLE", "") }
    /**
     * This may be null, but categoryInfo and appearance below must be present or the !! throws on
     * first use.
     */
    private val selectCategory by lazy {
        requireArguments().getParcelable<QueryParamInfo.SingleSelectionParam>("ARGUMENT_SELECT_CATEGORY")
    }
    private val categoryInfo by lazy {
        requireArguments().getParcelable<QueryParamInfo.SingleSelectionParam>("ARGUMENT_CATEGORY_INFO")!!
    }
    private val appearance by lazy {
        requireArguments().getParcelable<SearchSelectionAppearance>("ARGUMENT_APPEARANCE")!!
    }
    private var pagerAdapter: CategoryPagerAdapter? = null

    // Guards against overlapping page transitions
    @JvmField
    var isTransitioning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "[onCreate] savedInstanceState=$savedInstanceState")
        // Runs once for each fragment instance, before any view exists, so the first page can read
        // the selection from the view model.
        viewModel.setup(selectCategory)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d(TAG, "[onCreateView] inflater=$inflater, container=$container, savedInstanceState=$savedInstanceState")
        return FragmentValviLiaCategoryBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "[onDestroyView]")
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d(TAG, "[onViewCreated] view=$view, savedInstanceState=$savedInstanceState")
        // A new adapter is built for each view, on childFragmentManager, so the pages are owned by
        // this fragment.
        val adapter = CategoryPagerAdapter(childFragmentManager)
        pagerAdapter = adapter
        binding?.run {
            categoryPager.adapter = adapter
            categoryPager.setCurrentItem(0, false)
            categoryPager.setScrollable(false)
            // instantiateItem returns the fragment already held for page 0 or builds one through
            // getItem; the safe cast yields null for any other type.
            val fragment = pagerAdapter?.instantiateItem(categoryPager, 0) as? YLValviLiaCategoryChildFragment
            fragment?.run {
                showView()
                setChildCategory(selectCategory)
            }
            root.run {
                // The root must be focusable and hold focus to receive key events. Back is handled
                // on ACTION_UP and consumed: on page 2 it calls backCategory(1), and on page 0 it
                // calls closeCategory.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        val current = categoryPager.currentItem
                        if (current > 0) backCategory(current - 1) else closeCategory()
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    override fun backCategory(position: Int) {
        Log.d(TAG, "[onSwipeCategory] position=$position")

        // The body runs synchronously and clears the flag at the end. Once closeCategory has set
        // the flag, it stays set, so later back or close calls return here.
        if (isTransitioning) return
        isTransitioning = true

        binding?.run {
            (pagerAdapter?.instantiateItem(categoryPager, position) as? YLValviLiaCategoryChildFragment)?.run {
                showView()
                reloadData()
            }
            categoryPager.setCurrentItem(position, true)
        }

        isTransitioning = false
    }

    override fun changeParam(category: QueryParamInfo.SingleSelectionParam) {
        Log.d(TAG, "[changeParam] category=$category")
        if (::listener.isInitialized) listener.changeParam(category)
        // If the view is already gone, no close is posted. Otherwise closeCategory runs 120 ms
        // later.
        view?.postDelayed({ closeCategory() }, 120)
    }

    override fun goChild(parent: QueryParamInfo.SingleSelectionParam) {
        Log.d(TAG, "[goChild] parent=$parent")
        // Returns before the view exists, because the adapter is only created in onViewCreated.
        val adapter = pagerAdapter ?: return
        binding?.run {
            // A breadcrumb of 3 entries selects page 2, one page per hierarchy level.
            categoryPager?.setCurrentItem(parent.idBreadCrumb.size - 1, true)
        }
        // currentFragment is whichever page the adapter last marked primary through
        // setPrimaryItem.
        adapter.currentFragment?.run {
            showView()
            setChildCategory(parent)
            reloadData()
        }
    }

    override fun closeCategory() {
        Log.d(TAG, "[closeCategory]")
        if (isTransitioning) return
        isTransitioning = true
        binding?.run {
            val current = categoryPager.currentItem
            // The page below the current one is hidden before the pop; on page 0 nothing is
            // hidden.
            if (current > 0) {
                (pagerAdapter?.instantiateItem(categoryPager, current - 1) as? YLValviLiaCategoryChildFragment)?.hideView()
            }
        }
        // Does nothing when the fragment is no longer attached to a manager.
        fragmentManager?.popBackStack()
    }

    /**
     * c0_2 is FragmentStatePagerAdapter. Every page gets the same title, categoryInfo, appearance
     * and viewModel and differs only by position.
     */
    inner class CategoryPagerAdapter(fm: FragmentManager) : c0_2(fm) {

        var currentFragment: YLValviLiaCategoryChildFragment? = null

        override fun getCount() = CATEGORY_PAGE_MAX

        override fun getItem(position: Int): YLValviLiaCategoryChildFragment {
            return YLValviLiaCategoryChildFragment.newInstance(title, categoryInfo, position, appearance, viewModel)
        }

        override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
            Log.d(TAG, "[setPrimaryItem] container=$container, position=$position, object=$obj")
            // Becomes null if the primary object is not a YLValviLiaCategoryChildFragment.
            currentFragment = obj as? YLValviLiaCategoryChildFragment
            super.setPrimaryItem(container, position, obj)
        }

    }

    interface SearchParamChangeListener {
        fun changeParam(item: QueryParamInfo.BaseParam)
    }

}
