/*
 * Hosts the shop map as a child fragment and feeds it from YLShopViewModel. The list's cells and
 * the search icon state go to the map, detail data and favourite results are forwarded to it, and
 * every error callback becomes a short toast. On view creation it adds the map child if it is
 * absent and starts the list load. It then either reads the last known location at once or asks
 * for location permission, with YLShopPermissionResultHandler taking the answer. The view model's
 * callBack is set in onViewCreated and cleared in onDestroyView, so it points at this fragment
 * only while its view exists.
 */
package li.yapp.sdk.features.shop.presentation.view

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.shop.callbacks.ShopStatusLauncher
import app.shop.callbacks.YLShopPermissionResultHandler
import app.shop.callbacks.YLShopLocationHandler
import app.shop.callbacks.YLShopViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.LoadingScreen
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentShopBinding
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.model.gson.YLLink
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.navigationTitleArgument

/**
 * 店舗タブ: loads the shop list of the tab's link, finds the device location, and shows the
 * shops on the map (YLShopMapFragment, a child in map_content).
 */
@AndroidEntryPoint
class YLShopFragment : Hilt_YLShopFragment(), YLShopViewModel.CallBack, NavigationBarTitleSource {

    override fun observeNavigationTitle(): Flow<String> = navigationTitleArgument()

    @Inject
    lateinit var assistedFactory: YLShopViewModel.ViewModelAssistedFactory

    @Inject
    lateinit var permissionManager: PermissionManager

    /** Set once the location was asked for; a later lookup reports no fix. */
    @JvmField
    var locationRequested: Boolean = false

    /**
     * The factory comes from YLShopViewModelFactoryProvider for this fragment and is cast to the
     * ViewModelProvider factory type. The view model is owned by the fragment, not its view, so it
     * survives view recreation.
     */
    val viewModel: YLShopViewModel by viewModels { YLShopViewModelFactoryProvider(this).invoke() as androidx.lifecycle.ViewModelProvider.Factory }

    /**
     * Non-null only between onCreateView and onDestroyView. showLoading and hideLoading use safe
     * calls, so outside that window they do nothing.
     */
    private var binding: FragmentShopBinding? = null

    /**
     * Looked up by tag on every access, so it is null until a child with that tag exists, and each
     * caller must cope with null.
     */
    val mapFragment: YLShopMapFragment?
        get() = childFragmentManager.findFragmentByTag(YLShopMapFragment.TAG) as? YLShopMapFragment

