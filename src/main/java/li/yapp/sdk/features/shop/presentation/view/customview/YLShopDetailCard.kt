/*
 * A bottom-sheet view whose content comes from its own YLShopDetailCardViewModel. Taps on the
 * favourite area, the address line and the card go to ShopDetailCardClickListener, told apart by
 * the number passed. init ties the state and colour collection to an owner's lifecycle, and state
 * changes reach the private renderImageList and renderDetail through the companion accessors. The
 * route button is composed from the view model's state. Its tap returns through onRouteClick to
 * clickRouteButton, which opens Google Maps walking directions. Photo taps open YLPhotoPagerDialog
 * over the fragment holding the card.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import app.shop.detailcard.LifecycleStateCollector
import app.shop.detailcard.ShopDetailCardClickListener
import coil.load
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.databinding.ViewShopDetailCardBinding
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel

/**
 * 店舗詳細カード (the map's bottom sheet): name, address and distance, description, photos, the
 * detail rows, the favourite heart and the route button.
 */
class YLShopDetailCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RelativeLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout becomes this RelativeLayout's only content.
     */
    @JvmField
    val binding: ViewShopDetailCardBinding = ViewShopDetailCardBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var callBack: CallBack? = null

    /**
     * Built with the card rather than taken from a ViewModelProvider, so its state lives exactly
     * as long as this view.
     */
    val viewModel = YLShopDetailCardViewModel()

    var lifecycleOwner: LifecycleOwner? = null
        private set

    init {
        // One listener type serves three views; the number passed selects which tap it handles.
        binding.favoriteContainer.setOnClickListener(ShopDetailCardClickListener(this, 0))
        binding.shopAddressAndDistance.setOnClickListener(ShopDetailCardClickListener(this, 1))
        binding.routeButton.setContent { ShopDetailRouteButton(this, context.getString(R.string.shop_detail_route)) }
        binding.card.setOnClickListener(ShopDetailCardClickListener(this, 2))
        // The view model's route request comes back to this view, which can start the activity.
        viewModel.onRouteClick = { clickRouteButton(it) }
    }

    /** Starts collecting the state and the colours while owner is at least STARTED. */
    fun init(owner: LifecycleOwner, callBack: CallBack) {
        this.lifecycleOwner = owner
        this.callBack = callBack
        // Launched in owner.lifecycleScope, so it is cancelled when the owner is destroyed. Each
        // call to init launches another pair of collectors.
        owner.lifecycleScope.launch { LifecycleStateCollector(this@YLShopDetailCard).collect() }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null value is skipped, so the colours already applied stay until real settings
                // arrive.
                viewModel.designSettings.collect { it?.let { settings -> applyDesignSettings(settings) } }
            }
        }
    }

    /** Opens the walking route to latLng in a maps app (or the browser). */
    fun clickRouteButton(latLng: LatLng) {
        // The destination is the coordinates as Kotlin prints doubles, e.g. 35.68 and 139.76 give
        // destination=35.68,139.76 in walking mode.
        val uri = Uri.parse(
            "https://www.google.com/maps/dir/?api=1&destination=${latLng.latitude},${latLng.longitude}&travelmode=walking"
        )
        try {
            // NEW_TASK is added because the view's context need not be an activity; with no app
            // able to open the link, the tap is only logged.
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "[clickRouteButton] no app for $uri", e)
        }
    }

    /** The card's colours (as UiEventCollector kind 19 paints them). */
    private fun applyDesignSettings(settings: ShopDetailDesignSettings) {
        binding.card.setCardBackgroundColor(settings.contentBackgroundColor)
        binding.listContainer.setBackgroundColor(settings.listBackgroundColor)
        binding.slideBar.setCardBackgroundColor(settings.slideBarColor)
        binding.shopName.setTextColor(settings.shopNameColor)
        binding.shopAddressAndDistance.setTextColor(settings.shopAddressAndDistanceColor)
        binding.shopDescription.setTextColor(settings.shopDescriptionColor)
    }

    fun setFavorite(isFavorite: Boolean) {
        // Both the view model and the heart are updated, so a later renderDetail, which reads
        // viewModel.isFavorite, shows the same value.
        viewModel.setFavorite(isFavorite)
        binding.favoriteImage.isSelected = isFavorite
    }

    fun setImagePagerItem(index: Int) {
        // ViewPager clamps an index outside its page range.
        binding.imagePager.currentItem = index
    }

    private fun renderImageList(images: List<String>) {
        // The pager is hidden when there are no images, and a new adapter is set on each call, so
        // the pages are always built from the latest list.
        binding.imagePager.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        binding.imagePager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = images.size
            override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(container.context).also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Coil loads the image asynchronously into the view.
                    it.load(images[position])
                    // Each photo opens the full-screen pager at its own position.
                    it.setOnClickListener { showPhotos(images, position) }
                    container.addView(it)
                }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }
        }
    }

    /** The photos full screen, shown over the fragment that holds this card. */
    private fun showPhotos(images: List<String>, position: Int) {
        val fragment = try {
            // Throws IllegalStateException when the view is not inside a fragment; the tap is then
            // ignored.
            FragmentManager.findFragment<Fragment>(this)
        } catch (e: IllegalStateException) {
            return
        }
        // The dialog goes to the host fragment's parentFragmentManager, the same manager on which
        // YLShopMapFragment listens for the photo index result.
        YLPhotoPagerDialog.newInstance(images, position).show(fragment.parentFragmentManager, YLPhotoPagerDialog.TAG)
    }

    private fun renderDetail(viewData: YLShopDetailCardViewModel.ViewData) {
        binding.favoriteImage.isSelected = viewModel.isFavorite
        // Old rows are removed first, then one row per label and value pair is appended in list
        // order, e.g. two pairs give two rows.
        binding.listContainer.removeAllViews()
        viewData.details.forEach { (label, value) ->
            val row = CellShopDetailCardBinding.inflate(LayoutInflater.from(context), binding.listContainer, true)
            row.title.text = label
            row.summary.text = value
        }
    }

    /**
     * Implemented by YLShopMapFragment, which receives favourite toggles and card taps.
     */
    interface CallBack {
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?)
        fun onCardClick()
    }

    companion object {
        @JvmField
        val TAG: String = "YLShopDetailCard"

        /**
         * Lets the state collection outside this class reach the private renderers.
         */
        @JvmStatic
        @JvmName("_access\$renderImageList")
        fun accessRenderImageList(card: YLShopDetailCard, images: List<String>) = card.renderImageList(images)

        @JvmStatic
        @JvmName("_access\$renderDetail")
        fun accessRenderDetail(card: YLShopDetailCard, viewData: YLShopDetailCardViewModel.ViewData) =
            card.renderDetail(viewData)
    }
}

/**
 * The route button (walk icon, colours of the design settings), shown only while the card shows
 * a shop (Success); a tap asks the view model for the route.
 */
@Composable
internal fun ShopDetailRouteButton(card: YLShopDetailCard, buttonText: String) {
    // Null settings pass null colours, so the button gets no custom colours until settings arrive.
    val settings by card.viewModel.designSettings.collectAsState()
    val state by card.viewModel.state.collectAsState()
    if (state !is YLShopDetailCardViewModel.State.Success) return
    SmallTextButton(
        text = buttonText,
        textColor = settings?.let { Color(it.buttonTextColor) },
        icon = painterResource(R.drawable.ic_walk),
        iconColor = settings?.let { Color(it.buttonImageColor) },
        buttonColor = settings?.let { Color(it.buttonColor) },
        onClick = card.viewModel::clickRouteButton,
    )
}
