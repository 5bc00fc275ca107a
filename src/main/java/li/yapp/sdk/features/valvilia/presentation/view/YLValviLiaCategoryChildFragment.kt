/*
 * Shows one level of a category tree as a page and passes the user's choices upward. newInstance
 * stores the page's setup in the arguments. onViewCreated sets up the page's view model with the
 * appearance and the parent YLValviLiaCategoryViewModel, then subscribes to its title, parent cell
 * and child cells and asks it to load. The owning pager drives the page through setChildCategory,
 * reloadData, showView and hideView. Choices come back from the view model through the Callback
 * methods and are forwarded to the listener, or to the parent view model when there is no
 * listener.
 */
package li.yapp.sdk.features.valvilia.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBinding
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo.SingleSelectionParam
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel
import valvilia.ui.CategoryChildBinder
import valvilia.ui.CategoryChildProvider

/**
 * One page (tree level) of [YLValviLiaCategoryFragment]: a back button, the level's title, the
 * level's own row ("all of …") and its children. Must be a page of a YLValviLiaCategoryFragment,
 * whose view model takes the choices.
 */
@AndroidEntryPoint
class YLValviLiaCategoryChildFragment : Hilt_YLValviLiaCategoryChildFragment(),
    YLValviLiaCategoryChildViewModel.Callback {

    companion object {
        const val TAG = "YLValviLiaCategoryChildFragment"
        private const val ARGUMENT_TITLE = "ARGUMENT_TITLE"
        private const val ARGUMENT_CATEGORY_INFO = "ARGUMENT_CATEGORY_INFO"
        private const val ARGUMENT_POSITION = "ARGUMENT_POSITION"
        private const val ARGUMENT_APPEARANCE = "ARGUMENT_APPEARANCE"

        /**
         * The four values go into the arguments, which the framework restores when it re-creates
         * the fragment. The listener is only a field, so it is lost on re-creation.
         */
        fun newInstance(
            title: String,
            categoryInfo: SingleSelectionParam,
            position: Int,
            appearance: SearchSelectionAppearance,
            listener: CategorySelectListener,
        ): YLValviLiaCategoryChildFragment = YLValviLiaCategoryChildFragment().apply {
            arguments = Bundle().apply {
                putString(ARGUMENT_TITLE, title)
                putParcelable(ARGUMENT_CATEGORY_INFO, categoryInfo)
                putInt(ARGUMENT_POSITION, position)
                putParcelable(ARGUMENT_APPEARANCE, appearance)
            }
            this.listener = listener
        }

        /**
         * Exposes the private lazy titleLabel under the fixed JVM name given here. The first read
         * triggers its lazy initialisation.
         */
        @JvmStatic
        @JvmName("_access\$getTitleLabel")
        fun accessTitleLabel(fragment: YLValviLiaCategoryChildFragment): String = fragment.titleLabel

        @JvmStatic
        @JvmName("_access\$getCategoryInfo")
        fun accessCategoryInfo(fragment: YLValviLiaCategoryChildFragment): SingleSelectionParam =
            fragment.categoryInfo

        @JvmStatic
        @JvmName("_access\$getPosition")
        fun accessPosition(fragment: YLValviLiaCategoryChildFragment): Int = fragment.position
    }

    /**
     * Takes a page's choices: back to a page (or close, below 0) and a category chosen.
     */
    interface CategorySelectListener {
        fun backCategory(position: Int)
        fun selectCategory(category: SingleSelectionParam, goChild: Boolean)
    }

    /**
     * Holds the binding for the row that stands for the current level itself.
     */
    class CategoryParentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CellValviLiaCategoryParentBinding? = CellValviLiaCategoryParentBinding.bind(view)
    }

    class CategoryChildViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: CellValviLiaCategoryChildBinding? = CellValviLiaCategoryChildBinding.bind(view)
    }

    /** Set by newInstance; after a re-creation the parent's view model takes its place. */
    private var listener: CategorySelectListener? = null

    /**
     * Each lazy value below is computed once, on first read, from CategoryChildProvider with a
     * fixed index and then cast. A wrong type throws ClassCastException.
     */
    private val parentViewModel by lazy {
        CategoryChildProvider(this, 0).invoke() as YLValviLiaCategoryViewModel
    }
    private val position by lazy { CategoryChildProvider(this, 1).invoke() as Int }
    private val titleLabel by lazy { CategoryChildProvider(this, 2).invoke() as String }
    /**
     * Throws if the fragment was not built through newInstance, because the argument would be
     * missing.
     */
    private val categoryInfo by lazy {
        requireArguments().getParcelable<SingleSelectionParam>(ARGUMENT_CATEGORY_INFO)!!
    }
    private val appearance by lazy {
        requireArguments().getParcelable<SearchSelectionAppearance>(ARGUMENT_APPEARANCE)!!
    }

    /**
     * The view model's creation extras come from CategoryChildProvider rather than the fragment's
     * default extras.
     */
    val viewModel: YLValviLiaCategoryChildViewModel by viewModels(
        extrasProducer = { CategoryChildProvider(this, 3).invoke() as CreationExtras }
    )

    /**
     * Assigned only in onViewCreated. Reading it earlier throws.
     */
    lateinit var adapter: CategoryChildAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ec_connect_category_child, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogInstrumentation.d(TAG, "[onViewCreated] position=$position")
        // Setup runs first. Then a category handed over before the page was added is applied and
        // cleared, so it is used only once.
        viewModel.setup(appearance, parentViewModel)
        pendingCategory?.let { viewModel.lastCategory = it; pendingCategory = null }

        adapter = CategoryChildAdapter(this)
        // requireViewById throws if the layout lacks this id.
        view.requireViewById<RecyclerView>(R.id.childList).also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.requireViewById<ImageButton>(R.id.backButton).setOnClickListener { viewModel.onBackClick() }
        val title = view.requireViewById<TextView>(R.id.categoryTitle)
        viewModel.categoryTitle.observe(viewLifecycleOwner) { title.text = it }
        // A page beyond the breadcrumb gets no cells (null); the binder ignores them.
        viewModel.parentCategory.observe(viewLifecycleOwner, Observer<YLValviLiaCategoryParentCell?> {
            CategoryChildBinder(this, 0).invoke(it)
        })
        viewModel.childCategory.observe(viewLifecycleOwner, Observer<List<YLValviLiaCategoryChildCell>?> {
            CategoryChildBinder(this, 1).invoke(it)
        })
        // Runs after the observers are registered, so the loaded cells reach the binders.
        reloadData()
    }

    /**
     * Does nothing without a view. INVISIBLE, unlike GONE, keeps the page's layout space.
     */
    fun showView() {
        view?.visibility = View.VISIBLE
    }

    fun hideView() {
        view?.visibility = View.INVISIBLE
    }

    /**
     * The category whose breadcrumb leads this page (the chosen or opened one).
     */
    fun setChildCategory(category: SingleSelectionParam?) {
        // A page the pager has not attached yet (its first page) keeps it until its view is made.
        if (!isAdded) {
            pendingCategory = category
            return
        }
        // Clearing it stops onViewCreated from later overwriting this newer value.
        pendingCategory = null
        viewModel.lastCategory = category
    }

    private var pendingCategory: SingleSelectionParam? = null

    /**
     * Shows the page again for the current lastCategory; taps work again.
     */
    fun reloadData() {
        // Without a view the call is dropped. onViewCreated calls this again once the view exists.
        if (view == null) return
        // Clears the view model's tap guard so rows react to taps again.
        viewModel.isClickingButton = false
        viewModel.getParentCategory()
    }

    /**
     * Called back by the view model. The parent view model must also accept these calls, because
     * it stands in when listener is null.
     */
    override fun selectCategory(category: SingleSelectionParam, goChild: Boolean) {
        (listener ?: parentViewModel).selectCategory(category, goChild)
    }

    override fun backCategory(position: Int) {
        (listener ?: parentViewModel).backCategory(position)
    }
}
