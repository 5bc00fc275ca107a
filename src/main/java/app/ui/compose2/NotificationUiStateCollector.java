/*
 * Applies each UI state emitted by the notification view model's flow to the notification
 * fragment's views: the loading overlay is shown only for the Loading state, a Success carrying an
 * error type shows a cache warning, and an Error shows the error screen. emit finishes without
 * suspending and returns Unit, but needs the fragment's binding to be set first.
 */
package app.ui.compose2;

import android.view.View;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentNotificationBinding;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel;

public final class NotificationUiStateCollector implements FlowCollector {
    public final YLNotificationFragment fragment;
    public NotificationUiStateCollector(YLNotificationFragment yLNotificationFragment) {
        this.fragment = yLNotificationFragment;
    }

    @Override // FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        YLNotificationViewModel.UiState uiState = (YLNotificationViewModel.UiState) value;
        YLNotificationFragment notificationFragment = this.fragment;
        FragmentNotificationBinding binding = notificationFragment.binding;
        // If the binding is still null when a state arrives, emit throws an
        // UninitializedPropertyAccessException naming "binding" instead of returning.
        if (binding != null) {
            View view = binding.loadingScreen;
            Intrinsics.checkNotNullExpressionValue(view, "loadingScreen");
            // Visibility is recomputed on every emission, so any non-Loading state, e.g. Success
            // or Error, hides the overlay again.
            view.setVisibility(Intrinsics.areEqual(uiState, YLNotificationViewModel.UiState.Loading.INSTANCE) ? View.VISIBLE : View.GONE);
            if (uiState instanceof YLNotificationViewModel.UiState.Success) {
                YLNotificationViewModel.UiState.Success success = (YLNotificationViewModel.UiState.Success) uiState;
                if (success.getErrorType() != null) {
                    YLNotificationFragment._access$showCacheWarning(notificationFragment, success.getErrorType());
                }
            } else if (uiState instanceof YLNotificationViewModel.UiState.Error) {
                YLNotificationFragment._access$showErrorScreen(notificationFragment, ((YLNotificationViewModel.UiState.Error) uiState).getErrorType());
            }
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }
}
