/*
 * Shows shops on a Google map with a pager of shop cards below it and a bottom-sheet detail card,
 * and keeps the pins, the pages and the camera in step. The cells LiveData of YLShopMapViewModel
 * drives the screen: each change drops the cached cards, rebuilds every pager page and redraws the
 * pins, whose tags are cell indices. A page change selects that cell and animates the camera. A
 * pin tap only moves the pager, which then runs that same path. The view-bound fields live between
 * onCreateView and onDestroyView, and map stays null until onMapReady, so drawing and camera calls
 * before then do nothing.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.shop.callbacks.ShopMapImagePagerListener
import app.shop.callbacks.ShopMapStateCollector
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.databinding.FragmentShopMapBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapCurrentLocationButton
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapSearchButton
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel

/**
 * 店舗地図: a pin per shop (tag = its index), a pager of shop cards below the map, and the
 * detail card in a bottom sheet. A pin tap pages to its card; a card tap loads the shop's detail.
 * Without Google Play services the map stays empty; cards and the detail still work.
 */
@AndroidEntryPoint
class YLShopMapFragment : Hilt_YLShopMapFragment(), OnMapReadyCallback, YLShopListCard.CallBack,
    YLShopDetailCard.CallBack {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use outside that span goes
     * through a null check.
     */
    @JvmField
    var binding: FragmentShopMapBinding? = null

    @JvmField
    var detailCard: YLShopDetailCard? = null

    @JvmField
    var bottomSheetBehavior: BottomSheetBehavior<View>? = null

    /**
     * Null until onMapReady and again after onDestroyView; refreshMap and moveCamera return
     * without effect while it is null.
     */
    @JvmField
    var map: GoogleMap? = null

    val viewModel: YLShopMapViewModel by viewModels()

    @Inject
    lateinit var permissionManager: PermissionManager

    /**
     * Null when the parent is not a YLShopFragment; then pin analytics, location messages, detail
     * requests and favourite toggles are silently dropped.
     */
    private val shopFragment: YLShopFragment?
        get() = parentFragment as? YLShopFragment

    /**
     * Pager position to the card the pager currently has instantiated, used by finishFavorite to
     * update visible cards; emptied whenever the cells change, since old positions may then belong
     * to other shops.
     */
    private val cards = mutableMapOf<Int, YLShopListCard>()

    /** A drag on the map hides the detail card. */
    internal val moveGestureListener = object : YLSupportMapFragment.OnMapMoveGestureListener {
        override fun onMoveGesture() {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShopMapBinding.inflate(inflater, container, false)
        // Composed once; only its visibility changes afterwards, through showLoading and
        // hideLoading.
        binding.loadingScreen.setContent { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        // The buttons read viewModel.uiState themselves, so nothing here needs to update them.
        binding.actionButtonsComposable.setContent { ShopMapActionButtons(this) }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // After recreation the child manager restores the map fragment, so a new one is added only
        // when none is found; commitNow attaches it before getMapAsync is called on it.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? YLSupportMapFragment
            ?: YLSupportMapFragment().also {
                childFragmentManager.beginTransaction().replace(R.id.map, it).commitNow()
            }
        // onMapReady runs later, so the code below must not depend on map being set.
        mapFragment.getMapAsync(this)

        val card = YLShopDetailCard(requireContext())
        binding.detailCard.addView(card)
        // Tied to viewLifecycleOwner, so the card's collectors stop when this view is destroyed.
        card.init(viewLifecycleOwner, this)
        detailCard = card
        // Hiding needs isHideable, so it is set before the sheet is put into STATE_HIDDEN, where
        // it starts.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.detailCard).also {
            it.isHideable = true
            it.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.shopList.adapter = ShopCardPagerAdapter()
        // The only place where the view model's selected cell follows the pager; a cell without
        // coordinates changes the selection but leaves the camera where it is.
        binding.shopList.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                viewModel.selectCell(position)
                viewModel.getCell(position)?.latLng?.let { moveCamera(it, animate = true) }
            }
        })
        // getItemPosition returns POSITION_NONE, so notifyDataSetChanged makes the pager destroy
        // and recreate every page from the new cells.
        viewModel.cells.observe(viewLifecycleOwner) {
            cards.clear()
            binding.shopList.adapter?.notifyDataSetChanged()
            refreshMap()
        }
        // repeatOnLifecycle starts collecting each time the view reaches STARTED and cancels it
        // when the view stops, so no state is handled while stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(ShopMapStateCollector(this@YLShopMapFragment))
            }
        }
        // The detail card shows its photo dialog on this fragment's parentFragmentManager, so the
        // result listener is registered on that same manager and is removed with the view.
        parentFragmentManager.setFragmentResultListener(
            YLPhotoPagerDialog.RESULT_IMAGE_INDEX, viewLifecycleOwner, ShopMapImagePagerListener(this)
        )
    }

    /**
     * Drops every reference to views and to the map so none of them outlive the view; cards is
     * cleared because its pages are gone.
     */
    override fun onDestroyView() {
        map = null
        detailCard = null
        bottomSheetBehavior = null
        binding = null
        cards.clear()
        super.onDestroyView()
    }

    @SuppressLint("MissingPermission")
    override fun onMapReady(googleMap: GoogleMap) {
        // The map can become ready after the fragment has detached, and the permission check below
        // would then have no context.
        if (context == null) return
        // The my-location layer is turned on only when all minimum location permissions are
        // granted, which is why the permission lint is suppressed.
        googleMap.isMyLocationEnabled =
            permissionManager.checkPermissionStates(PermissionManager.minimumLocationPermissions).allGranted
        // The built-in location button and toolbar are off; the composed current-location button
        // takes their place.
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setOnMarkerClickListener { marker ->
            val index = marker.tag as? Int ?: return@setOnMarkerClickListener false
            val pager = binding?.shopList
            // Acts only while the detail sheet is hidden and the pin is for another page. With the
            // pager at 2, a tap on the pin tagged 5 sets page 5, which runs onPageSelected and
            // sends the pin event; tapping the pin of page 2 sends nothing.
            if (bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN && pager != null && pager.currentItem != index) {
                pager.currentItem = index
                val event = viewModel.getCell(index)?.analyticsEvent
                shopFragment?.sendEventForShopMapPin(event?.category, event?.label)
            }
            // Returning false keeps the map's default marker handling, which centres the marker
            // and opens its title window.
            false
        }
        googleMap.setOnCameraMoveListener { viewModel.setZoomLevel(googleMap.cameraPosition.zoom) }
        map = googleMap
        // Draws pins for cells that arrived before the map was ready.
        refreshMap()
        // If the cells are not loaded yet, setCells asks for the map later instead.
        if (viewModel.cells.value != null) viewModel.showMap()
    }

    /** New cells from the list; the pins are redrawn only when the signature changed. */
    fun setCells(cells: List<YLShopCell>, signature: String) {
        viewModel.setCells(cells)
        // The map is shown only when it is ready and there is at least one cell; an empty list
        // leaves the state as it is.
        if (map != null && viewModel.cells.value?.isNotEmpty() == true) viewModel.showMap()
        if (signature.isEmpty()) refreshMap()
    }

    fun refreshMap() {
        val map = map ?: return
        // All markers are removed first so a redraw never duplicates pins. A cell without
        // coordinates gets no pin but keeps its index, so for cells [A without coordinates, B] the
        // only pin is B with tag 1, which matches B's page.
        map.clear()
        viewModel.cells.value?.forEachIndexed { index, cell ->
            val latLng = cell.latLng ?: return@forEachIndexed
            map.addMarker(MarkerOptions().position(latLng).title(cell.name))?.tag = index
        }
        // Jumps without animation, so a redraw restores the selected shop's view at once.
        viewModel.currentCell?.latLng?.let { moveCamera(it, animate = false) }
    }

    fun selectCell(id: String, moveCamera: Boolean) {
        // Null cells or an unknown id give -1, and then nothing changes. Setting a different
        // currentItem also runs onPageSelected.
        val index = viewModel.cells.value?.indexOfFirst { it.id == id } ?: -1
        if (index < 0) return
        viewModel.selectCell(index)
        binding?.shopList?.currentItem = index
        if (moveCamera) viewModel.getCell(index)?.latLng?.let { moveCamera(it, animate = false) }
    }

    private fun moveCamera(latLng: LatLng, animate: Boolean) {
        // Every move uses DEFAULT_ZOOM, so it replaces any zoom the user set.
        val update = CameraUpdateFactory.newLatLngZoom(latLng, YLShopMapUseCase.DEFAULT_ZOOM)
        if (animate) map?.animateCamera(update) else map?.moveCamera(update)
    }

    /**
     * Suspends while the location is requested; the action button calls it from its composition's
     * coroutine scope. A null location shows a message through the parent instead of moving.
     */
    suspend fun moveToCurrentLocation() {
        val location = viewModel.requestCurrentLocation(requireContext())
        if (location == null) {
            shopFragment?.showMessage(R.string.common_message_not_found_location)
            return
        }
        moveCamera(LatLng(location.latitude, location.longitude), animate = true)
    }

    fun enableShopSearch(enabled: Boolean) = viewModel.enableShopSearch(enabled)

    fun showDetail(detailData: YLShopDetailData) {
        // The detail is shown with the favourite control enabled, and the sheet is expanded even
        // if it was hidden.
        detailCard?.viewModel?.setDetail(detailData, showFavorite = true)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun finishFavorite(favoriteId: String, isFavorite: Boolean) {
        // The view model is updated first, then each instantiated card whose cell id matches, then
        // the detail card if it shows that shop.
        viewModel.setFavorite(favoriteId, isFavorite)
        viewModel.cells.value?.forEachIndexed { index, cell ->
            if (cell.id == favoriteId) cards[index]?.setFavorite(isFavorite)
        }
        detailCard?.let { if (it.viewModel.shopId == favoriteId) it.setFavorite(isFavorite) }
    }

    private fun showShopSearchDialog() {
        ShopListFragmentDialog().show(childFragmentManager, ShopListFragmentDialog.TAG)
    }

    private fun showLoading() {
        binding?.loadingScreen?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.loadingScreen?.visibility = View.GONE
    }

    /** Card tap: loads the current shop's detail into the bottom sheet. */
    override fun onCardClick() {
        val cell = viewModel.currentCell ?: return
        // The sheet opens with the loading state right away. A cell with an empty detailUrl is
        // shown as the detail at once; otherwise the parent is asked to fetch the detail from its
        // URL.
        detailCard?.viewModel?.setLoading()
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        if (cell.detailUrl.isEmpty()) showDetail(cell) else shopFragment?.requestDetail(cell.detailUrl)
    }

    override fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String?, label: String?) {
        // The toggle goes to the parent's view model together with the analytics category and
        // label; nothing changes on screen here.
        shopFragment?.viewModel?.setFavorite(favoriteId, isFavorite, category, label)
    }

    private inner class ShopCardPagerAdapter : PagerAdapter() {
        /**
         * Zero pages while cells are null.
         */
        override fun getCount(): Int = viewModel.cells.value?.size ?: 0
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
        /**
         * POSITION_NONE makes every page count as changed, which the cells observer relies on to
         * rebuild the cards.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val card = YLShopListCard(container.context)
            container.addView(card)
            card.init(this@YLShopMapFragment, viewModel.getCell(position), viewModel.cardDesignSettings.value, this@YLShopMapFragment)
            // Recorded so that finishFavorite can reach the card while it is on the pager.
            cards[position] = card
            return card
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
            // The entry is removed only if it still maps to this same card, so a newer card cached
            // at the same position stays.
            if (cards[position] === obj) cards.remove(position)
        }
    }

    /**
     * The accessors let code outside this class call the private loading and search-dialog
     * methods.
     */
    companion object {
        @JvmField
        val TAG: String = "YLShopMapFragment"

        @JvmStatic
        @JvmName("_access\$showLoading")
        fun accessShowLoading(fragment: YLShopMapFragment) = fragment.showLoading()

        @JvmStatic
        @JvmName("_access\$hideLoading")
        fun accessHideLoading(fragment: YLShopMapFragment) = fragment.hideLoading()

        @JvmStatic
        @JvmName("_access\$showShopSearchDialog")
        fun accessShowShopSearchDialog(fragment: YLShopMapFragment) = fragment.showShopSearchDialog()
    }
}

/**
 * The map's action buttons, shown only in the Map state and faded by its alpha: current
 * location, and, when shown, a 10 dp gap and the shop search.
 */
@Composable
internal fun ShopMapActionButtons(fragment: YLShopMapFragment) {
    // Recomposes on each state. Any state other than Map renders nothing, which hides both
    // buttons.
    val uiState by fragment.viewModel.uiState.collectAsState()
    val state = uiState as? YLShopMapViewModel.UiState.Map ?: return
    Column(Modifier.alpha(state.actionButtonsAlpha)) {
        // The scope belongs to this composition, so a pending location request is cancelled when
        // the buttons leave it.
        val scope = rememberCoroutineScope()
        ShopMapCurrentLocationButton(onClick = { scope.launch { fragment.moveToCurrentLocation() } })
        if (state.shopSearchButtonShown) {
            Spacer(Modifier.height(10.dp))
            // Opens the search list as a dialog on this fragment's child manager.
            ShopMapSearchButton(onClick = { YLShopMapFragment.accessShowShopSearchDialog(fragment) })
        }
    }
}
