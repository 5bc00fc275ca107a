/*
 * Lists coupons from a URL argument in a RecyclerView, with coroutines on the view lifecycle that
 * feed cells and state into renderCells and renderState. A tap on a card starts a grow animation
 * in redirect and stores a matching collapse. showCouponDetail records the back stack depth before
 * adding the detail fragment, and the back stack listener runs the stored collapse once the stack
 * falls back to that depth. The adapter binds each cell's LiveData and keeps unbinders, so a
 * rebound or recycled card stops observing its old cell.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coupon.listeners.CouponClickListener
import app.coupon.listeners.CouponCollapseUpdateListener
import app.coupon.listeners.CouponRevealUpdateListener
import app.coupon.listeners.collectCouponFavorites
import app.coupon.listeners.collectCouponState
import app.coupon.listeners.collectCouponUsedCoupon
import app.coupon.listeners.couponErrorRetryEvent
import app.coupon.listeners.startCouponCells
import app.coupon.listeners.startCouponDispatcher
import app.coupon.listeners.startCouponEmptyColor
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument
import li.yapp.sdk.databinding.CellCouponBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/**
 * クーポン一覧. A tap opens the coupon with its card growing into the detail screen; the card
 * shrinks back when the detail screen is closed.
 */
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment(), YLCouponCell.Callback, NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    val viewModel: YLCouponViewModel by viewModels()

    private var _binding: FragmentCouponBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, where the backing field is null.
     */
    private val binding: FragmentCouponBinding get() = _binding!!

    /**
     * Built once per fragment and reused by later views; it gets the fragment, not the view, as
     * lifecycle owner for its observers.
     */
    private val adapter by lazy { YLCouponAdapter(this) }

    /**
     * Blocks another grow while a card is already grown; only the collapse clears it.
     */
    private var isRevealing = false
    /**
     * Shrink animation for the last grown card; it runs at most once and is then cleared.
     */
    private var collapse: (() -> Unit)? = null

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        // Matches only when the depth returns to the value recorded before the detail was pushed,
        // for example recorded 2, push to 3, pop to 2; the push itself never matches.
        if (parentFragmentManager.backStackEntryCount == backStackCount) {
            collapse?.invoke()
            collapse = null
        }
    }
    private var backStackCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing URL becomes empty, and loading is skipped when restoring from saved state, as
        // the view model survives configuration changes.
        viewModel.url = arguments?.getString(ARGS_URL).orEmpty()
        if (savedInstanceState == null) viewModel.reloadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCouponBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val retry = couponErrorRetryEvent()
        // Tapping the message retries only in the ERROR state; the empty-list message ignores
        // taps.
        binding.emptyMessage.setOnClickListener { if (viewModel.state.value == YLCouponViewModel.State.ERROR) retry() }
        // Added per view and removed in onDestroyView, so listeners do not pile up across views.
        parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        // Each collector runs in the view lifecycle scope and is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { startCouponCells() }
        viewLifecycleOwner.lifecycleScope.launch { startCouponDispatcher() }
        viewLifecycleOwner.lifecycleScope.launch { startCouponEmptyColor() }
        viewLifecycleOwner.lifecycleScope.launch { collectCouponState() }
        viewLifecycleOwner.lifecycleScope.launch { collectCouponFavorites() }
        viewLifecycleOwner.lifecycleScope.launch { collectCouponUsedCoupon() }
    }

    override fun onDestroyView() {
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        // The adapter outlives the view, so it is detached from the old RecyclerView before the
        // binding is dropped.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    fun reloadData() {
        viewModel.reloadData()
    }

    internal fun renderCells(cells: List<YLCouponCell>) {
        // Every cell gets this fragment as callback, so card taps reach redirect and
        // switchFavorite.
        cells.forEach { it.callback = this }
        adapter.cells = cells
    }

    internal fun renderState(state: YLCouponViewModel.State) {
        // Progress shows only while LOADING; the message shows for EMPTY and ERROR with the
        // matching text, and any other state hides both.
        binding.progress.visibility = if (state == YLCouponViewModel.State.LOADING) View.VISIBLE else View.GONE
        binding.emptyMessage.visibility = when (state) {
            YLCouponViewModel.State.EMPTY, YLCouponViewModel.State.ERROR -> View.VISIBLE
            else -> View.GONE
        }
        binding.emptyMessage.setText(
            if (state == YLCouponViewModel.State.ERROR) R.string.coupon_load_error else R.string.coupon_empty_message
        )
    }

    /** Grows the card; past 0.8 of the way the detail screen opens (showCouponDetail). */
    override fun redirect(v: View, cell: YLCouponCell) {
        // A tap during or after a grow is ignored until the collapse runs.
        if (isRevealing) return
        // If the card lacks margin params or either text view, the tap does nothing and
        // isRevealing stays false.
        val layoutParams = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val title = v.findViewById<TextView>(R.id.title) ?: return
        val subtitle = v.findViewById<TextView>(R.id.expiration_date) ?: return
        isRevealing = true
        // Start values are captured so the stored collapse can animate back to them.
        val marginStart = layoutParams.marginStart
        val marginEnd = layoutParams.marginEnd
        val bottomMargin = layoutParams.bottomMargin
        val titlePadding = title.paddingLeft
        val titleTextSize = title.textSize.toInt()
        val subtitleTextSize = subtitle.textSize
        // Boxed in a Ref so the reveal listener can read and change it across updates; it starts
        // true.
        val needsTransition = Ref.BooleanRef().apply { element = true }
        // The value runs only from 0 to 0.01, and the end targets passed are 100 or 50 times the
        // margins, for example marginStart 16 gives -1600; the title size target is 1.25 times, so
        // 40 px gives 50.
        ValueAnimator.ofFloat(0f, 0.01f).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(
                CouponRevealUpdateListener(
                    layoutParams, marginStart, -marginStart * 100, marginEnd, bottomMargin, -bottomMargin * 50, v,
                    titlePadding, titlePadding * 2, title, titleTextSize, (titleTextSize * TITLE_SCALE).toInt(),
                    subtitle.paddingLeft, subtitle.paddingLeft * 2, subtitle.paddingTop, subtitle.paddingTop,
                    subtitle.paddingRight, subtitle.paddingRight * 2, subtitle.paddingBottom, subtitle.paddingBottom,
                    subtitle, subtitleTextSize, subtitleTextSize * TITLE_SCALE, needsTransition, this@YLCouponFragment, cell
                )
            )
        }.start()
        // Stored, not run: it clears isRevealing, then animates back with the opposite targets,
        // the subtitle size going from its size divided by 1.25 back to its size, for example 32
        // px from 25.6.
        collapse = {
            isRevealing = false
            ValueAnimator.ofFloat(0f, 0.01f).apply {
                duration = ANIMATION_DURATION
                addUpdateListener(
                    CouponCollapseUpdateListener(
                        layoutParams, 0, marginStart * 100, 0, 0, bottomMargin * 50, v,
                        titlePadding, titlePadding * 2, title, titleTextSize, (titleTextSize * TITLE_SCALE).toInt(),
                        subtitle.paddingLeft / 2, subtitle.paddingLeft, subtitle.paddingTop, subtitle.paddingTop,
                        subtitle.paddingRight / 2, subtitle.paddingRight, subtitle.paddingBottom, subtitle.paddingBottom,
                        subtitle, subtitleTextSize / TITLE_SCALE, subtitleTextSize
                    )
                )
            }.start()
        }
    }

    override fun switchFavorite(cell: YLCouponCell) {
        viewModel.switchFavorite(cell)
    }

    /** Opens the coupon over this list, the given views moving into the detail screen. */
    fun showCouponDetail(cell: YLCouponCell, vararg pairs: Pair<View?, String>) {
        // Read before the commit, which runs later, so this is the depth without the detail entry.
        backStackCount = parentFragmentManager.backStackEntryCount
        parentFragmentManager.beginTransaction().apply {
            // Reordering is allowed, which the fragment manager needs for shared element
            // transitions to run properly.
            setReorderingAllowed(true)
            for (pair in pairs) {
                // Pairs without a view are skipped; each view gets its transition name before it
                // is added as a shared element.
                val view = pair.first ?: continue
                ViewCompat.setTransitionName(view, pair.second)
                addSharedElement(view, pair.second)
            }
            // Added on top in this fragment's container rather than replacing it, so the list and
            // its grown card stay underneath.
            add(id, YLCouponDetailFragment.newInstance(cell.link.href, cell.coupon.title))
            // A back stack entry lets back pop the detail and sets off the collapse in the
            // listener.
            addToBackStack(null)
        }.commit()
    }

    /** The cards of the list. A cell's LiveData is observed while its card shows it. */
    class YLCouponAdapter(private val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<YLCouponAdapter.ViewHolder>() {
        companion object

        /**
         * A new list rebinds every card at once.
         */
        var cells: List<YLCouponCell> = emptyList()
            set(value) {
                field = value
                @Suppress("NotifyDataSetChanged")
                notifyDataSetChanged()
            }

        class ViewHolder(val binding: CellCouponBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * Removals for the LiveData observers added by the last bind of this holder.
             */
            val unbinders = mutableListOf<() -> Unit>()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(CellCouponBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = cells.size

        override fun onViewRecycled(holder: ViewHolder) {
            // A recycled holder stops observing its cell.
            holder.unbinders.forEach { it() }
            holder.unbinders.clear()
            super.onViewRecycled(holder)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Earlier observers are removed first, so a holder never observes two cells.
            holder.unbinders.forEach { it() }
            holder.unbinders.clear()
            val cell = cells[position]
            val b = holder.binding
            // Skips null values, observes against the adapter's owner, and queues the removal for
            // the next rebind or recycle.
            fun <T> bind(data: LiveData<T>, block: (T) -> Unit) {
                val observer = Observer<T> { if (it != null) block(it) }
                data.observe(lifecycleOwner, observer)
                holder.unbinders += { data.removeObserver(observer) }
            }
            bind(cell.imageUrl) { b.image.load(it) }
            bind(cell.imageVisibility) { b.image.visibility = it }
            bind(cell.textOnlyImageVisibility) { b.imageTitleContainer.visibility = it }
            bind(cell.title) { b.title.text = it }
            bind(cell.titleVisibility) { b.title.visibility = it }
            bind(cell.designConfig.titleColor) { b.title.setTextColor(it) }
            bind(cell.designConfig.titleBackgroundColor) { b.title.setBackgroundColor(it) }
            bind(cell.expirationDateLabel) { b.expirationLabel.text = it }
            bind(cell.expirationDate) { b.expirationDate.text = it }
            bind(cell.designConfig.expirationDateColor) { b.expirationDate.setTextColor(it) }
            bind(cell.favoriteVisibility) { b.favorite.visibility = it }
            bind(cell.maskVisibility) { b.mask.visibility = it }
            bind(cell.usedVisibility) { b.used.visibility = it }
            bind(cell.usedLabelText) { b.usedLabel.text = it }
            bind(cell.usedDate) { b.usedDate.text = it }
            // Mask colour and favourite icon are read once at bind time, so they change only when
            // the list is rebound.
            b.mask.setBackgroundColor(cell.designConfig.maskUsedColor)
            b.favorite.setImageResource(if (cell.isFavorite) R.drawable.coupon_favorite_on else R.drawable.coupon_favorite_off)
            // Card and favourite taps share one listener class, told apart by index.
            b.root.setOnClickListener(CouponClickListener(cell, 0))
            b.favorite.setOnClickListener(CouponClickListener(cell, 1))
        }
    }

    companion object {
        const val ARGS_URL = "url"
        /**
         * Grow and collapse last 300 ms; 1.25 scales the title and subtitle sizes.
         */
        private const val ANIMATION_DURATION = 300L
        private const val TITLE_SCALE = 1.25f

        @JvmStatic
        fun newInstance(url: String): YLCouponFragment =
            YLCouponFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }

        /**
         * Exposes the private binding getter under a fixed JVM name; it throws when no view
         * exists.
         */
        @JvmStatic
        @JvmName("_access\$getBinding")
        fun accessGetBinding(fragment: YLCouponFragment): FragmentCouponBinding = fragment.binding
    }
}
