/*
 * Loads one product's detail and shapes it for the detail screen. Each color and size variation
 * becomes a cell bound to the product id and the caller's callback. Related products, tax text,
 * cart and buy links and the favorite path are copied from the response.
 */
package li.yapp.sdk.features.valvilia.domain.usecase

import android.util.Log

import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaDetailData
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell

class YLValviLiaDetailUseCase(
    private val repository: YLValviLiaRepository,
) {
    suspend fun getProductDetail(
        apiBaseUrl: String,
        tabBarId: String,
        productId: String,
        callback: YLValviLiaVariationCell.Callback,
    ): Result<YLValviLiaDetailData> {
        Log.d(TAG, "[reloadData] productId=$productId, callback=$callback")
        // Result.map runs only on success, so a failed repository call is returned as it is and no
        // cells are built.
        return repository.getProductDetail(apiBaseUrl, tabBarId, productId).map {
            YLValviLiaDetailData(
                productDetail = it.product,
                colorCells = it.product.colorVariations.map { colorVariation ->
                    YLValviLiaVariationCell(
                        it.product.id,
                        YLValviLiaVariationCell.Companion.VariationType.COLOR,
                        colorVariation,
                        callback
                    )
                },
                sizeCells = it.product.sizeVariations.map { sizeVariation ->
                    YLValviLiaVariationCell(
                        it.product.id,
                        YLValviLiaVariationCell.Companion.VariationType.SIZE,
                        sizeVariation,
                        callback
                    )
                },
                relatedProducts = it.product.relatedProducts,
                taxText = it.taxText,
                cartAddLink = it.cartAddUrl,
                buyLink = it.cartUrl,
                favoritePath = it.favoriteId.getFavoritePath(it.product.id),
            )
        }
    }

    companion object {
        private val TAG = YLValviLiaDetailUseCase::class.java.simpleName
    }
}
