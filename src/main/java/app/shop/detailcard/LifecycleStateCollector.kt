package app.shop.detailcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

internal class LifecycleStateCollector(
    private val card: YLShopDetailCard
) {

    // Collects the view model's state into the card whenever its lifecycle is at least STARTED.
    suspend fun collect() {
        // Suspends until the lifecycle is destroyed; with no lifecycle owner it returns
        // immediately, collecting nothing.
        card.lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            card.viewModel.state.collect(ShopDetailStateCollector(card))
        }
    }
}
