/*
 * Reloads the detail screen by running the appearance, product and favorite-ID loaders
 * concurrently in the caller's scope. It then reports a single outcome to the view model on the
 * main thread. Success needs all three results. On success the appearance is stored on the view
 * model, so later DetailAppearanceLoader calls return it without fetching. Any failure reports one
 * error instead.
 */
package app.valvilia.modules

import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel

/**
 * 詳細画面のデータ（アピアランス、商品情報、お気に入りID）を一括でリロード（再取得）するコンポーネント
 */
class DetailDataReloader(private val viewModel: YLValviLiaDetailViewModel, private val productId: String) {
    /**
     * 3つのデータを並列で取得し、成功時は UI 表示用 Cell、失敗時はエラーエントリを生成します。
     */
    suspend fun reloadData(coroutineScope: CoroutineScope) {
        // Execute all 3 fetches in parallel
        val deferredAppearance = coroutineScope.async {
            // A new loader is created on each reload. It skips the request when the view model
            // already holds an appearance.
            DetailAppearanceLoader(viewModel).load()
        }
        val deferredProduct = coroutineScope.async {
            ProductDetailLoader(viewModel, productId).load()
        }
        val deferredFavorites = coroutineScope.async {
            DetailFavoriteIdsLoader(viewModel).load()
        }

        // Wait for all results
        val appearanceResult = deferredAppearance.await()
        val productResult = deferredProduct.await()
        val favoriteResult = deferredFavorites.await()

        // Extract data - all 3 required
        val productItem = productResult.getOrNull()
        val appearance = appearanceResult.getOrNull()
        val favoriteIds = favoriteResult.getOrNull()

        // A single failed fetch fails the whole reload, even when the other two succeeded.
        if (productItem != null && appearance != null && favoriteIds != null) {
            // Success path: all 3 fetches succeeded
            viewModel.appearance = appearance.get()
            LogInstrumentation.d(YLValviLiaDetailViewModel.TAG, "[reloadData][success] data=$productItem")
            // Only the callbacks switch to Dispatchers.Main. The fetches themselves run in the
            // caller's scope.
            withContext(Dispatchers.Main) {
                viewModel.onReloadSuccess(productItem, favoriteIds, appearance)
            }
        } else {
            // Error path: take the appearance error, else the product error, else the favorites error
            val error = appearanceResult.exceptionOrNull()
                ?: productResult.exceptionOrNull()
                ?: favoriteResult.exceptionOrNull()
            LogInstrumentation.e(YLValviLiaDetailViewModel.TAG, "[reloadData][error] error.message=${error?.message}", error)
            withContext(Dispatchers.Main) {
                viewModel.onReloadError(error)
            }
        }
    }
}
