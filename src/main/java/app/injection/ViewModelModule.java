package app.injection;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;
import java.util.Map;

import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

/**
 * The activity-retained component (one per activity, kept across configuration changes): builds
 * the activity's component and its view-model components, and keeps what lives as long as it.
 */
public final class ViewModelModule extends ComponentEntryPoint implements ActivityRetainedComponent {
    public final AppComponent appComponent;
    /** The main screen's use case, one per retained activity. */
    public final G9.e_2 ylMainUseCase;
    private final G9.e_2 lifecycleProvider;
    private Map<Class<?>, Boolean> viewModelKeys;

    public ViewModelModule(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.lifecycleProvider = G9.f_2.a(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory::provideActivityRetainedLifecycle);
        this.ylMainUseCase = G9.f_2.a(() -> new YLMainUseCase(new PermissionRepository((PermissionDataStoreDataSource) appComponent.permissionDataStoreDataSourceProvider.get())));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        ViewModelModule viewModelModule = this;
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponentImpl(appComponent, viewModelModule, activity);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    /** Builds the component of one view model, from the saved state the view model is given. */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        ViewModelModule viewModelModule = this;
        return new ViewModelComponentBuilder() {
            private SavedStateHandle savedStateHandle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelScope(appComponent, viewModelModule, savedStateHandle);
            }
        };
    }

    /**
     * Every view model the component builds, by class: true for those built through an assisted
     * factory. Worked out once, on the first activity or fragment that asks.
     */
    public Map<Class<?>, Boolean> viewModelKeys() {
        if (viewModelKeys != null) {
            return viewModelKeys;
        }
        Map<Class<?>, Boolean> keys = new HashMap<>();
        ViewModelScope scope = new ViewModelScope(appComponent, this, null);
        for (Object key : scope.getHiltViewModelMap().keySet()) {
            keys.put((Class<?>) key, false);
        }
        for (Object key : scope.getHiltViewModelAssistedMap().keySet()) {
            keys.put((Class<?>) key, true);
        }
        viewModelKeys = keys;
        return keys;
    }
}
