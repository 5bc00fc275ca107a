package li.yapp.sdk.features.coupon.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel

/** Shows the view model's cells in the list. */
class CouponCellsRenderer(private val fragment: YLCouponFragment) : FlowCollector<List<YLCouponCell>> {
    override suspend fun emit(value: List<YLCouponCell>) {
        fragment.renderCells(value)
    }
}

/** Shows loading, the empty message or the error message. */
class CouponStateRenderer(private val fragment: YLCouponFragment) : FlowCollector<YLCouponViewModel.State> {
    override suspend fun emit(value: YLCouponViewModel.State) {
        fragment.renderState(value)
    }
}
