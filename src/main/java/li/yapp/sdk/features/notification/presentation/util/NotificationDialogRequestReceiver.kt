package li.yapp.sdk.features.notification.presentation.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment

/**
 * A request to show the notification [id] (a push opened while the app runs): the item is looked
 * up in the history, marked read and shown in the detail dialog. Unknown ids are ignored.
 */
class NotificationDialogRequestReceiver(
    private val activity: Activity,
    private val notificationHistoryUseCase: NotificationHistoryUseCase,
    private val readNotificationUseCase: ReadNotificationUseCase,
) {
    suspend fun receive(id: String) {
        val item = notificationHistoryUseCase.getHistory().getOrNull()?.get()?.firstOrNull { it.id == id } ?: return
        readNotificationUseCase.setRead(item)
        val fragmentActivity = activity as? FragmentActivity ?: return
        YLNotificationDialogFragment.newInstance(item).show(fragmentActivity.supportFragmentManager, YLNotificationDialogFragment.TAG)
    }
}
