/*
 * The constructor registers a listener so that inject runs once the activity's context becomes
 * available. componentManager is built lazily with double-checked locking and supplies both the
 * generated component and the SavedStateHandleHolder. When the application is a Hilt component
 * holder, onCreate fills an invalid holder with the default creation extras, and onDestroy clears
 * the holder. View models come from Hilt's activity factory, which wraps the default one.
 */
package li.yapp.sdk.features.ar.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base for YLARCoreActivity: the activity component is made on first use and the
 * activity is injected once, as soon as it has a context.
 */
public abstract class Hilt_YLARCoreActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Must be volatile for the double-checked locking in componentManager, so that another thread
     * never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_YLARCoreActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Subclasses can override this method to supply another manager; componentManager calls it at
     * most once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void inject() {
        // The flag is set before injecting, so a second context never injects twice.
        if (!this.injected) {
            this.injected = true;
            ((YLARCoreActivity_GeneratedInjector) generatedComponent()).injectYLARCoreActivity((YLARCoreActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds view models that need injection and falls back to the factory
        // passed in for all others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
