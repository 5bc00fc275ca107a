/*
 * Runs one of three jobs chosen by kind, reading receiver, index and argument as that job needs.
 * Kind 0 smooth-scrolls the input page fragment's list to position index, using a scroller given
 * onStop. Kind 1 walks a CopyOnWriteArraySet of holders. Any other kind hands index and argument
 * to a on the receiver's b.
 */
package app.dispatch4;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment$smoothScrollTo$1$1;

public final class DelayedActionRunnable implements Runnable {
    public final int kind;
    public final Object receiver;
    public final int index;
    public final Object argument;

    public DelayedActionRunnable(Object receiver, int index, Object argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.index = index;
        this.argument = argument;
    }

    /**
     * Fixes kind to 0, for scrolling a fragment's list with an onStop callback.
     */
    public DelayedActionRunnable(Form2InputPageFragment fragment, int index, Function0 onStop) {
        this.kind = 0;
        this.receiver = fragment;
        this.argument = onStop;
        this.index = index;
    }

    @Override
    public final void run() {
        Object argument = this.argument;
        int index = this.index;
        Object receiver = this.receiver;
        switch (this.kind) {
            case 0: {
                Form2InputPageFragment.Companion companion = Form2InputPageFragment.Companion;
                Form2InputPageFragment this_smoothScrollTo = (Form2InputPageFragment) receiver;
                Intrinsics.checkNotNullParameter(this_smoothScrollTo, "this$0");
                Function0 onStop = (Function0) argument;
                Intrinsics.checkNotNullParameter(onStop, "$onStop");
                RecyclerView recyclerView = this_smoothScrollTo.recyclerView;
                // With no recycler view or no layout manager, no scroller is made, so the scroller
                // holding onStop is never created on this run.
                if (recyclerView != null) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        Context context = this_smoothScrollTo.getContext();
                        // A fresh scroller per run; its target is set before startSmoothScroll so
                        // the scroll heads to index from the start.
                        RecyclerView.SmoothScroller smoothScroller = new Form2InputPageFragment$smoothScrollTo$1$1(this_smoothScrollTo, onStop, context);
                        smoothScroller.setTargetPosition(index);
                        layoutManager.startSmoothScroll(smoothScroller);
                    }
                }
                return;
            }
            case 1: {
                // Delivers the event to every listener that has not been released yet
                for (v2.i_2 holder : (CopyOnWriteArraySet<v2.i_2>) receiver) {
                    // Holders whose d is set are skipped entirely.
                    if (!holder.d) {
                        // An index of -1 skips only the call to f; c is still set and argument
                        // still invoked.
                        if (index != -1) {
                            holder.b.f(index);
                        }
                        // c is set before argument runs with a, so it is already true during that
                        // call.
                        holder.c = true;
                        ((v2.g_2) argument).invoke(holder.a);
                    }
                }
                return;
            }
            default:
                ((z3.a_2) receiver).b.a(index, (Serializable) argument);
                return;
        }
    }
}
