/*
 * Shows one coupon loaded from the URL argument and renders each cell the view model emits into
 * the card, sending taps to the view model or to listener helpers. LiveData for the coupon,
 * countdown, expiration and favourite is observed on the view lifecycle. Confirmation, barcode and
 * one-shot events are collected only while started, and brightness only while resumed. showCoupon
 * remembers the last cell it drew, so a switch from unused to used, or from a hidden to a visible
 * countdown, animates instead of jumping. When the view is destroyed, brightness is reset and the
 * remembered cell is dropped.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import android.animation.ValueAnimator
import androidx.core.animation.doOnEnd
import app.coupon.listeners.CountdownLayoutAnimator
import app.coupon.listeners.CouponButtonClickListener
import app.coupon.listeners.ExpirationLabelAnimator
import app.coupon.listeners.CouponTextBinder
import app.coupon.listeners.WebLinkClickAction
import app.coupon.listeners.couponDetailActions
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * クーポン詳細. While a countdown runs the screen is at full brightness.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment(), NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    val viewModel: YLCouponDetailViewModel by viewModels()

    lateinit var binding: FragmentCouponDetailBinding
    /**
     * Yields the binding only when it was set and the fragment still has a view, so code that runs
     * after the view is gone, such as an animation end, gets null instead of touching stale views.
     */
    private val _binding: FragmentCouponDetailBinding? get() = if (::binding.isInitialized && view != null) binding else null
    /**
     * Last rendered cell, compared with the next one to choose animations; it is null before the
     * first render and after the view is destroyed, so the first render of each view never
     * animates.
     */
    private var shownCell: YLCouponDetailCell? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes an empty URL rather than null.
        viewModel.url = arguments?.getString(ARGS_URL).orEmpty()
        // Loading is skipped when restoring from saved state, so a configuration change, which
        // keeps this view model, does not request the coupon again.
        if (savedInstanceState == null) viewModel.reloadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The four click targets share one listener class and differ only by the index passed with
        // the fragment.
        binding.useButton.setOnClickListener(CouponButtonClickListener(this, 0))
        binding.useCouponButtonText.setOnClickListener(CouponButtonClickListener(this, 1))
        binding.barcode.setOnClickListener(CouponButtonClickListener(this, 2))
        binding.favorite.setOnClickListener(CouponButtonClickListener(this, 3))
        binding.useConfirmNotUse.setOnClickListener { viewModel.onNotUseClick() }
        binding.close.setOnClickListener { couponDetailActions(0).invoke() }
        // Returning true marks the long press as handled.
        binding.title.setOnLongClickListener {
            couponDetailActions(1).invoke()
            true
        }
        binding.errorMessage.setOnClickListener { couponDetailActions(2).invoke() }

        val owner = viewLifecycleOwner
        // Observers are bound to the view lifecycle, so they go away with the view and are added
        // again for the next one.
        viewModel.couponData.observe(owner) { showCoupon(it) }
        val restTime = CouponTextBinder(this, 2)
        viewModel.countdownRemain.observe(owner) { restTime.invoke(it) }
        val restColor = CouponTextBinder(this, 1)
        // A null colour is ignored, so the last applied colour stays.
        viewModel.countdownTimeColor.observe(owner) { if (it != null) restColor.invoke(it) }
        viewModel.expirationRemain.observe(owner) { binding.expirationRemain.text = it }
        viewModel.isFavorite.observe(owner) {
            binding.favorite.setImageResource(if (it) R.drawable.coupon_favorite_on else R.drawable.coupon_favorite_off)
        }
        // These collectors are cancelled when the view stops and restarted when it starts again,
        // so no view is touched while stopped.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.isUseConfirmShowing.collect { showConfirmation(it) } }
                launch { viewModel.isBarcodeShown.collect { binding.barcode.visibility = if (it) View.VISIBLE else View.GONE } }
                launch { viewModel.events.collect { onEvent(it) } }
            }
        }
        // The brightness flow is collected only while resumed, and each emitted value switches the
        // window brightness.
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.needScreenBrightness.collect { switchBrightness(it) }
            }
        }
    }

    override fun onDestroyView() {
        shownCell = null
        // The window goes back to the system brightness before the view is torn down, whatever the
        // last emitted value was.
        switchBrightness(false)
        super.onDestroyView()
    }

    fun reloadData() {
        binding.errorMessage.visibility = View.GONE
        viewModel.reloadData(true)
    }

    /** Closes the coupon: back to the list it was opened from, or the activity ends. */
    fun finish() {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            activity?.finish()
        }
    }

    private fun showCoupon(cell: YLCouponDetailCell) {
        binding.errorMessage.visibility = View.GONE
        // An empty image URL hides the image view and skips the load, so no request is made for an
        // empty address.
        binding.image.visibility = if (cell.imageUrl.isEmpty()) View.GONE else View.VISIBLE
        if (cell.imageUrl.isNotEmpty()) binding.image.load(cell.imageUrl)
        binding.title.text = cell.title
        binding.description.text = cell.description
        CouponTextBinder(this, 4).invoke(cell.expirationDate)
        CouponTextBinder(this, 0).invoke(cell.usedDate)
        // The long-time countdown colour is applied only when the cell carries a design config.
        cell.designConfig?.let { CouponTextBinder(this, 3).invoke(it.countdownLongTimeColor) }
        // The previous cell is read before it is overwritten, because both animation checks
        // compare the two.
        val previous = shownCell
        shownCell = cell
        val usedVisibility = if (cell.isUsed) View.VISIBLE else View.GONE
        binding.expirationUsedLabel.visibility = usedVisibility
        binding.expirationUsedDate.visibility = usedVisibility
        // Animates only a real change within one view, unused then used; a first render of a used
        // coupon just shows the label and date.
        if (previous != null && !previous.isUsed && cell.isUsed) animateUsedIn()
        // The countdown slides in only when it goes from not visible to visible; in every other
        // case both visibilities are set directly, and in the animated case animateCountdownIn
        // sets the button's visibility.
        if (previous != null && previous.countdownContainerVisibility != View.VISIBLE && cell.countdownContainerVisibility == View.VISIBLE) {
            animateCountdownIn(cell)
        } else {
            binding.countdownContainer.visibility = cell.countdownContainerVisibility
            binding.useButton.visibility = cell.useButtonVisibility
        }
        // The container hides only when neither the countdown nor the use button is visible, for
        // example both GONE gives GONE.
        binding.useContainer.visibility =
            if (cell.countdownContainerVisibility == View.VISIBLE || cell.useButtonVisibility == View.VISIBLE) View.VISIBLE else View.GONE
        // The barcode image is requested only for a non-empty URL.
        if (cell.barcodeImageUrl.isNotEmpty()) binding.barcode.load(cell.barcodeImageUrl)
        // Link rows are rebuilt on each render, so links from an earlier cell never stay.
        binding.webLinks.removeAllViews()
        for (webLink in cell.webLinks) {
            val row = TextView(requireContext())
            // A link with an empty title shows its URL instead.
            row.text = webLink.title.ifEmpty { webLink.url }
            // setPadding takes pixels, so this is 32 px on every side, not density-scaled.
            row.setPadding(LINK_PADDING, LINK_PADDING, LINK_PADDING, LINK_PADDING)
            val action = WebLinkClickAction(this, webLink)
            row.setOnClickListener { action.invoke() }
            binding.webLinks.addView(row)
        }
    }

    /**
     * The use button slides out of the card and fades with the confirmation while the countdown
     * fades in.
     */
    private fun animateCountdownIn(cell: YLCouponDetailCell) {
        // The button is animated by its bottom margin, from its current value down by the button's
        // height, for example margin 0 and height 120 gives 0 to -120.
        val layoutParams = binding.useButton.layoutParams as? ViewGroup.MarginLayoutParams
        val from = layoutParams?.bottomMargin ?: 0
        val to = from - binding.useButton.height
        binding.countdownContainer.visibility = View.VISIBLE
        // Without margin params, or with a zero-height button (from equals to), nothing is
        // animated and the final visibility is set at once.
        if (layoutParams == null || from == to) {
            binding.useButton.visibility = cell.useButtonVisibility
            return
        }
        ValueAnimator.ofInt(from, to).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(CountdownLayoutAnimator(from, to, layoutParams, this@YLCouponDetailFragment))
            // The end action uses the nullable binding because the view may be gone by then, and
            // it puts the margin back to its start so later layouts are unchanged.
            doOnEnd {
                _binding?.useButton?.visibility = cell.useButtonVisibility
                layoutParams.bottomMargin = from
            }
        }.start()
    }

    /** The used label and date drop into place and fade in. */
    private fun animateUsedIn() {
        // Both views need margin params, otherwise the labels appear without animation.
        val labelLayoutParams = binding.expirationUsedLabel.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val dateLayoutParams = binding.expirationUsedDate.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // 16 dp turned into negative pixels, for example density 3 gives -48, animated from -48 to
        // 0.
        val offset = -USED_LABEL_OFFSET * resources.displayMetrics.density
        // The current top margins are captured and passed to the animator along with the offset.
        val labelTopMargin = labelLayoutParams.topMargin
        val dateTopMargin = dateLayoutParams.topMargin
        ValueAnimator.ofInt(offset.toInt(), 0).apply {
            duration = ANIMATION_DURATION
            addUpdateListener(ExpirationLabelAnimator(offset, labelLayoutParams, labelTopMargin, dateLayoutParams, dateTopMargin, this@YLCouponDetailFragment))
        }.start()
    }

    /** While confirming, the use button reads "use the coupon" and the not-use choice shows. */
    private fun showConfirmation(showing: Boolean) {
        // Both button texts stay laid out and the alpha swap decides which one is seen.
        binding.confirmationContainer.visibility = if (showing) View.VISIBLE else View.GONE
        binding.useButtonText.alpha = if (showing) 0f else 1f
        binding.useCouponButtonText.alpha = if (showing) 1f else 0f
    }

    private fun onEvent(event: YLCouponDetailViewModel.Event) {
        when (event) {
            is YLCouponDetailViewModel.Event.Finish -> finish()
            is YLCouponDetailViewModel.Event.Copy -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The copied text is also used as the clip's label.
                clipboard.setPrimaryClip(ClipData.newPlainText(event.text, event.text))
            }
            is YLCouponDetailViewModel.Event.Error -> binding.errorMessage.visibility = View.VISIBLE
        }
    }

    private fun onWebLinkClick(webLink: YLCouponDetailCell.WebLink) {
        // An empty URL does nothing, and runCatching swallows a failed start, such as when no app
        // can open the link.
        if (webLink.url.isEmpty()) return
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webLink.url))) }
    }

    private fun switchBrightness(bright: Boolean) {
        // Without an activity there is no window, so nothing changes.
        val window = activity?.window ?: return
        val attributes = window.attributes
        // BRIGHTNESS_OVERRIDE_NONE hands control back to the user's setting; the attributes must
        // be set back on the window to take effect.
        attributes.screenBrightness = if (bright) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = attributes
    }

    companion object {
        /**
         * Argument key written by newInstance and read in onCreate.
         */
        const val ARGS_URL = "url"
        private const val LINK_PADDING = 32
        private const val ANIMATION_DURATION = 400L
        private const val USED_LABEL_OFFSET = 16f

        /**
         * The title goes under the navigation-title key, which observeNavigationTitle reads for
         * the bar.
         */
        @JvmStatic
        fun newInstance(url: String, title: String = ""): YLCouponDetailFragment =
            YLCouponDetailFragment().apply { arguments = bundleOf(ARGS_URL to url, NavigationBarTitleSource.ARGUMENT_NAVIGATION_TITLE to title) }

        /**
         * Exposes the private onWebLinkClick under a fixed JVM name so code outside the class can
         * call it.
         */
        @JvmStatic
        @JvmName("_access\$onWebLinkClick")
        fun accessOnWebLinkClick(fragment: YLCouponDetailFragment, webLink: YLCouponDetailCell.WebLink) =
            fragment.onWebLinkClick(webLink)
    }
}