    /** The tab's link (argument ARGS_LINK_HREF); its href is the list's address. */
    val tabbarLink: YLLink
        get() = YLLink().apply { href = arguments?.getString(ARGS_LINK_HREF) ?: "" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentShopBinding.inflate(inflater, container, false)
        // The loading overlay uses the navigation-bar variant of LoadingScreen. Only its
        // visibility changes afterwards, through showLoading and hideLoading.
        binding.loadingScreen.setContent { LoadingScreen(LoadingScreenType.ScreenWithNavigationBar) }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When a child with the tag is already present, no new map is inserted, so an existing map
        // child is kept. commitNow adds the child synchronously, so the cells observer registered
        // next can already find it.
        if (mapFragment == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.map_content, YLShopMapFragment(), YLShopMapFragment.TAG)
                .commitNow()
        }
        viewModel.callBack = this
        // Each new cell list goes to the map together with the view model's signature, and the
        // map's shop search follows isSearchIconVisible. With no map child, both calls are
        // skipped.
        viewModel.cells.observe(viewLifecycleOwner) { cells ->
            mapFragment?.setCells(cells, viewModel.signature)
            mapFragment?.enableShopSearch(viewModel.isSearchIconVisible)
        }
        // ShopStatusLauncher runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ShopStatusLauncher(this@YLShopFragment, viewModel).launch() }
        viewModel.reloadListData()
        // The location is read right away only when every location permission is granted
        // (allGranted). Otherwise the request's result is handed to YLShopPermissionResultHandler.
        if (permissionManager.checkPermissionStates(PermissionManager.locationPermissions).allGranted) {
            requestLocation(suppressNotFound = false)
        } else {
            @Suppress("UNCHECKED_CAST")
            permissionManager.requestPermissions(
                PermissionManager.locationPermissions,
                YLShopPermissionResultHandler(this) as (PermissionManager.PermissionRequestResult) -> Unit,
            )
        }
    }

    fun onLocationPermissionDenied() {
        showMessage(R.string.shop_message_location_permission_denied)
    }

    /**
     * Clearing callBack first means the view model no longer refers to this fragment once its view
     * is gone. Dropping the binding releases the view hierarchy.
     */
    override fun onDestroyView() {
        viewModel.callBack = null
        binding = null
        super.onDestroyView()
    }

    /**
     * The last known fix of the GPS or network provider; without the location permission there is
     * none (null), which YLShopLocationHandler reports unless suppressNotFound (YLShopPermission-
     * ResultHandler suppresses it when the location was asked for before).
     */
    fun requestLocation(suppressNotFound: Boolean) {
        // Set before any permission check, so even a lookup that finds no permission counts as
        // asked.
        locationRequested = true
        val context = requireContext()
        // Either fine or coarse permission is enough to query the providers.
        val granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
        var location: Location? = null
        if (granted) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            try {
                // Among the GPS and network providers that are enabled, the cached fix with the
                // latest timestamp wins. For example, a GPS fix at time 1000 and a network fix at
                // 5000 give the network fix. With no enabled provider or no cached fix, location
                // stays null.
                location = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                    .filter { manager.isProviderEnabled(it) }
                    .mapNotNull { manager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            } catch (e: SecurityException) {
                // If the query throws SecurityException, it is logged and location stays null, so
                // the handler below still runs.
                Log.w(TAG, "[requestLocation]", e)
            }
        }
        YLShopLocationHandler(this, suppressNotFound).invoke(location)
    }

    fun showMessage(@StringRes resId: Int) {
        // Reads the nullable context, so a message that arrives while detached is dropped.
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    fun showLoading() {
        binding?.loadingScreen?.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding?.loadingScreen?.visibility = View.GONE
    }

    fun sendEventForShopMapPin(category: String?, label: String?) {
        // Nothing is sent while detached, or when either the category or the label is null.
        val context = context ?: return
        if (category != null && label != null) AnalyticsManager.sendEventForShopMapPin(context, category, label)
    }

    /** Loads a shop's detail (its link) into the map's detail card. */
    fun requestDetail(url: String) {
        viewModel.reloadDetailData(url, false)
    }

    /**
     * Forwarded to the map child. It is dropped if no map child exists.
     */
    override fun setDetailData(detailData: YLShopDetailData) {
        mapFragment?.showDetail(detailData)
    }

    /**
     * The request URL is ignored. The toast shows only the error type's message.
     */
    override fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String) {
        showMessage(errorType.messageResId)
    }

    override fun showListErrorSnackbar(errorType: ErrorType) {
        showMessage(errorType.messageResId)
    }

    override fun showFavoriteError(errorType: ErrorType) {
        showMessage(errorType.messageResId)
    }

    override fun sendEventForShopFavorite(category: String, label: String, isFavorite: Boolean) {
        context?.let { AnalyticsManager.sendEventForShopFavorite(it, category, label, isFavorite) }
    }

    override fun finishFavorite(favoriteId: String, isFavorite: Boolean) {
        mapFragment?.finishFavorite(favoriteId, isFavorite)
    }

    /** How the map is entered: with the whole list, or for one shop. */
    enum class MapTransitionType { Map, Detail }

    companion object {
        @JvmField
        val TAG: String = "YLShopFragment"
        const val ARGS_LINK_HREF = "ARGS_LINK_HREF"

        /**
         * Stores the href under ARGS_LINK_HREF, which tabbarLink reads back. A fragment created
         * without it gets an empty href.
         */
        fun newInstance(href: String): YLShopFragment =
            YLShopFragment().apply { arguments = Bundle().apply { putString(ARGS_LINK_HREF, href) } }
    }
}
