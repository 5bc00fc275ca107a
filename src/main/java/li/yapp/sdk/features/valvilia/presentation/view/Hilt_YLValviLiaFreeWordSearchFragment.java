/*
 * Provides injection for the free word search fragment: on attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment once from a component manager made on first use.
 * getContext and the layout inflater hand out that wrapper, and the default view model factory is
 * wrapped, so views and view models resolve dependencies from this fragment's component. The New
 * Relic trace is stored by _nr_setTrace.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@Instrumented
public abstract class Hilt_YLValviLiaFreeWordSearchFragment extends Fragment implements GeneratedComponentManager, TraceFieldInterface {
    public FragmentContextWrapper componentContext;
    public boolean hasDefaultContext;
    /**
     * Volatile so a manager created under the lock is seen fully built by the check outside it.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public Trace _nr_trace;
    public final Object componentLock = new Object();
    /**
     * AndroidX Fragment.onAttach(Context) calls onAttach(Activity) when the host has an activity,
     * so one attach runs both overrides; with this flag only the first injects.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public void _nr_setTrace(Trace nr_trace) {
        try {
            this._nr_trace = nr_trace;
        } catch (Exception e) {
        }

    }

    public final FragmentComponentManager componentManagerLazy() {
        // Double-checked locking: at most one manager is created, and built managers are returned
        // without taking the lock.
        if (this.componentManagerInstance == null) {
            Object lock = this.componentLock;
            synchronized(lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = this.createComponentManager();
                }
            }
        }

        return this.componentManagerInstance;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManagerLazy().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return this.componentManagerLazy();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.componentContext;
        // Reattaching with a wrapper whose activity is not this one throws IllegalStateException,
        // e.g. a retained fragment after its activity is recreated, since the objects injected
        // into it are bound to the old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // Returns null with no host, like the platform, unless the get-context fix is disabled, in
        // which case the old wrapper is returned after detach.
        if (super.getContext() == null && !this.hasDefaultContext) {
            return null;
        }
        this.initContextWrapper();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The wrapped factory builds view models for this fragment through its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before injecting, so a second call, nested or later, is skipped.
        if (!this.injected) {
            this.injected = true;
            ((YLValviLiaFreeWordSearchFragment_GeneratedInjector)this.generatedComponent()).injectYLValviLiaFreeWordSearchFragment((YLValviLiaFreeWordSearchFragment) this);
        }
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls and later attaches keep it.
        if (this.componentContext == null) {
            Context context = super.getContext();
            // Needs createContextWrapper to return a FragmentContextWrapper; another type makes
            // this cast throw ClassCastException.
            this.componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.hasDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflating with the clone gives views the wrapper as context, so they can be injected
        // from this fragment's component.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
