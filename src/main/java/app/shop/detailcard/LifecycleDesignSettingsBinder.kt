package app.shop.detailcard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.UiEventCollector
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

internal class LifecycleDesignSettingsBinder(
    private val card: YLShopDetailCard,
    private val binding: CellShopDetailCardBinding
) {

    // Collects the design settings into the binding whenever the card's lifecycle is at least STARTED.
    suspend fun bind() {
        // When the card has no lifecycle owner, nothing is collected and bind returns at once;
        // otherwise it suspends until destroy.
        card.lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            card.viewModel.designSettings.collect(UiEventCollector(17, binding))
        }
    }
}
