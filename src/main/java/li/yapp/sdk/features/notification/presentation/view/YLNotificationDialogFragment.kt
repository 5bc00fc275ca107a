/*
 * Shows one notification's title, date and message in a dialog; newInstance passes the item in as
 * JSON. The fields shown come from the view model built through
 * NotificationViewModelFactoryProvider. Content taps go to that view model, and its state changes
 * are handed to NotificationStateObserver. The Hilt base class injects in onAttach, which runs
 * before onCreateView and onViewCreated.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.compose2.NotificationDialogAction
import app.ui.compose2.NotificationStateObserver
import app.ui.compose2.NotificationViewModelFactoryProvider
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel

/**
 * お知らせ詳細ダイアログ. The item comes as JSON in the argument "entry".
 */
@AndroidEntryPoint
class YLNotificationDialogFragment : Hilt_YLNotificationDialogFragment() {

    /**
     * NotificationDialogAction with argument 0 computes this on first read. The cast throws
     * ClassCastException if that call returns anything else.
     */
    private val notificationItem by lazy { NotificationDialogAction(this, 0).invoke() as NotificationItem }

    /**
     * The producer is cast unchecked to a factory producer. The view model is created on first
     * access and kept across configuration changes.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: YLNotificationDialogViewModel by viewModels(
        factoryProducer = NotificationViewModelFactoryProvider(this) as () -> ViewModelProvider.Factory,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = viewModel.notificationItem
        // requireViewById throws if dialog_notification lacks any of these ids.
        ViewCompat.requireViewById<TextView>(view, R.id.title).text = item.title
        ViewCompat.requireViewById<TextView>(view, R.id.date).text = item.date
        ViewCompat.requireViewById<TextView>(view, R.id.message).text = item.message
        ViewCompat.requireViewById<View>(view, R.id.content).setOnClickListener { viewModel.onClickContent() }
        ViewCompat.requireViewById<View>(view, R.id.close_button).setOnClickListener { NotificationDialogAction(this, 2).invoke() }
        observeState()
    }

    override fun onStart() {
        super.onStart()
        // This runs on every start, so it also runs each time the dialog returns to the
        // foreground.
        NotificationDialogAction(this, 1).invoke()
    }

    /** NotificationStateObserver cancels the dialog, or opens the notice's link and closes it. */
    private fun observeState() {
        // Delivery stops when the view is destroyed, and LiveData hands a newly attached observer
        // its latest value.
        viewModel.state.observe(viewLifecycleOwner) { NotificationStateObserver(this).invoke(it) }
    }

    private fun sendEventPushDetail(item: NotificationItem) {
        // This is skipped while detached, when context is null.
        context?.let { AnalyticsManager.sendEventForPushDetail(it, item.title) }
    }

    companion object {
        const val TAG = "YLNotificationDialogFragment"
        private const val ARGS_ENTRY = "entry"

        /**
         * The item travels as a Gson JSON string under "entry" in the arguments bundle, which
         * Android restores when it recreates the fragment.
         */
        fun newInstance(item: NotificationItem) = YLNotificationDialogFragment().apply {
            arguments = bundleOf(ARGS_ENTRY to YLGsonUtil.gson().toJson(item))
        }

        /**
         * These expose the private lazy item and analytics method to code outside the class under
         * fixed JVM names.
         */
        @JvmStatic
        @JvmName("_access\$getNotificationItem")
        fun accessGetNotificationItem(fragment: YLNotificationDialogFragment): NotificationItem = fragment.notificationItem

        @JvmStatic
        @JvmName("_access\$sendEventPushDetail")
        fun accessSendEventPushDetail(fragment: YLNotificationDialogFragment, item: NotificationItem) = fragment.sendEventPushDetail(item)
    }
}
