/*
 * Collects saved-favorites events from EventSingleton into a UiEventCollector built with 12 and
 * the view model.
 */
package app.telretor

import app.ui.UiEventCollector
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.telretor.YLBioViewModel

internal suspend fun collectFavoriteEvents(viewModel: YLBioViewModel) {
    val source = EventSingleton.savedFavorites.events
    source.collect(UiEventCollector(12, viewModel))
}
