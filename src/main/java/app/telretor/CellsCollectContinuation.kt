/*
 * Collects the view model's cells, passing each value to a UiEventCollector built with 11 and the
 * fragment.
 */
package app.telretor

import app.ui.UiEventCollector
import li.yapp.sdk.features.telretor.YLBioFragment
import li.yapp.sdk.features.telretor.YLBioViewModel

internal suspend fun collectCells(
    viewModel: YLBioViewModel,
    fragment: YLBioFragment,
) {
    val cells = viewModel.cells
    cells.collect(UiEventCollector(11, fragment))
}
