/*
 * Fetches the favorited product IDs for the detail screen and passes the use case's Result through
 * unchanged.
 */
package app.valvilia.modules

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * 詳細画面で使用する「お気に入り登録済み商品ID一覧」を取得するコンポーネント
 */
class DetailFavoriteIdsLoader(private val viewModel: YLValviLiaDetailViewModel) {

    /**
     * お気に入り登録された商品IDのリストを取得します。
     *
     * @return お気に入りIDのリスト
     */
    suspend fun load(): Result<List<String>> {
        return viewModel.favoriteUseCase.getFavoriteIds()
    }
}
