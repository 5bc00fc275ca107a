/*
 * Supplies the detail screen's appearance. It uses the view model's stored value when there is
 * one, and otherwise fetches the full appearance and keeps only its detail part.
 */
package app.valvilia.modules

import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * 詳細画面に必要なアピアランス（表示デザイン等）の取得を担うコンポーネント
 */
class DetailAppearanceLoader(private val viewModel: YLValviLiaDetailViewModel) {

    /**
     * アピアランスを取得します。
     * すでにキャッシュ（viewModel.appearance）があればそれを返し、ない場合は取得メソッドを呼び出します。
     *
     * @return 取得したアピアランス（詳細表示設定）、またはエラー
     */
    suspend fun load(): Result<Cacheable<DetailViewAppearance>> {
        val currentAppearance = viewModel.appearance
        if (currentAppearance != null) {
            // The stored value is wrapped with Cacheable.valueOf, and no request is made.
            return Result.success(Cacheable.valueOf(currentAppearance))
        }

        // if null, call appearance api
        val baseUrl = viewModel.baseUrl
        val tabBarId = viewModel.tabBarId
        val result = viewModel.appearanceUseCase.get(baseUrl, tabBarId)
        // This is null when the fetch failed, returned no value, or has no detailView.
        val detailView = result.getOrNull()?.get()?.detailView
        return if (detailView != null) {
            // Keeps the fetched Cacheable wrapper but replaces its content with the detail part.
            result.map { cacheable -> cacheable.map { detailView } }
        } else {
            // A successful fetch without a detailView becomes a failure with a fixed message. A
            // failed fetch keeps its own exception.
            Result.failure(result.exceptionOrNull() ?: Exception("DetailView is null."))
        }
    }
}
