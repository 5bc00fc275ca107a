package li.yapp.sdk.features.favorite.data

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import li.yapp.sdk.model.api.YLService

/** お気に入りIDの一覧 (Gson). */
class FavoriteIdsJSON {
    @SerializedName("ids")
    var ids: List<String> = listOf()
}

/**
 * お気に入りのデータソース: GET api/v1.1/favorite lists the ids; a change is sent as
 * api/v1.1/favorite/add or /remove with the id, and the answer is the new list.
 */
class YLFavoriteRemoteDataSource(private val service: YLService, @Suppress("unused") gson: Gson) {
    suspend fun getFavoriteIds(): List<String> = service.requestFavoriteIds(PATH).ids

    suspend fun setFavorite(favoriteId: String, isFavorite: Boolean): List<String> =
        service.requestFavoriteUpdate(if (isFavorite) "$PATH/add" else "$PATH/remove", favoriteId).ids

    companion object {
        const val PATH = "api/v1.1/favorite"
    }
}

/**
 * Keeps the last list the server gave, so that a failed refresh still answers with it.
 */
class YLFavoriteRepository(private val remoteDataSource: YLFavoriteRemoteDataSource) {
    private var ids: List<String>? = null

    suspend fun getFavoriteIds(): Result<List<String>> =
        runCatching { remoteDataSource.getFavoriteIds().also { ids = it } }
            .recoverCatching { ids ?: throw it }

    suspend fun setFavorite(favoriteId: String, isFavorite: Boolean): Result<Unit> =
        runCatching { ids = remoteDataSource.setFavorite(favoriteId, isFavorite) }
}
