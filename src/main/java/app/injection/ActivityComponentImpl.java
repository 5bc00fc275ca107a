/*
 * Per-activity Hilt component. It creates three activity-scoped providers through
 * SwitchingProvider and passes on the view-model keys and builder of the ViewModelModule it was
 * given. It also hands out fragment and view component builders. Of its activity injectors, only
 * YLMainActivity receives members, from a mix of this component's providers, the app component's
 * shared providers and per-call factories. The fragment builder needs fragment(...) before
 * build(), because the fragment is captured only then.
 */
package app.injection;

import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity_GeneratedInjector;
import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import li.yapp.sdk.YLSplashActivity;
import li.yapp.sdk.YLSplashActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLMainActivity_GeneratedInjector;
import li.yapp.sdk.core.presentation.view.YLMainActivity_MembersInjector;
import li.yapp.sdk.di.ActivityModule;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity;
import li.yapp.sdk.features.ebook.presentation.view.YLPdfJsReaderActivity_GeneratedInjector;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreActivity_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameActivity_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFullScreenActivity_GeneratedInjector;

/**
 * The component of one activity: injects it, makes its view-model factory and the components of
 * its fragments, and holds its activity-scoped bindings.
 */
public final class ActivityComponentImpl implements ActivityComponent, B9.a_2, C9.h_2, C9.m_2, F9.a_2, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, YLSplashActivity_GeneratedInjector, YLMainActivity_GeneratedInjector, YLAuthActivity_GeneratedInjector, YLBarcodeReaderActivity_GeneratedInjector, YLBookReaderActivity_GeneratedInjector, YLPdfJsReaderActivity_GeneratedInjector, YLPhotoFrameActivity_GeneratedInjector, YLPointCardFullScreenActivity_GeneratedInjector, YLPrSearchActivity_GeneratedInjector, FullScreenFragmentActivity_GeneratedInjector, YLARCoreActivity_GeneratedInjector, li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity_GeneratedInjector {
    /**
     * The activity this component was created for. Each SwitchingProvider receives this component,
     * through which it can reach the activity.
     */
    public final Activity activity;
    /**
     * A module instance created along with each component.
     */
    public final ActivityModule activityModule = new ActivityModule();
    public final AppComponent appComponent;
    public final ViewModelModule viewModelModule;
    /**
     * These three providers belong to this activity: every activity component creates its own set,
     * unlike the AppComponent providers shared by all activities.
     */
    public final G9.e_2 permissionManagerProvider;
    public final G9.e_2 fragmentActivityProvider;
    public final G9.e_2 notificationDialogRequestReceiverProvider;

    public ActivityComponentImpl(AppComponent appComponent, ViewModelModule viewModelModule, Activity activity) {
        this.appComponent = appComponent;
        this.viewModelModule = viewModelModule;
        this.activity = activity;
        // The third argument picks the binding (1, 0 and 2 here). The assignment order differs
        // from the field order, which has no effect because the constructor calls no get().
        this.fragmentActivityProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 1, 0));
        this.permissionManagerProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 0, 0));
        this.notificationDialogRequestReceiverProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 2, 0));
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns a new factory on each call, built from the keys and builder the ViewModelModule
        // supplies; nothing is cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return viewModelModule.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return viewModelModule.viewModelComponentBuilder();
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Captured because inside the anonymous builder, this would mean the builder itself.
        ActivityComponentImpl activityComponent = this;
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public dagger.hilt.android.components.FragmentComponent build() {
                // Every build makes a new FragmentComponentImpl. If fragment(...) was not called
                // first, fragment is still null when it is passed.
                return new FragmentComponentImpl(appComponent, viewModelModule, activityComponent, fragment);
            }
        };
    }

    /** No view of the app is a Hilt entry point: the view component injects nothing. */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilder() {
            @Override
            public ViewComponentBuilder view(View view) {
                // The view is ignored; returning this keeps chained builder calls working.
                return this;
            }

            @Override
            public ViewComponent build() {
                return new ViewComponent() {
                };
            }
        };
    }

    /**
     * This method and the other empty inject methods leave their activity untouched: those
     * activities receive no members from this component.
     */
    @Override
    public void injectYLAuthActivity(YLAuthActivity yLAuthActivity) {
    }

    @Override
    public void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity) {
    }

    @Override
    public void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity) {
    }

    @Override
    public void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity yLPdfJsReaderActivity) {
    }

    @Override
    public void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity) {
    }

    @Override
    public void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity yLPointCardFullScreenActivity) {
    }

    @Override
    public void injectYLPrSearchActivity(YLPrSearchActivity yLPrSearchActivity) {
    }

    @Override
    public void injectYLSplashActivity(YLSplashActivity yLSplashActivity) {
    }

    @Override
    public void injectYLMainActivity(YLMainActivity yLMainActivity) {
        // Argument order must match YLMainActivity_MembersInjector.create.
        // permissionManagerProvider and notificationDialogRequestReceiverProvider come from this
        // activity's component; the other providers are the app component's shared fields.
        // authenticationManager and billingManager are passed as method references, so each get
        // builds a new object. The Tangerine and Gson lambdas call the ApplicationModule factory
        // methods on each get, with no caching here.
        YLMainActivity_MembersInjector.create(appComponent.notificationChannelBuilderProvider, appComponent.notificationPermissionCheckerProvider, appComponent::authenticationManager, appComponent.ylAuthRepositoryProvider, appComponent::billingManager, permissionManagerProvider, appComponent.activationManagerProvider, () -> ApplicationModule_ProvideTangerineFactory.provideTangerine(appComponent.applicationModule), notificationDialogRequestReceiverProvider, () -> ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule)).injectMembers(yLMainActivity);
    }

    @Override
    public void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity) {
    }

    @Override
    public void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity) {
    }

    @Override
    public void injectYLWelcomeActivity(li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity yLWelcomeActivity) {
    }
}
