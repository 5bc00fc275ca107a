/*
 * Builds one object on each get() call, chosen by the integer id fixed when the factory is
 * constructed. Ids 0 to 23 produce view models, ids 24 to 41 produce SharedProvider helpers, and
 * any other id throws AssertionError. Dependencies come from the AppComponent through its provider
 * fields, module factory calls and static helpers, while several repository and use-case chains
 * are assembled inline with new on every call. ViewModelScope creates one factory per id and
 * passes itself in, and some branches read back that scope's SavedStateHandle, its
 * sharedProvider24 or its copy of the component.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.support.v4.media.session.b_2;

import li.yapp.sdk.core.data.LayoutSettingsRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.MemberIdSyncRepository;
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource;
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.YLMainUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.DebugSettings;
import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideTangerineFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesMainDispatcherFactory;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.YLCouponRemoteDataSource;
import li.yapp.sdk.features.coupon.data.YLCouponRepository;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.coupon.domain.usecase.CountdownUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponDetailUseCase;
import li.yapp.sdk.features.coupon.domain.usecase.YLCouponUseCase;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.data.Form2Repository;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.legal.data.LegalRemoteDataSource;
import li.yapp.sdk.features.legal.data.LegalRepository;
import li.yapp.sdk.features.legal.domain.usecase.LegalUseCase;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.redirect.data.YLRedirectRepository;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuDataRepository;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.scrollmenu.domain.usecase.GetScrollMenuDataUseCase;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.support.YLTangerine;

import s6.j4;

/**
 * The class implements G9.e_2 through get(), whose return type is Object, so whoever reads a
 * factory must cast the result to the type its id builds, as the id 23 branch does with
 * sharedProvider24.
 */
public final class ViewModelProviderFactory implements G9.e_2 {

    /**
     * Read directly by most branches, through provider fields such as favoriteUseCaseProvider,
     * module fields such as applicationModule, and static helpers such as
     * AppComponent.ylDefaultManager(appComponent).
     */
    public final AppComponent appComponent;

    /**
     * Only the id 16 branch reads it, taking YLMainUseCase from its ylMainUseCase provider.
     */
    public final ViewModelModule viewModelModule;
    /**
     * The scope that created this factory: the id 20 branch reads its storeOwner, the id 23 branch
     * reads its sharedProvider24, and the inline repository chains reach YLService, mappers and
     * managers through its appComponent.
     */
    public final ViewModelScope viewModelScope;
    /**
     * Selects the switch branch in get() and never changes, so one instance always builds the same
     * kind of object. Values 0 to 41 are handled; for example, an instance made with 42 constructs
     * without complaint but throws AssertionError(42) on its first get().
     */
    public final int id;

    /**
     * Only stores the four arguments, and nothing is built or looked up until get() runs, so a
     * scope can create all of its factories up front without constructing any view model.
     */
    public ViewModelProviderFactory(AppComponent appComponent, ViewModelModule viewModelModule, ViewModelScope viewModelScope, int id) {
        this.appComponent = appComponent;
        this.viewModelModule = viewModelModule;
        this.viewModelScope = viewModelScope;
        this.id = id;
    }

