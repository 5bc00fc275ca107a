/*
 * Gives YLValviLiaSearchMultipleSelectionFragment its Hilt injection. The first attach, through
 * either onAttach overload, creates a context wrapper and then injects through a component manager
 * built on first use; later attaches reuse both. getContext returns the wrapper instead of the raw
 * context, and onGetLayoutInflater wraps the inflater too, so layouts inflated here get the
 * Hilt-aware context. componentManager and generatedComponent both go through
 * lazyComponentManager, so they see one shared manager.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import C9.i_2;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import app.callbacks.w_2;

import s6.X3_2;
import s6.Z_2;
import s6.u5_2;

@Instrumented
public abstract class Hilt_YLValviLiaSearchMultipleSelectionFragment extends w_2 implements F9.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * True means getContext still answers with the wrapper after detach; its value is fixed when
     * the wrapper is created.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile because lazyComponentManager reads it outside the lock; without it another thread
     * could see a partly built manager.
     */
    public volatile i_2 componentManager;
    public Trace _nr_trace;
    /**
     * Makes inject run its body once, however often the fragment is attached.
     */
    public boolean injected;
    public final Object componentManagerLock;

    @Override
    public void onStart() {
        super.onStart();
    }

    public Hilt_YLValviLiaSearchMultipleSelectionFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Order matters: the wrapper exists before the injector runs, and each step is skipped on
        // repeat attaches.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet, or when the value taken from the current wrapper is
        // this same activity; otherwise it fails with the message given.
        X3_2.a(
                contextWrapper == null || i_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first call builds it; the disable flag is read from the same base context at
        // that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = u5_2.b(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // Marked first, so re-entering inject while the injector runs does not inject again.
            injected = true;
            ((YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector)generatedComponent())
                    .injectYLValviLiaSearchMultipleSelectionFragment((YLValviLiaSearchMultipleSelectionFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only when the base context is gone and the fix is not disabled; in all
        // other cases the wrapper is built if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater flater = super.onGetLayoutInflater(bundle);
        return flater.cloneInContext(FragmentComponentManager.createContextWrapper(flater, this));
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public F9.b_2 componentManager() {
        return lazyComponentManager();
    }

    public i_2 createComponentManager() {
        return new i_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public final i_2 lazyComponentManager() {
        // The unlocked null check keeps later calls cheap, and the check repeated under the lock
        // makes sure only one manager is ever created.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Z_2.c(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {}
    }
}
