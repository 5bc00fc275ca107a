/*
 * Renders each drill-down loading state on the multiple-selection screen. The progress view shows
 * only while loading, and the adapter is emptied on loading and refilled on load. Selection is
 * then restored from the ids in info.param. On error an error view appears whose actions retry the
 * child search items request or close the fragment, placed below the toolbar border.
 */
package valvilia.ui

import B3.g_2
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.DataLoadingState
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment
import java.io.IOException

internal class SearchSelectionStateObserver(private val fragment: YLValviLiaSearchMultipleSelectionFragment) : FlowCollector<DataLoadingState<List<SearchDrillDownInfo.ListItem>>> {

	override suspend fun emit(value: DataLoadingState<List<SearchDrillDownInfo.ListItem>>) {
		val state = value
		fragment.binding?.loading?.run {
			visibility = if (state is DataLoadingState.Loading) {
				View.VISIBLE
			} else {
				View.GONE
			}
		}
		when (state) {
			DataLoadingState.Initial -> {
			}
			is DataLoadingState.Loading -> {
				// The count is taken before clearing so the removal notice covers every old row.
				val itemCount = fragment.adapter.items.size
				fragment.adapter.items.clear()
				fragment.adapter.notifyItemRangeRemoved(0, itemCount)
				fragment.hideErrorView()
			}
			is DataLoadingState.Loaded -> {
				// Selection is computed from the new data: only items whose itemId is in
				// info.param.
				val selected = state.data.filter { fragment.info.param.contains(it.itemId) }
				val oldCount = fragment.adapter.items.size
				fragment.adapter.items.clear()
				fragment.adapter.items.addAll(state.data)
				// Old rows are reported removed, then new ones inserted; with 3 old and 5 new
				// items that is 3 removed at 0, then 5 inserted at 0.
				fragment.adapter.notifyItemRangeRemoved(0, oldCount)
				fragment.adapter.notifyItemRangeInserted(0, fragment.adapter.items.size)
				val tracker = fragment.selectionTracker
				if (tracker != null) {
					(tracker as g_2).m(selected)
					tracker.i()
				}
			}
			is DataLoadingState.Error -> {
				// An IOException always counts as a network error; any other failure is a server
				// error only when the device is online.
				val errorType = if (state.throwable is IOException) {
					ErrorType.NetworkError
				} else {
					if (YLNetworkUtil.isOnline(fragment.requireContext())) {
						ErrorType.ServerError
					} else {
						ErrorType.NetworkError
					}
				}
				val view = fragment.showErrorView(
					errorType,
					ErrorActionType.fromErrorType(
						errorType,
						fragment.viewModel::requestUpdateChildSearchItems,
						fragment::close
					),
					true
				)
				// The root view must be a ConstraintLayout; the cloned set pins the error view's
				// top to the toolbar border's bottom so the toolbar stays visible.
				ConstraintSet()
					.apply {
						clone(fragment.view as ConstraintLayout)
						connect(
							view.id,
							ConstraintSet.TOP,
							R.id.toolbar_border,
							ConstraintSet.BOTTOM
						)
					}
					.applyTo(fragment.view as ConstraintLayout)
			}
		}
	}
}
