package li.yapp.sdk.features.coupon.domain

/**
 * One step of a countdown: OnStarted with the full time, InProgress once a second, then Completed.
 */
sealed class CountdownState {
    data class OnStarted(val remainingTime: RemainingTime) : CountdownState()
    data class InProgress(val remainingTime: RemainingTime) : CountdownState()
    object Completed : CountdownState()
}
