package li.yapp.sdk.features.favorite.domain.usecase

import li.yapp.sdk.features.favorite.data.YLFavoriteRepository

/**
 * お気に入り: the ids of the favourite items (shops, products, coupons) and their change.
 */
class FavoriteUseCase(private val repository: YLFavoriteRepository) {
    suspend fun getFavoriteIds(): Result<List<String>> = repository.getFavoriteIds()

    suspend fun setFavorite(favoriteId: String, isFavorite: Boolean): Result<Unit> =
        repository.setFavorite(favoriteId, isFavorite)
}
