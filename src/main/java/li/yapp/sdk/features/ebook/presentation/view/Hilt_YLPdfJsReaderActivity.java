/*
 * Hooks the pdf.js reader activity into dependency injection through a single
 * ActivityComponentManager that is created on first use. Injection runs from the context-available
 * listener added in the constructor, during creation and ahead of initSavedStateHandleHolder, and
 * the injected flag stops it from running twice. The SavedStateHandleHolder comes from that same
 * manager in onCreate and is cleared in onDestroy, so view models get a saved-state handle that
 * lives only as long as this activity.
 */
package li.yapp.sdk.features.ebook.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of YLPdfJsReaderActivity: injects it when its context is available and hands Hilt view
 * models to it.
 */
public abstract class Hilt_YLPdfJsReaderActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Remains null if the application is not a generated component manager, hence the null check
     * in onDestroy.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so that a manager built under the lock is seen complete by threads reading it
     * without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_YLPdfJsReaderActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder exists only for activities that have a component.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given this activity's default view-model creation extras before
            // use.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The second check inside the lock keeps concurrent first calls from each building their
        // own manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // Set ahead of the injection call, so later calls return without injecting again.
        if (!injected) {
            injected = true;
            ((YLPdfJsReaderActivity_GeneratedInjector) generatedComponent()).injectYLPdfJsReaderActivity((YLPdfJsReaderActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that this activity's Hilt view models are created with
        // their dependencies injected.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
