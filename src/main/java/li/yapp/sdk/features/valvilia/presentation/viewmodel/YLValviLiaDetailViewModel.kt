package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.valvilia.modules.DetailDataReloader
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.assisted.Assisted
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog

/**
 * [YLValviLiaDetailFragment]用のViewModel: loads a product with the detail appearance and the
 * favourites, toggles the favourite, adds to the cart and opens the cart page.
 *
 * @param tabBarEntryUri the tab's link (base URL and tab bar id as in the list)
 * @param title the screen's name for tracking
 * @param appearance the detail appearance the list already has, if any
 */
@HiltViewModel(assistedFactory = YLValviLiaDetailViewModel.Factory::class)
class YLValviLiaDetailViewModel @AssistedInject constructor(
    @Assisted tabBarEntryUri: Uri,
    @Assisted private val title: String,
    @Assisted var appearance: DetailViewAppearance?,
    @Assisted val callback: Callback,
    val useCase: YLValviLiaDetailUseCase,
    val favoriteUseCase: FavoriteUseCase,
    val appearanceUseCase: GetValviLiaAppearanceUseCase,
) : ViewModel(), YLCartDialog.Callback, YLValviLiaVariationCell.Callback {

    companion object {
        const val TAG = "YLValviLiaDetailViewModel"
        private const val EVENT_CATEGORY = "valvilia"

        /**
         * The add-to-cart button's state.
         */
        enum class CartStatus { BEFORE, ADDING }
    }

    interface Callback {
        fun refreshView(
            productDetail: ProductDetailInfo,
            taxText: String,
            imageList: List<ProductInfo.Image>,
            colorList: List<YLValviLiaVariationCell>,
            sizeList: List<YLValviLiaVariationCell>,
            relatedList: List<ProductSummaryInfo>,
            appearance: DetailViewAppearance,
        )
        fun reloadData()
        fun changeCartButton(status: CartStatus)
        fun showFavoriteErrorSnackbar(errorType: ErrorType)
        fun showErrorScreen(errorType: ErrorType)
        fun showCacheError(errorType: ErrorType)
        fun showAddCartErrorSnackbar()
        fun openCartDialog()
        fun openCartWeb(url: String)
        fun sendEventForAddCart(category: String, action: String, label: String)
        fun sendEventForColorChange(category: String, action: String, label: String)
        fun sendEventForSizeChange(category: String, action: String, label: String)
        fun sendEventForMoveCart(category: String, action: String, label: String)
        fun sendScreen(title: String, screenNameId: String)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            tabBarEntryUri: Uri,
            title: String,
            appearance: DetailViewAppearance?,
            callback: Callback,
        ): YLValviLiaDetailViewModel
    }

    /** The callback, under the name the cart's web client uses. */
    val ec: Callback get() = callback

    val baseUrl: String = tabBarEntryUri.buildUpon().path("").query("").build().toString()
    val tabBarId: String = tabBarEntryUri.pathSegments[4]

    /** The shown product's id (empty until loaded). */
    var itemId: String = ""
        private set

    private val mutableItemData = MutableLiveData<ProductDetailInfo>()
    val itemData: LiveData<ProductDetailInfo> = mutableItemData

    val isFavorite = MutableLiveData<Boolean>()

    var favoritePath: String? = null
        private set

    /**
     * Each favourite state of a loaded product, with its favourite id for the list to follow.
     */
    val onFavoriteChanged: LiveData<Pair<Boolean, String?>> =
        isFavorite.map { Pair(favoritePath != null, favoritePath) }

    private var cartAddLink: String? = null
    private var buyLink: String? = null
    private var nowCartStatus = CartStatus.BEFORE

    fun setNowCartStatus(status: CartStatus) {
        nowCartStatus = status
    }

    /**
     * Loads the product with the appearance (unless already had) and the favourites.
     */
    fun reloadData(productId: String) {
        LogInstrumentation.d(TAG, "[reloadData] productId=$productId")
        viewModelScope.launch(Dispatchers.Default) {
            DetailDataReloader(this@YLValviLiaDetailViewModel, productId).reloadData(this)
        }
    }

    fun onReloadSuccess(
        data: YLValviLiaDetailData,
        favoriteIds: List<String>,
        appearance: Cacheable<DetailViewAppearance>,
    ) {
        val product = data.productDetail
        itemId = product.id
        favoritePath = data.favoritePath
        cartAddLink = data.cartAddLink
        buyLink = data.buyLink
        mutableItemData.value = product
        isFavorite.value = favoriteIds.contains(data.favoritePath)

        callback.refreshView(
            product,
            data.taxText,
            product.images.sortedWith(ProductImagePriorityComparator()),
            data.colorCells,
            data.sizeCells,
            data.relatedProducts,
            appearance.get(),
        )
        // A detail appearance from the cache is shown, and the failure told.
        appearance.exception?.takeIf { appearance.isCache }?.let {
            callback.showCacheError(ErrorType.fromNetWorkError(it))
        }
        callback.sendScreen("$title-${product.name}", product.id)
    }

    fun onReloadError(error: Throwable?) {
        callback.showErrorScreen(error?.let { ErrorType.fromNetWorkError(it) } ?: ErrorType.UnknownError)
    }

    /**
     * Turns the favourite of the shown product over.
     */
    fun onFavoriteClick() {
        viewModelScope.launch { FavoriteToggleLambda(this@YLValviLiaDetailViewModel)() }
    }

    /**
     * Adds the product to the cart by loading the cart-add URL in webView; the result comes back
     * through AddCartWebViewClient. Ignored while an addition runs or before loading.
     */
    fun addCart(webView: WebView) {
        val url = cartAddLink ?: return
        if (nowCartStatus == CartStatus.ADDING) return
        setNowCartStatus(CartStatus.ADDING)
        callback.changeCartButton(CartStatus.ADDING)
        callback.sendEventForAddCart(EVENT_CATEGORY, "add_cart", itemId)
        webView.webViewClient = AddCartWebViewClient(this, webView)
        webView.loadUrl(url)
    }

    /**
     * The cart dialog's "to cart": opens the cart page.
     */
    override fun openCartWeb() {
        val url = buyLink ?: return
        callback.sendEventForMoveCart(EVENT_CATEGORY, "move_cart", itemId)
        callback.openCartWeb(url)
    }

    /**
     * Another colour or size: shows that product.
     */
    override fun onClickVariation(
        type: YLValviLiaVariationCell.Companion.VariationType,
        variation: ProductDetailInfo.Variation,
    ) {
        when (type) {
            YLValviLiaVariationCell.Companion.VariationType.COLOR ->
                callback.sendEventForColorChange(EVENT_CATEGORY, "color_change", variation.name)
            YLValviLiaVariationCell.Companion.VariationType.SIZE ->
                callback.sendEventForSizeChange(EVENT_CATEGORY, "size_change", variation.name)
        }
        reloadData(variation.productId)
    }
}
