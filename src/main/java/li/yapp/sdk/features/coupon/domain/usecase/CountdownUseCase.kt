/*
 * Produces a cold flow that counts down to endDate. After each one-second delay it reads the clock
 * again instead of subtracting a second, so a late wake-up still shows the true time left. The now
 * parameter replaces the system clock, in milliseconds. All emissions run on the injected
 * dispatcher.
 */
package li.yapp.sdk.features.coupon.domain.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import li.yapp.sdk.features.coupon.domain.CountdownState
import li.yapp.sdk.features.coupon.domain.RemainingTime
import java.util.Date

/**
 * Counts down to a time: OnStarted with the time left, InProgress once a second, then Completed
 * (at once when the time has passed).
 */
class CountdownUseCase(private val dispatcher: CoroutineDispatcher) {

    fun countdown(endDate: Date, now: () -> Long = System::currentTimeMillis): Flow<CountdownState> = flow {
        var remaining = secondsLeft(endDate, now())
        if (remaining > 0) {
            emit(CountdownState.OnStarted(RemainingTime.fromSeconds(remaining)))
            // Stops at the first reading at or below zero. Completed follows, and no InProgress
            // with zero time is ever emitted.
            while (remaining > 0) {
                delay(INTERVAL_MILLIS)
                remaining = secondsLeft(endDate, now())
                if (remaining > 0) emit(CountdownState.InProgress(RemainingTime.fromSeconds(remaining)))
            }
        }
        emit(CountdownState.Completed)
    }.flowOn(dispatcher)

    /**
     * Rounds up to whole seconds: 1,500 ms left gives 2, 1 ms gives 1, and 0 gives 0. Past times
     * give 0 or less, and all of these count as finished.
     */
    private fun secondsLeft(endDate: Date, now: Long): Long = (endDate.time - now + 999) / 1000

    companion object {
        private const val INTERVAL_MILLIS = 1000L
    }
}
