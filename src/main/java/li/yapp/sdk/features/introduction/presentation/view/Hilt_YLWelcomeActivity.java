/*
 * Base activity that connects YLWelcomeActivity to Hilt injection. The constructor registers a
 * context-available listener, so inject runs as soon as the activity has a context. inject fetches
 * the lazily built activity component, casts it to the generated injector and injects only once.
 * The default view model factory is wrapped so that Hilt can create this activity's view models.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base of YLWelcomeActivity: injects it once its context is available.
 */
public abstract class Hilt_YLWelcomeActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile so a manager built on one thread is seen by
     * the others.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a repeated context callback can't inject a second time.
     */
    public boolean injected = false;

    public Hilt_YLWelcomeActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field builds the component manager at most once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * componentManager calls this at most once, under the lock.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((YLWelcomeActivity_GeneratedInjector) this.generatedComponent()).injectYLWelcomeActivity((YLWelcomeActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt doesn't provide still come from the activity's own default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
