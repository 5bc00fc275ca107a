package li.yapp.sdk.event

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * App-wide events between screens. An event reaches the collectors of the moment; none is kept
 * for later ones.
 */
object EventSingleton {
    val savedFavorites = EventChannel<YLFavoriteSaveDoneEvent>()
    val usedCoupon = EventChannel<YLCouponUsedEvent>()

    class EventChannel<T> {
        private val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)
        val events: SharedFlow<T> = flow.asSharedFlow()

        fun post(event: T) {
            flow.tryEmit(event)
        }
    }
}
