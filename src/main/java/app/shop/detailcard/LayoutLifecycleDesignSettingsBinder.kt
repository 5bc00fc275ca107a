package app.shop.detailcard

import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.UiEventCollector
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard

internal class LayoutLifecycleDesignSettingsBinder(
    private val card: YLShopDetailCard,
    private val layout: RelativeLayout
) {

    // Collects the design settings into the layout whenever the card's lifecycle is at least STARTED.
    suspend fun bind() {
        // Dropping below STARTED cancels this collection, and each return to STARTED starts a new
        // collection of designSettings.
        card.lifecycleOwner?.repeatOnLifecycle(Lifecycle.State.STARTED) {
            card.viewModel.designSettings.collect(UiEventCollector(18, layout))
        }
    }
}
