/*
 * Connects ValvaniaReviewDialogFragment to Hilt. On attach it wraps the fragment's context in a
 * FragmentContextWrapper and then injects dependencies once, using the component from a lazily
 * created FragmentComponentManager. getContext and the layout inflater both hand out that wrapper,
 * so views and lookups see the fragment's component. Default view models are created through
 * Hilt's fragment factory. The wrapper has to exist before inject runs, which is why both onAttach
 * overloads call initContextWrapper first.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for ValvaniaReviewDialogFragment. It covers wrapper setup, one-time injection and view
 * model factories.
 */
public abstract class Hilt_ValvaniaReviewDialogFragment extends androidx.appcompat.app.AppCompatDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public boolean hasDefaultContext;
    /**
     * Volatile together with componentLock gives double-checked creation in componentManagerLazy,
     * so concurrent first calls still build only one manager.
     */
    public volatile FragmentComponentManager componentManagerInstance;
    public final Object componentLock = new Object();
    /**
     * Guards inject so that repeated onAttach calls, through either overload, inject only once.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    public final FragmentComponentManager componentManagerLazy() {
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
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when the fragment is reattached to a different activity than the one its existing
        // wrapper points to. A first attach always passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public Context getContext() {
        // When there is no base context and hasDefaultContext is false, this returns null, as a
        // plain fragment would, instead of building a wrapper around a null context.
        if (super.getContext() == null && !this.hasDefaultContext) {
            return null;
        }
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // Set before the injector call, so a re-entrant attach during injection does not
            // inject a second time.
            this.injected = true;
            ((ValvaniaReviewDialogFragment_GeneratedInjector)this.generatedComponent()).injectValvaniaReviewDialogFragment((ValvaniaReviewDialogFragment) this);
        }

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a wrapper so that views inflated for the dialog carry the
        // fragment's component context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Only the first call builds the wrapper. Later calls do nothing, so the wrapper keeps the
     * context from the first attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            // Records whether Hilt's getContext fix is disabled for this context. getContext uses
            // the flag to decide whether to keep returning the wrapper after the base context is
            // gone.
            this.hasDefaultContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
