package app.telretor

import Pb.W_2
import Pb.v_2
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.features.telretor.YLBioFragment

internal suspend fun collectNullableFlow(
    flow: Flow<*>?,
    fragment: YLBioFragment,
) {
    // A null flow leaves nothing to observe, so the call returns at once.
    if (flow != null) {
        W_2.i(v_2(flow, 1)) { value -> onFlowValue(fragment, value) }
    }
}
