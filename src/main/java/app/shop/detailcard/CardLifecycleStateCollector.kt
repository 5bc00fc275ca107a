package app.shop.detailcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.UiEventCollector
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

internal class CardLifecycleStateCollector(
    private val card: YLShopDetailCard
) {

    // Collects the design settings into the card whenever its lifecycle is at least STARTED.
    suspend fun collect() {
        // A null lifecycle owner skips collection entirely; otherwise this call does not return
        // until the lifecycle is destroyed.
        card.lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            card.viewModel.designSettings.collect(UiEventCollector(19, card))
        }
    }
}
