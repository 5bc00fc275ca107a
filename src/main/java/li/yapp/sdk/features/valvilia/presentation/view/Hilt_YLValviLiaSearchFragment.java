/*
 * Sets up Hilt injection for YLValviLiaSearchFragment. On attach it builds a Hilt context wrapper
 * once and then injects the fragment once, through a component manager that is created lazily and
 * shared by componentManager and generatedComponent. getContext hands out that wrapper, and
 * onGetLayoutInflater clones the inflater with a Hilt wrapper, so views inflated here see a
 * Hilt-wrapped context.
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
public abstract class Hilt_YLValviLiaSearchFragment extends w_2 implements F9.b_2, TraceFieldInterface {
    public ContextWrapper contextWrapper;
    /**
     * Read from the base context when the wrapper is first built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean disableGetContextFix;
    /**
     * Volatile so that the double-checked locking in lazyComponentManager publishes a fully built
     * manager to other threads.
     */
    public volatile i_2 componentManager;
    public Trace _nr_trace;
    /**
     * Stops repeat onAttach calls from injecting a second time.
     */
    public boolean injected;
    public final Object componentManagerLock;

    @Override
    public void onStart() {
        super.onStart();
    }

    public Hilt_YLValviLiaSearchFragment(int contentLayoutId) {
        super(contentLayoutId);
        componentManagerLock = new Object();
        injected = false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is built before injection; after the first attach both calls do nothing.
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on a first attach, or when the value taken from the existing wrapper is
        // the activity now being attached.
        X3_2.a(
                contextWrapper == null || i_2.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Built only once, so any later attach reuses the first wrapper.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = u5_2.b(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the injector runs, so a nested call during injection returns
            // at once.
            injected = true;
            ((YLValviLiaSearchFragment_GeneratedInjector)generatedComponent())
                    .injectYLValviLiaSearchFragment((YLValviLiaSearchFragment)this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the fix is not disabled; otherwise
        // it builds the wrapper if needed and returns it.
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
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check inside it stops two threads from each creating one.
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
