/*
 * Reacts to back stack changes in one of two ways chosen by kind. Kind 0 enables the form
 * fragment's back-press callback only while its child back stack holds entries. Any other kind
 * sends the source manager's entry count into a coroutine channel.
 */
package app.dispatch4;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment$onCreate$1;

public final class BackStackChangeListener implements FragmentManager.OnBackStackChangedListener {
    /**
     * Decides how target and source are cast: 0 expects the callback and a Form2Fragment, others a
     * SendChannel and a FragmentManager.
     */
    public final int kind;
    public final Object target;
    public final Object source;

    public BackStackChangeListener(int kind, Object target, Object source) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void onBackStackChanged() {
        switch (this.kind) {
            case 0: {
                OnBackPressedCallback callback = (Form2Fragment$onCreate$1) this.target;
                Intrinsics.checkNotNullParameter(callback, "this$0");
                Form2Fragment fragment = (Form2Fragment) this.source;
                Intrinsics.checkNotNullParameter(fragment, "this$1");
                // After the last child entry is popped the count is 0, so the callback is disabled
                // and back presses are no longer taken by it.
                callback.setEnabled(fragment.getChildFragmentManager().getBackStackEntryCount() > 0);
                return;
            }
            default: {
                // Read at each change, so the channel receives one count per back stack change.
                Integer count = ((FragmentManager) this.source).getBackStackEntryCount();
                // trySendBlocking: sent at once, or else again while blocking.
                kotlinx.coroutines.channels.ChannelsKt.trySendBlocking((kotlinx.coroutines.channels.SendChannel) this.target, count);
                return;
            }
        }
    }
}
