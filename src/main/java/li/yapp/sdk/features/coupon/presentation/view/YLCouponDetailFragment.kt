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
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.coupon.listeners.CouponButtonClickListener
import app.coupon.listeners.WebLinkClickAction
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel

/**
 * クーポン詳細. While a countdown runs the screen is at full brightness.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment() {

    val viewModel: YLCouponDetailViewModel by viewModels()

    lateinit var binding: FragmentCouponDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.url = arguments?.getString(ARGS_URL).orEmpty()
        if (savedInstanceState == null) viewModel.reloadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.useButton.setOnClickListener(CouponButtonClickListener(this, 0))
        binding.useConfirmUse.setOnClickListener(CouponButtonClickListener(this, 1))
        binding.barcode.setOnClickListener(CouponButtonClickListener(this, 2))
        binding.favorite.setOnClickListener(CouponButtonClickListener(this, 3))
        binding.useConfirmNotUse.setOnClickListener { viewModel.onNotUseClick() }
        binding.close.setOnClickListener { viewModel.onCloseClick() }
        binding.title.setOnLongClickListener {
            viewModel.onCopyClick()
            true
        }

        val owner = viewLifecycleOwner
        viewModel.couponData.observe(owner) { showCoupon(it) }
        viewModel.countdownRemain.observe(owner) { binding.restTime.text = it }
        viewModel.countdownTimeColor.observe(owner) { color ->
            if (color != null) {
                binding.restTime.setTextColor(color)
                binding.restLabel.setTextColor(color)
            }
        }
        viewModel.expirationRemain.observe(owner) { binding.expirationRemain.text = it }
        viewModel.isFavorite.observe(owner) {
            binding.favorite.setImageResource(if (it) R.drawable.coupon_favorite_on else R.drawable.coupon_favorite_off)
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.isUseConfirmShowing.collect { binding.useConfirm.visibility = if (it) View.VISIBLE else View.GONE } }
                launch { viewModel.isBarcodeShown.collect { binding.barcode.visibility = if (it) View.VISIBLE else View.GONE } }
                launch { viewModel.events.collect { onEvent(it) } }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.needScreenBrightness.collect { switchBrightness(it) }
            }
        }
    }

    override fun onDestroyView() {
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
        binding.image.visibility = if (cell.imageUrl.isEmpty()) View.GONE else View.VISIBLE
        if (cell.imageUrl.isNotEmpty()) binding.image.load(cell.imageUrl)
        binding.title.text = cell.title
        binding.description.text = cell.description
        binding.expirationDate.text = cell.expirationDate
        binding.expirationUsedDate.text = cell.usedDate
        binding.expirationUsedDate.visibility = if (cell.isUsed) View.VISIBLE else View.GONE
        binding.countdownContainer.visibility = cell.countdownContainerVisibility
        binding.useButton.visibility = cell.useButtonVisibility
        if (cell.barcodeImageUrl.isNotEmpty()) binding.barcode.load(cell.barcodeImageUrl)
        binding.webLinks.removeAllViews()
        for (webLink in cell.webLinks) {
            val row = TextView(requireContext())
            row.text = webLink.title.ifEmpty { webLink.url }
            row.setPadding(LINK_PADDING, LINK_PADDING, LINK_PADDING, LINK_PADDING)
            val action = WebLinkClickAction(this, webLink)
            row.setOnClickListener { action.invoke() }
            binding.webLinks.addView(row)
        }
    }

    private fun onEvent(event: YLCouponDetailViewModel.Event) {
        when (event) {
            is YLCouponDetailViewModel.Event.Finish -> finish()
            is YLCouponDetailViewModel.Event.Copy -> {
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(event.text, event.text))
            }
            is YLCouponDetailViewModel.Event.Error -> binding.errorMessage.visibility = View.VISIBLE
        }
    }

    private fun onWebLinkClick(webLink: YLCouponDetailCell.WebLink) {
        if (webLink.url.isEmpty()) return
        runCatching { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(webLink.url))) }
    }

    private fun switchBrightness(bright: Boolean) {
        val window = activity?.window ?: return
        val attributes = window.attributes
        attributes.screenBrightness = if (bright) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL else WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        window.attributes = attributes
    }

    companion object {
        const val ARGS_URL = "url"
        private const val LINK_PADDING = 32

        @JvmStatic
        fun newInstance(url: String): YLCouponDetailFragment =
            YLCouponDetailFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }

        @JvmStatic
        @JvmName("_access\$onWebLinkClick")
        fun accessOnWebLinkClick(fragment: YLCouponDetailFragment, webLink: YLCouponDetailCell.WebLink) =
            fragment.onWebLinkClick(webLink)
    }
}