    /**
     * Every call runs the selected branch again, so branches that use new return a fresh view
     * model and fresh inline dependencies each time. Whether provider-supplied dependencies are
     * shared depends on those providers.
     */
    @Override
    public final Object get() {
        // When the factory comes from ViewModelScope's constructor, viewModelScope.appComponent
        // and appComponent are the same object, so branches that mix the two routes still draw
        // from one component.
        ViewModelScope viewModelScope = this.viewModelScope;

        AppComponent appComponent = this.appComponent;

        int id = this.id;
        switch (id) {
            case 0:
                return new FavoriteViewModel((GetApplicationDesignSettingsUseCase) appComponent.getApplicationDesignSettingsUseCaseProvider.get(), (FavoriteUseCase) appComponent.favoriteUseCaseProvider.get());
            case 1: {
                // Branches needing an Application get it by applying b_2.b to the context module's
                // field and calling j4.a on the result before passing it on. Ids 5, 17 and 19 use
                // baseApplication() instead.
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // Form2Repository is created here on every call from the scope component's
                // YLService and mapper providers, while the three validators and the location
                // repository come from providers. The cookie manager is requested from the
                // application module's factory method each time, and argument order must follow
                // Form2ViewModel's constructor.
                return new Form2ViewModel(application, (InputTextComponentValidator) appComponent.inputTextComponentValidatorProvider.get(), (InputSelectComponentValidator) appComponent.inputSelectComponentValidatorProvider.get(), (InputDateComponentValidator) appComponent.inputDateComponentValidatorProvider.get(), new Form2Repository((YLService) viewModelScope.appComponent.ylServiceProvider.get(), (FromLayoutInfoMapper) viewModelScope.appComponent.fromLayoutInfoMapperProvider.get()), AppComponent.webFormAutoCompleteRepository(appComponent), (LocationRepository) appComponent.locationRepositoryProvider.get(), AppComponent.ylDefaultManager(appComponent), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule));
            }
            case 2:
                // The data source, repository and use case are all constructed here on each call,
                // with only YLService taken from a provider, so two LegalViewModel instances do
                // not share this chain.
                return new LegalViewModel(new LegalUseCase(new LegalRepository(new LegalRemoteDataSource((YLService) viewModelScope.appComponent.ylServiceProvider.get()))));
            case 3: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return new PdfJsReaderViewModel(application, (PdfJsReaderUseCase) appComponent.pdfJsReaderUseCaseProvider.get());
            }
            case 4: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // As with id 2, the repository and use case are made new per call, but here the
                // remote data source and mapper come from the scope component's providers.
                return new ScrollMenuFragmentViewModel(application, new GetScrollMenuDataUseCase(new ScrollMenuDataRepository((ScrollMenuRemoteDataSource) viewModelScope.appComponent.scrollMenuRemoteDataSourceProvider.get(), (ScrollMenuDataMapper) viewModelScope.appComponent.scrollMenuDataMapperProvider.get())));
            }
            case 5:
                // Takes the Application from baseApplication() rather than the b_2.b route.
                // authenticationManager() is an instance method of the component, while
                // ylDefaultManager is a static helper that receives it.
                return new SplashViewModel(appComponent.baseApplication(), (WelcomeUseCase) appComponent.welcomeUseCaseProvider.get(), (FirebaseCloudMessagingUseCase) appComponent.firebaseCloudMessagingUseCaseProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get(), appComponent.authenticationManager(), AppComponent.ylDefaultManager(appComponent), (DebugSettings) appComponent.debugSettingsProvider.get());
            case 6: {
                WelcomeUseCase welcomeUseCase = (WelcomeUseCase) appComponent.welcomeUseCaseProvider.get();
                LayoutSettingsRepository layoutSettingsRepository = (LayoutSettingsRepository) appComponent.layoutSettingsRepositoryProvider.get();
                // WelcomeActivityViewModel receives the module's Context as is rather than an
                // Application, with the same j4.a call made on it first. Its use case and layout
                // repository are fetched before that.
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return new WelcomeActivityViewModel(welcomeUseCase, layoutSettingsRepository, context);
            }
            case 7: {
                WelcomeUseCase welcomeUseCase = (WelcomeUseCase) appComponent.welcomeUseCaseProvider.get();
                // The YLTangerine is requested from the application module's factory method on
                // each call instead of through a provider field.
                YLTangerine tangerine = ApplicationModule_ProvideTangerineFactory.provideTangerine(appComponent.applicationModule);
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return new WelcomeWebViewModel(welcomeUseCase, tangerine, application);
            }
            case 8: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return new YLAuthViewModel(application, (YLAuthRepository) appComponent.ylAuthRepositoryProvider.get(), (LayoutSettingsRepository) appComponent.layoutSettingsRepositoryProvider.get());
            }
            case 9:
                return new YLBarcodeReaderHistoryViewModel((YLBarcodeReaderHistoryUseCase) appComponent.ylBarcodeReaderHistoryUseCaseProvider.get());
            case 10: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // YLBarcodeReaderViewModel needs nothing beyond the Application.
                return new YLBarcodeReaderViewModel(application);
            }
            case 11:
                return new YLBookViewModel((YLBookUseCase) appComponent.ylBookUseCaseProvider.get());
            case 12: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // A second Application is prepared the same way through the scope's component and
                // goes to YLCouponDetailUseCase, while the first goes to the view model itself.
                Application couponApplication = b_2.b(viewModelScope.appComponent.applicationContextModule.a);
                j4.a(couponApplication);
                // The detail data source, repository and use case, plus a CountdownUseCase on the
                // component's dispatcher, are new per call. The coupon manager, favorite use case
                // and review use case come from the component.
                return new YLCouponDetailViewModel(application, new YLCouponDetailUseCase(couponApplication, new YLCouponDetailRepository(new YLCouponDetailRemoteDataSource((YLService) viewModelScope.appComponent.ylServiceProvider.get()), (YLCouponManager) viewModelScope.appComponent.ylCouponManagerProvider.get())), (FavoriteUseCase) appComponent.favoriteUseCaseProvider.get(), AppComponent.reviewUseCase(appComponent), new CountdownUseCase((kotlinx.coroutines.CoroutineDispatcher) viewModelScope.appComponent.dispatcherProvider.get()));
            }
            case 13: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                Application couponApplication = b_2.b(viewModelScope.appComponent.applicationContextModule.a);
                j4.a(couponApplication);
                // Mirrors id 12 with the list-side data source, repository and use case, and
                // passes GetApplicationDesignSettingsUseCase where id 12 passes the review use
                // case.
                return new YLCouponViewModel(application, new YLCouponUseCase(couponApplication, new YLCouponRepository(new YLCouponRemoteDataSource((YLService) viewModelScope.appComponent.ylServiceProvider.get()), (YLCouponManager) viewModelScope.appComponent.ylCouponManagerProvider.get())), (FavoriteUseCase) appComponent.favoriteUseCaseProvider.get(), (GetApplicationDesignSettingsUseCase) appComponent.getApplicationDesignSettingsUseCaseProvider.get(), new CountdownUseCase((kotlinx.coroutines.CoroutineDispatcher) viewModelScope.appComponent.dispatcherProvider.get()));
            }
            case 14:
                // Receives the component's resources through a static helper instead of an
                // Application.
                return new YLValviLiaFreeWordSearchViewModel(AppComponent.resources(appComponent), (YLValviLiaFreeWordSearchRepository) appComponent.ylValviLiaFreeWordSearchRepositoryProvider.get());
            case 15: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return new YLValviLiaSearchViewModel(application, (YLValviLiaSearchRepository) appComponent.ylValviLiaSearchRepositoryProvider.get());
            }
            case 16: {
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // Besides the module's YLMainUseCase, a MemberIdSyncRepository and its remote data
                // source are built here per call, with ylDefaultManager taken from the scope's
                // component. The remaining seven dependencies come from provider fields.
                return new YLMainViewModel(application, (YLMainUseCase) this.viewModelModule.ylMainUseCase.get(), new MemberIdSyncRepository(new MemberIdSyncRemoteDataSource((YLService) viewModelScope.appComponent.ylServiceProvider.get()), AppComponent.ylDefaultManager(viewModelScope.appComponent)), (GetApplicationDesignSettingsUseCase) appComponent.getApplicationDesignSettingsUseCaseProvider.get(), (GetNavigationSettingsUseCase) appComponent.getNavigationSettingsUseCaseProvider.get(), (StartupNotificationUseCase) appComponent.startupNotificationUseCaseProvider.get(), (SyncLayoutSettingsUseCase) appComponent.syncLayoutSettingsUseCaseProvider.get(), (CheckUnsupportedDeviceUseCase) appComponent.checkUnsupportedDeviceUseCaseProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get(), (Router) appComponent.routerProvider.get());
            }
            case 17:
                return new YLMoreViewModel(appComponent.baseApplication(), (GetNavigationSettingsUseCase) appComponent.getNavigationSettingsUseCaseProvider.get());
            case 18: {
                NotificationHistoryScreenLayoutUseCase screenLayoutUseCase = (NotificationHistoryScreenLayoutUseCase) appComponent.notificationHistoryScreenLayoutUseCaseProvider.get();
                NotificationHistoryUseCase historyUseCase = (NotificationHistoryUseCase) appComponent.notificationHistoryUseCaseProvider.get();
                ReadNotificationUseCase readNotificationUseCase = (ReadNotificationUseCase) appComponent.readNotificationUseCaseProvider.get();
                GetApplicationDesignSettingsUseCase designSettingsUseCase = (GetApplicationDesignSettingsUseCase) appComponent.getApplicationDesignSettingsUseCaseProvider.get();
                Application application = b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // Two dispatchers of the same type are passed: the main one from the coroutine
                // module's factory method and one from dispatcherProvider. Because both are
                // CoroutineDispatcher, swapping them in the call below would still compile, so
                // their order must match YLNotificationViewModel's parameters.
                kotlinx.coroutines.CoroutineDispatcher mainDispatcher = CoroutineModule_ProvidesMainDispatcherFactory.providesMainDispatcher(appComponent.coroutineModule);
                kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) appComponent.dispatcherProvider.get();
                return new YLNotificationViewModel(screenLayoutUseCase, historyUseCase, readNotificationUseCase, designSettingsUseCase, application, mainDispatcher, dispatcher);
            }
            case 19:
                return new YLPrSearchViewModel(appComponent.baseApplication(), (YLPrSearchUseCase) appComponent.ylPrSearchUseCaseProvider.get());
            case 20:
                // Passes the scope's SavedStateHandle, so each product detail view model is tied
                // to the handle of the scope that built its factory.
                return new YLProductDetailViewModel(viewModelScope.storeOwner, (CatalogDesignSettingsUseCase) appComponent.catalogDesignSettingsUseCaseProvider.get());
            case 21:
                return new YLRedirectViewModel((YLRedirectRepository) appComponent.ylRedirectRepositoryProvider.get());
            case 22:
                return new YLShopListViewModel((YLShopListUseCase) appComponent.ylShopListUseCaseProvider.get(), (ShopDesignSettingsUseCase) appComponent.shopDesignSettingsUseCaseProvider.get());
            case 23:
                // The LocationManager.Factory is read from the scope's sharedProvider24, which
                // wraps the factory with id 24, at the time of this call. The cast throws
                // ClassCastException if that provider yields anything else.
                return new YLShopMapViewModel((YLShopMapUseCase) appComponent.ylShopMapUseCaseProvider.get(), (ShopDesignSettingsUseCase) appComponent.shopDesignSettingsUseCaseProvider.get(), (LocationManager.Factory) viewModelScope.sharedProvider24.get());
            case 24:
                // Ids 24 to 41 return SharedProvider objects, and every one except
                // SharedProvider34 receives this factory.
                return new SharedProvider24(this);
            case 25:
                return new SharedProvider25(this);
            case 26:
                return new SharedProvider26(this);
            case 27:
                return new SharedProvider27(this);
            case 28:
                return new SharedProvider28(this);
            case 29:
                return new SharedProvider29(this);
            case 30:
                return new SharedProvider30(this);
            case 31:
                return new SharedProvider31(this);
            case 32:
                return new SharedProvider32(this);
            case 33:
                return new SharedProvider33(this);
            case 34:
                // SharedProvider34 is the one helper constructed without this factory.
                return new SharedProvider34();
            case 35:
                return new SharedProvider35(this);
            case 36:
                return new SharedProvider36(this);
            case 37:
                return new SharedProvider37(this);
            case 38:
                return new SharedProvider38(this);
            case 39:
                return new SharedProvider39(this);
            case 40:
                return new SharedProvider40(this);
            case 41:
                return new SharedProvider41(this);
            default:
                // An id outside 0 to 41 fails only here, when get() runs, and the error carries
                // the id; for example, id -1 throws AssertionError(-1).
                throw new AssertionError(id);
        }
    }
}
