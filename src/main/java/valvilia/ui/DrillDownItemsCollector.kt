/*
 * Collects drill-down items for the fragment's section and hands each loading state to
 * SearchSelectionStateObserver, suspending until the flow ends.
 */
package valvilia.ui

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment

internal suspend fun collectDrillDownItems(fragment: YLValviLiaSearchMultipleSelectionFragment) {
	fragment.viewModel.observeDrillDownParameterItems(fragment.info.section)
		.collect(SearchSelectionStateObserver(fragment))
}
