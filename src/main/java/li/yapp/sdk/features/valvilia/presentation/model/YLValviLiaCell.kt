package li.yapp.sdk.features.valvilia.presentation.model

/**
 * A product cell of the list. favoritePath is the product's id in the favourites; isFavorite is
 * merged in from the favourite ids.
 */
data class YLValviLiaCell(
    val productId: String,
    val title: String,
    val subTitle: String,
    val price: String,
    val taxText: String,
    val imageUrl: String,
    val isNew: Boolean,
    val isSale: Boolean,
    val isStock: Boolean,
    val favoritePath: String,
    val displayAnnounceKey: String,
    val displayAnnounceValue: String,
    val isDetailWebView: Boolean,
    val webUrl: String,
    val callback: Callback,
    val isFavorite: Boolean = false,
) {
    val id: String get() = productId
    val favoriteId: String get() = favoritePath
    val hasStock: Boolean get() = isStock

    interface Callback {
        fun openValviLiaDetail(productId: String)
        fun openValviLiaLiteDetail(url: String)
    }
}
