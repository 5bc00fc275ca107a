/*
 * Loads shop lists and shop details from YLShopRepository and marks each cell or detail as a
 * favourite or not by its id. findCategory and findDetail pass null favourites, so reloadListData
 * and reloadDetailData first fetch the ids from FavoriteUseCase. Each successful repository result
 * is handed to ShopDataMappingLambda or ShopDetailMappingLambda together with this use case and
 * the ids. The companion's static accessors give those lambdas the private converters. A
 * repository failure passes through unchanged as a failed Result.
 */
package li.yapp.sdk.features.shop.domain.usecase

import app.shop.ShopDataMappingLambda
import app.shop.ShopDetailMappingLambda
import com.google.android.gms.maps.model.LatLng
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopCell
import li.yapp.sdk.features.shop.domain.entity.YLShopData
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.entity.YLShopListCategoryEntity

/**
 * 店舗一覧・詳細. The JSON is turned into cells by the compiled mapping lambdas
 * (ShopDataMappingLambda, ShopDetailMappingLambda), which call back into the converters here.
 * The JVM names of reloadListData/reloadDetailData are those their compiled continuations call.
 */
class YLShopUseCase(
    private val repository: YLShopRepository,
    private val favoriteUseCase: FavoriteUseCase,
) {
    /**
     * Keeps only the signature, title and cells of YLShopData and drops the id, icon and
     * analytics; a failure stays a failure.
     */
    suspend fun findCategory(url: String): Result<YLShopListCategoryEntity> =
        reloadListData(url, null).map { YLShopListCategoryEntity(it.signature, it.title, it.cells) }

    suspend fun findDetail(url: String): Result<YLShopDetailData> = reloadDetailData(url, null)

    /** favoriteIds null: the favourites are asked for (a failure there counts as none). */
    @JvmName("reloadListData_0E7RQCE")
    suspend fun reloadListData(url: String?, favoriteIds: List<String>?): Result<YLShopData> {
        // The favourites are fetched only when the caller passed null. An empty list passed in is
        // kept, so every cell is then non-favourite. A null url is sent as an empty string.
        val ids = favoriteIds ?: favoriteUseCase.getFavoriteIds().getOrNull() ?: listOf()
        // Result.map rethrows what the transform throws, so a lambda result other than YLShopData
        // ends in a ClassCastException instead of a failed Result.
        return repository.getShopList(url ?: "").map { ShopDataMappingLambda(this, ids).invoke(it) as YLShopData }
    }

    @JvmName("reloadDetailData_0E7RQCE")
    suspend fun reloadDetailData(url: String?, favoriteIds: List<String>?): Result<YLShopDetailData> {
        // Same rule as the list: ids are fetched only for null, and a fetch failure means no
        // favourites.
        val ids = favoriteIds ?: favoriteUseCase.getFavoriteIds().getOrNull() ?: listOf()
        return repository.getShopDetail(url ?: "").map { ShopDetailMappingLambda(this, ids).invoke(it) as YLShopDetailData }
    }

    /**
     * Keeps the entries whose id is in favoriteIds, in feed order. Each entry scans the whole id
     * list.
     */
    private fun filterWithFavorite(entries: List<YLShopJSON.Entry>, favoriteIds: List<String>): List<YLShopJSON.Entry> =
        entries.filter { favoriteIds.contains(it.id) }

    /**
     * A position needs both coordinates; if either is null the entry gets no LatLng, and
     * toMapCells then gives it no pin.
     */
    private fun latLng(entry: YLShopJSON.Entry): LatLng? {
        val lat = entry.latitude ?: return null
        val lng = entry.longitude ?: return null
        return LatLng(lat, lng)
    }

    /**
     * Business entries keep only the id and title. For shop entries, null text fields become empty
     * strings. isFavorite is membership: with ids ["a"], an entry with id "a" gets true and one
     * with id "b" gets false.
     */
    private fun convertToShopCell(entry: YLShopJSON.Entry, favoriteIds: List<String>, hasIcon: Boolean): YLShopCell =
        if (entry.type == YLShopJSON.TYPE_BUSINESS) {
            YLShopCell.BusinessCell(entry.id, entry.title)
        } else {
            YLShopCell.ShopCell(
                id = entry.id,
                title = entry.title,
                address = entry.address ?: "",
                description = entry.description ?: "",
                prefecture = entry.prefecture ?: "",
                latLng = latLng(entry),
                imageUrl = entry.image ?: "",
                hasIcon = hasIcon,
                detailUrl = entry.link ?: "",
                analytics = entry.analytics,
                isFavorite = favoriteIds.contains(entry.id),
            )
        }

    /** The detail feed's first entry is the shop; images and detail rows come from the feed. */
    private fun convertToShopDetailData(feed: YLShopJSON.Feed, favoriteIds: List<String>): YLShopDetailData {
        // With no entries, an Entry built from the feed's id and title is used, so the detail
        // still carries them.
        val entry = feed.entry.firstOrNull() ?: YLShopJSON.Entry().apply { id = feed.id; title = feed.title }
        // Feed images take precedence over the entry's image. Without feed images the entry's
        // image gives a one-item list, or an empty one when it is null. The entry's analytics take
        // precedence over the feed's.
        return YLShopDetailData(
            id = entry.id,
            name = entry.title,
            address = entry.address ?: "",
            description = entry.description ?: "",
            latLng = latLng(entry),
            images = feed.images ?: listOfNotNull(entry.image),
            details = feed.details?.map { it.label to it.value } ?: listOf(),
            isFavorite = favoriteIds.contains(entry.id),
            analyticsEvent = entry.analytics ?: feed.analytics,
        )
    }

    /**
     * Static methods with fixed JVM names, through which the mapping lambdas reach the private
     * converters.
     */
    companion object {
        @JvmStatic
        @JvmName("_access\$filterWithFavorite")
        fun accessFilterWithFavorite(useCase: YLShopUseCase, entries: List<YLShopJSON.Entry>, favoriteIds: List<String>) =
            useCase.filterWithFavorite(entries, favoriteIds)

        @JvmStatic
        @JvmName("_access\$convertToShopCell")
        fun accessConvertToShopCell(useCase: YLShopUseCase, entry: YLShopJSON.Entry, favoriteIds: List<String>, hasIcon: Boolean) =
            useCase.convertToShopCell(entry, favoriteIds, hasIcon)

        @JvmStatic
        @JvmName("_access\$convertToShopDetailData")
        fun accessConvertToShopDetailData(useCase: YLShopUseCase, feed: YLShopJSON.Feed, favoriteIds: List<String>) =
            useCase.convertToShopDetailData(feed, favoriteIds)
    }
}
