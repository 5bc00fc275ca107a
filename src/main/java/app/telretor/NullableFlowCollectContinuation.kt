/*
 * Forwards each non-null value of an optional flow to onFlowValue; a null flow returns at once.
 */
package app.telretor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import li.yapp.sdk.features.telretor.YLBioFragment

internal suspend fun collectNullableFlow(
    flow: Flow<*>?,
    fragment: YLBioFragment,
) {
    if (flow != null) {
        flow.filterNotNull().collect { value -> onFlowValue(fragment, value) }
    }
}
