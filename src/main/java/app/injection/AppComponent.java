/*
 * Builds and holds the app-wide object graph. The constructor creates 211 providers, one per
 * SwitchingProvider2 id from 0 to 210 in field order, each passed through G9.f_2.a. It then makes
 * dispatcherProvider share the id 6 provider. ActivityComponentImpl and the service and receiver
 * injections read these public fields directly, while the unscoped helpers build a new object from
 * the application context on each call. The two mapper maps collect blueprint-mapper providers by
 * entity class, and the retained and service builders create lower components on demand.
 */
package app.injection;

import android.content.Context;
import android.content.res.Resources;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.BaseApplication_MembersInjector;
import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.ValvaniaDataHubProxy;
import li.yapp.sdk.config.YLDefaultManager;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository;
import li.yapp.sdk.core.data.db.di.RoomModule;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationEntryPoint;
import li.yapp.sdk.di.ApplicationModule;
import li.yapp.sdk.di.CoroutineModule;
import li.yapp.sdk.di.OkHttpClientModule;
import li.yapp.sdk.di.RuntimeConfigModule;
import li.yapp.sdk.di.network.NetworkModule;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutAppearanceMapper;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper;
import li.yapp.sdk.features.healthcare.di.HealthCareModule;

/**
 * The app's singleton component: one shared provider per SwitchingProvider2 binding id (each a
 * DoubleCheck around it, so a binding is built once), the modules those bindings read, the
 * unscoped helpers the generated code calls, the application's injection and the builder of the
 * activity-retained component.
 */
public final class AppComponent extends AppEntryPointHolder {
    /**
     * Holds the application context, which every unscoped helper below reads through its a field.
     * It is assigned before any provider is created.
     */
    public final D9.a_2 applicationContextModule;
    /**
     * These module objects are created with the component, before the constructor body runs.
     * ActivityComponentImpl passes applicationModule to the Tangerine and Gson factory methods, so
     * those calls need this instance set.
     */
    public final ApplicationModule applicationModule = new ApplicationModule();
    public final CoroutineModule coroutineModule = new CoroutineModule();
    public final NetworkModule networkModule = new NetworkModule();
    public final OkHttpClientModule okHttpClientModule = new OkHttpClientModule();
    public final RoomModule roomModule = new RoomModule();
    public final RuntimeConfigModule runtimeConfigModule = new RuntimeConfigModule();
    public final HealthCareModule healthCareModule = new HealthCareModule();

    /**
     * The constructor assigns each provider field below once, with a SwitchingProvider2 id equal
     * to its position in this list: applicationScopeProvider is 0, routerProvider 42 and
     * ylPhotoRemoteDataSourceProvider 210. Adding a binding needs a field, a constructor line with
     * the next id (211) and an id that SwitchingProvider2 handles. Moving a line without changing
     * its id leaves the wiring intact.
     */
    public G9.e_2 applicationScopeProvider;
    public G9.e_2 workerAssistedFactoryProvider;
    /**
     * Read both by injectBaseApplication and by ActivityComponentImpl for YLMainActivity, so both
     * receive what this one provider object supplies.
     */
    public G9.e_2 activationManagerProvider;
    public G9.e_2 activationRepositoryProvider;
    public G9.e_2 activationRemoteDataSourceProvider;
    public G9.e_2 ylServiceProvider;
    /**
     * Id 6. dispatcherProvider is pointed at this same object at the end of the constructor, while
     * ioDispatcherProvider (id 48) is a separate provider.
     */
    public G9.e_2 defaultDispatcherProvider;
    public G9.e_2 appLaunchInfoRepositoryProvider;
    public G9.e_2 activationJsonMapperProvider;
    public G9.e_2 okHttpClientProvider;
    public G9.e_2 ylAdIdManagerProvider;
    public G9.e_2 valvaniaAnalyticsDataDaoProvider;
    public G9.e_2 roomDatabaseConfigurationProvider;
    public G9.e_2 ylAnalyticsServiceProvider;
    public G9.e_2 applicationDesignSettingsRepositoryProvider;
    public G9.e_2 layoutRemoteDataSourceProvider;
    public G9.e_2 layoutJsonMapperProvider;
    public G9.e_2 getApplicationDesignSettingsUseCaseProvider;
    /**
     * Shared by injectBaseApplication and by the push messaging service component that
     * serviceComponentBuilder returns.
     */
    public G9.e_2 firebaseCloudMessagingUseCaseProvider;
    public G9.e_2 ylFirebaseProvider;
    public G9.e_2 reviewDialogManagerProvider;
    public G9.e_2 reviewRepositoryProvider;
    public G9.e_2 reviewDataStoreDataSourceProvider;
    public G9.e_2 valvaniaDataHubProxyProvider;
    public G9.e_2 imageLoaderProvider;
    public G9.e_2 ylBoomerangAppSettingsProvider;
    public G9.e_2 ylValviLiaFreeWordSearchRepositoryProvider;
    public G9.e_2 valviLiaFreeWordSearchLocalDataSourceProvider;
    public G9.e_2 valviLiaSearchHistoryDaoProvider;
    public G9.e_2 ylPrSearchHistoryRepositoryProvider;
    public G9.e_2 ylPrSearchHistoryLocalDataSourceProvider;
    public G9.e_2 newsSearchHistoryDaoProvider;
    public G9.e_2 ylBarcodeReaderHistoryRepositoryProvider;
    public G9.e_2 ylBarcodeReaderHistoryLocalDataSourceProvider;
    public G9.e_2 barcodeReaderHistoryDaoProvider;
    public G9.e_2 searchBarHistoryRepositoryProvider;
    public G9.e_2 searchBarHistoryLocalDataSourceProvider;
    public G9.e_2 searchBarHistoryDaoProvider;
    public G9.e_2 webFormAutoCompleteDataStoreDataSourceProvider;
    public G9.e_2 webFormAutoCompleteSerializerProvider;
    public G9.e_2 anywhereActivityResultLauncherProvider;
    public G9.e_2 newRelicSupportProvider;
    public G9.e_2 routerProvider;
    public G9.e_2 debugSettingsProvider;
    public G9.e_2 notificationHistoryUseCaseProvider;
    public G9.e_2 notificationRepositoryProvider;
    public G9.e_2 notificationRemoteDataSourceProvider;
    public G9.e_2 geoPushHistoryLocalDataSourceProvider;
    public G9.e_2 ioDispatcherProvider;
    public G9.e_2 ylGeoFenceManagerProvider;
    /**
     * Read by injectYLGeoFenceBroadcastReceiver to fill the receiver's repository field.
     */
    public G9.e_2 geoPushHistoryRepositoryProvider;
    public G9.e_2 readNotificationUseCaseProvider;
    public G9.e_2 readNotificationRepositoryProvider;
    public G9.e_2 readNotificationLocalDataSourceProvider;
    public G9.e_2 ylFavoriteRepositoryProvider;
    public G9.e_2 ylFavoriteRemoteDataSourceProvider;
    public G9.e_2 ylRedirectRepositoryProvider;
    public G9.e_2 ylRedirectRemoteDataSourceProvider;
    public G9.e_2 redirectApiServiceProvider;
    public G9.e_2 firebaseAnalyticsProxyProvider;
    /**
     * billingClientSecurityProvider and skuUtilProvider feed every BillingManager that
     * billingManager creates.
     */
    public G9.e_2 billingClientSecurityProvider;
    public G9.e_2 allowDeeplinkUseCaseProvider;
    public G9.e_2 deeplinkAllowListRepositoryProvider;
    public G9.e_2 videoDetailScreenLauncherProvider;
    public G9.e_2 videoDetailContentUseCaseProvider;
    public G9.e_2 telreTorPopupUseCaseProvider;
    public G9.e_2 ylBioRepositoryProvider;
    public G9.e_2 ylBioRemoteDataSourceProvider;
    /**
     * notificationChannelBuilderProvider, notificationPermissionCheckerProvider and
     * ylAuthRepositoryProvider are read directly by ActivityComponentImpl when it injects
     * YLMainActivity.
     */
    public G9.e_2 notificationChannelBuilderProvider;
    public G9.e_2 notificationPermissionCheckerProvider;
    public G9.e_2 geoPushSettingsUseCaseProvider;
    public G9.e_2 ylAuthRepositoryProvider;
    public G9.e_2 ylAuthRemoteDataSourceProvider;
    public G9.e_2 authJsonMapperProvider;
    public G9.e_2 exoPlayerInstancePoolProvider;
    public G9.e_2 catalogUseCaseProvider;
    public G9.e_2 catalogRepositoryProvider;
    public G9.e_2 catalogRemoteDataSourceProvider;
    public G9.e_2 catalogMapperProvider;
    public G9.e_2 textAppearanceMapperProvider;
    public G9.e_2 notificationHistoryScreenLayoutUseCaseProvider;
    public G9.e_2 checkinUseCaseProvider;
    public G9.e_2 checkinRepositoryProvider;
    public G9.e_2 checkinRemoteDataSourceProvider;
    public G9.e_2 checkinMapperProvider;
    public G9.e_2 skuUtilProvider;
    public G9.e_2 favoriteUseCaseProvider;
    public G9.e_2 shopDesignSettingsUseCaseProvider;
    public G9.e_2 inputTextComponentValidatorProvider;
    public G9.e_2 inputSelectComponentValidatorProvider;
    public G9.e_2 inputDateComponentValidatorProvider;
    public G9.e_2 fromLayoutInfoMapperProvider;
    public G9.e_2 textParamsMapperProvider;
    public G9.e_2 imageParamsMapperProvider;
    public G9.e_2 inputTextParamsMapperProvider;
    public G9.e_2 bottomSheetParamsMapperProvider;
    public G9.e_2 bottomSheetShopParamsMapperProvider;
    public G9.e_2 dateParamsMapperProvider;
    public G9.e_2 addressParamsMapperProvider;
    public G9.e_2 nameParamsMapperProvider;
    public G9.e_2 locationRepositoryProvider;
    public G9.e_2 pdfJsReaderUseCaseProvider;
    public G9.e_2 bookPdfJsReaderRepositoryProvider;
    public G9.e_2 bookPreviewRemoteDataSourceProvider;
    public G9.e_2 scrollMenuRemoteDataSourceProvider;
    public G9.e_2 scrollMenuDataMapperProvider;
    public G9.e_2 welcomeUseCaseProvider;
    public G9.e_2 permissionDataStoreDataSourceProvider;
    public G9.e_2 welcomeSettingsRepositoryProvider;
    public G9.e_2 layoutSettingsRepositoryProvider;
    public G9.e_2 ylBarcodeReaderHistoryUseCaseProvider;
    public G9.e_2 ylBookUseCaseProvider;
    public G9.e_2 ylBookRepositoryProvider;
    public G9.e_2 bookRemoteDataSourceProvider;
    public G9.e_2 ylCouponManagerProvider;
    public G9.e_2 ylValviLiaSearchRepositoryProvider;
    public G9.e_2 searchItemMapperProvider;
    public G9.e_2 containerAppearanceMapperProvider;
    public G9.e_2 iconImageAppearanceMapperProvider;
    public G9.e_2 priceTextBoxAppearanceMapperProvider;
    public G9.e_2 listBorderAppearanceMapperProvider;
    public G9.e_2 radioButtonAppearanceMapperProvider;
    public G9.e_2 childQueryParamsMapperProvider;
    public G9.e_2 getNavigationSettingsUseCaseProvider;
    public G9.e_2 navigationSettingsRepositoryProvider;
    public G9.e_2 startupNotificationUseCaseProvider;
    /**
     * Read by the service component, together with firebaseCloudMessagingUseCaseProvider.
     */
    public G9.e_2 syncLayoutSettingsUseCaseProvider;
    public G9.e_2 checkUnsupportedDeviceUseCaseProvider;
    public G9.e_2 ylPrSearchUseCaseProvider;
    public G9.e_2 ylPrSearchRepositoryProvider;
    public G9.e_2 catalogDesignSettingsUseCaseProvider;
    public G9.e_2 ylShopListUseCaseProvider;
    public G9.e_2 ylShopMapUseCaseProvider;
    public G9.e_2 fetchPageUseCaseProvider;
    public G9.e_2 atomPageRepositoryProvider;
    public G9.e_2 atomLayoutRemoteDataSourceProvider;
    public G9.e_2 atomPropertyRemoteDataSourceProvider;
    public G9.e_2 layoutMapperProvider;
    public G9.e_2 blockMapperProvider;
    public G9.e_2 gridBlockMapperProvider;
    public G9.e_2 itemMapperProvider;
    public G9.e_2 atomDataRemoteDataSourceProvider;
    public G9.e_2 horizontalScrollBlockMapperProvider;
    public G9.e_2 carouselBlockMapperProvider;
    public G9.e_2 titleBlockMapperProvider;
    public G9.e_2 titleButtonBlockMapperProvider;
    public G9.e_2 buttonBlockMapperProvider;
    public G9.e_2 pointCardBlockMapperProvider;
    public G9.e_2 videoBlockMapperProvider;
    public G9.e_2 basicPageBlueprintMapperProvider;
    /**
     * The mainSpace, wrapGroup, verticalGroup and unknownBlock mapper providers appear, along with
     * the blueprint block mappers, in mappersForContainers.
     */
    public G9.e_2 mainSpaceMapperProvider;
    public G9.e_2 wrapGroupMapperProvider;
    public G9.e_2 verticalGroupMapperProvider;
    public G9.e_2 unknownBlockMapperProvider;
    public G9.e_2 blueprintTitleBlockMapperProvider;
    public G9.e_2 blueprintTitleButtonBlockMapperProvider;
    public G9.e_2 blueprintButtonBlockMapperProvider;
    public G9.e_2 blueprintGridBlockMapperProvider;
    /**
     * unknownItemMapperProvider takes id 158, ahead of the item mappers with ids 159 to 172, yet
     * mappersForBlocks puts it last; map order follows the put calls, not the ids.
     */
    public G9.e_2 unknownItemMapperProvider;
    public G9.e_2 horizontalAItemMapperProvider;
    public G9.e_2 horizontalBItemMapperProvider;
    public G9.e_2 horizontalCItemMapperProvider;
    public G9.e_2 verticalAItemMapperProvider;
    public G9.e_2 verticalBItemMapperProvider;
    public G9.e_2 verticalCItemMapperProvider;
    public G9.e_2 verticalDItemMapperProvider;
    public G9.e_2 verticalEItemMapperProvider;
    public G9.e_2 imageAItemMapperProvider;
    public G9.e_2 textAItemMapperProvider;
    public G9.e_2 videoAItemMapperProvider;
    public G9.e_2 cardAItemMapperProvider;
    public G9.e_2 cardBItemMapperProvider;
    public G9.e_2 cardCItemMapperProvider;
    public G9.e_2 blueprintHorizontalScrollBlockMapperProvider;
    public G9.e_2 blueprintCarouselBlockMapperProvider;
    public G9.e_2 blueprintPointCardBlockMapperProvider;
    public G9.e_2 blueprintVideoBlockMapperProvider;
    public G9.e_2 bookDetailUseCaseProvider;
    public G9.e_2 bookDetailRepositoryProvider;
    public G9.e_2 bookDetailRemoteDataSourceProvider;
    public G9.e_2 bookReaderRepositoryProvider;
    public G9.e_2 bookRemotePdfRepositoryProvider;
    public G9.e_2 bookRemoteImageRepositoryProvider;
    public G9.e_2 bookDownloadRepositoryProvider;
    public G9.e_2 bookReaderLocalStateDaoProvider;
    public G9.e_2 webViewUseCaseProvider;
    public G9.e_2 webViewRepositoryProvider;
    public G9.e_2 healthCareUseCaseProvider;
    public G9.e_2 healthCareDataSourceProvider;
    public G9.e_2 apiDataSourceProvider;
    public G9.e_2 animationLayoutUseCaseProvider;
    public G9.e_2 animationLayoutRepositoryProvider;
    public G9.e_2 animationRemoteDataSourceProvider;
    public G9.e_2 pointCard1UseCaseProvider;
    public G9.e_2 pointCard1RepositoryProvider;
    public G9.e_2 pointCard1RemoteDataSourceProvider;
    public G9.e_2 ylValviLiaDetailUseCaseProvider;
    public G9.e_2 ylValviLiaRepositoryProvider;
    public G9.e_2 ylValviLiaRemoteDataSourceProvider;
    public G9.e_2 appearanceMapperProvider;
    public G9.e_2 listViewAppearanceMapperProvider;
    public G9.e_2 editTextAppearanceMapperProvider;
    public G9.e_2 thumbnailImageAppearanceMapperProvider;
    public G9.e_2 detailViewAppearanceMapperProvider;
    public G9.e_2 searchViewAppearanceMapperProvider;
    public G9.e_2 freeWordSearchViewAppearanceMapperProvider;
    public G9.e_2 getValviLiaAppearanceUseCaseProvider;
    public G9.e_2 ylValviLiaListUseCaseProvider;
    public G9.e_2 ylPhotoUseCaseProvider;
    public G9.e_2 ylPhotoRepositoryProvider;
    public G9.e_2 ylPhotoRemoteDataSourceProvider;
    /** The dispatcher the countdown use cases run on: the default one. */
    public G9.e_2 dispatcherProvider;

    /**
     * Each SwitchingProvider2 receives its id and this component, which is still under
     * construction. No get() is called in this constructor, so the order of these lines does not
     * affect construction; only the final alias depends on an earlier line.
     */
    public AppComponent(Context applicationContext) {
        this.applicationContextModule = new D9.a_2(applicationContext);
        this.applicationScopeProvider = G9.f_2.a(new SwitchingProvider2(this, 0));
        this.workerAssistedFactoryProvider = G9.f_2.a(new SwitchingProvider2(this, 1));
        this.activationManagerProvider = G9.f_2.a(new SwitchingProvider2(this, 2));
        this.activationRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 3));
        this.activationRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 4));
        this.ylServiceProvider = G9.f_2.a(new SwitchingProvider2(this, 5));
        this.defaultDispatcherProvider = G9.f_2.a(new SwitchingProvider2(this, 6));
        this.appLaunchInfoRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 7));
        this.activationJsonMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 8));
        this.okHttpClientProvider = G9.f_2.a(new SwitchingProvider2(this, 9));
        this.ylAdIdManagerProvider = G9.f_2.a(new SwitchingProvider2(this, 10));
        this.valvaniaAnalyticsDataDaoProvider = G9.f_2.a(new SwitchingProvider2(this, 11));
        this.roomDatabaseConfigurationProvider = G9.f_2.a(new SwitchingProvider2(this, 12));
        this.ylAnalyticsServiceProvider = G9.f_2.a(new SwitchingProvider2(this, 13));
        this.applicationDesignSettingsRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 14));
        this.layoutRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 15));
        this.layoutJsonMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 16));
        this.getApplicationDesignSettingsUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 17));
        this.firebaseCloudMessagingUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 18));
        this.ylFirebaseProvider = G9.f_2.a(new SwitchingProvider2(this, 19));
        this.reviewDialogManagerProvider = G9.f_2.a(new SwitchingProvider2(this, 20));
        this.reviewRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 21));
        this.reviewDataStoreDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 22));
        this.valvaniaDataHubProxyProvider = G9.f_2.a(new SwitchingProvider2(this, 23));
        this.imageLoaderProvider = G9.f_2.a(new SwitchingProvider2(this, 24));
        this.ylBoomerangAppSettingsProvider = G9.f_2.a(new SwitchingProvider2(this, 25));
        this.ylValviLiaFreeWordSearchRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 26));
        this.valviLiaFreeWordSearchLocalDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 27));
        this.valviLiaSearchHistoryDaoProvider = G9.f_2.a(new SwitchingProvider2(this, 28));
        this.ylPrSearchHistoryRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 29));
        this.ylPrSearchHistoryLocalDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 30));
        this.newsSearchHistoryDaoProvider = G9.f_2.a(new SwitchingProvider2(this, 31));
        this.ylBarcodeReaderHistoryRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 32));
        this.ylBarcodeReaderHistoryLocalDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 33));
        this.barcodeReaderHistoryDaoProvider = G9.f_2.a(new SwitchingProvider2(this, 34));
        this.searchBarHistoryRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 35));
        this.searchBarHistoryLocalDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 36));
        this.searchBarHistoryDaoProvider = G9.f_2.a(new SwitchingProvider2(this, 37));
        this.webFormAutoCompleteDataStoreDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 38));
        this.webFormAutoCompleteSerializerProvider = G9.f_2.a(new SwitchingProvider2(this, 39));
        // Ids 40 to 43 (anywhereActivityResultLauncher, newRelicSupport, router, debugSettings)
        // are also the last four providers that injectBaseApplication passes, in that same order.
        this.anywhereActivityResultLauncherProvider = G9.f_2.a(new SwitchingProvider2(this, 40));
        this.newRelicSupportProvider = G9.f_2.a(new SwitchingProvider2(this, 41));
        this.routerProvider = G9.f_2.a(new SwitchingProvider2(this, 42));
        this.debugSettingsProvider = G9.f_2.a(new SwitchingProvider2(this, 43));
        this.notificationHistoryUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 44));
        this.notificationRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 45));
        this.notificationRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 46));
        this.geoPushHistoryLocalDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 47));
        this.ioDispatcherProvider = G9.f_2.a(new SwitchingProvider2(this, 48));
        this.ylGeoFenceManagerProvider = G9.f_2.a(new SwitchingProvider2(this, 49));
        this.geoPushHistoryRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 50));
        this.readNotificationUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 51));
        this.readNotificationRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 52));
        this.readNotificationLocalDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 53));
        this.ylFavoriteRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 54));
        this.ylFavoriteRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 55));
        this.ylRedirectRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 56));
        this.ylRedirectRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 57));
        this.redirectApiServiceProvider = G9.f_2.a(new SwitchingProvider2(this, 58));
        this.firebaseAnalyticsProxyProvider = G9.f_2.a(new SwitchingProvider2(this, 59));
        this.billingClientSecurityProvider = G9.f_2.a(new SwitchingProvider2(this, 60));
        this.allowDeeplinkUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 61));
        this.deeplinkAllowListRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 62));
        this.videoDetailScreenLauncherProvider = G9.f_2.a(new SwitchingProvider2(this, 63));
        this.videoDetailContentUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 64));
        this.telreTorPopupUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 65));
        this.ylBioRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 66));
        this.ylBioRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 67));
        this.notificationChannelBuilderProvider = G9.f_2.a(new SwitchingProvider2(this, 68));
        this.notificationPermissionCheckerProvider = G9.f_2.a(new SwitchingProvider2(this, 69));
        this.geoPushSettingsUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 70));
        this.ylAuthRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 71));
        this.ylAuthRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 72));
        this.authJsonMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 73));
        this.exoPlayerInstancePoolProvider = G9.f_2.a(new SwitchingProvider2(this, 74));
        this.catalogUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 75));
        this.catalogRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 76));
        this.catalogRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 77));
        this.catalogMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 78));
        this.textAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 79));
        this.notificationHistoryScreenLayoutUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 80));
        this.checkinUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 81));
        this.checkinRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 82));
        this.checkinRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 83));
        this.checkinMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 84));
        this.skuUtilProvider = G9.f_2.a(new SwitchingProvider2(this, 85));
        this.favoriteUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 86));
        this.shopDesignSettingsUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 87));
        this.inputTextComponentValidatorProvider = G9.f_2.a(new SwitchingProvider2(this, 88));
        this.inputSelectComponentValidatorProvider = G9.f_2.a(new SwitchingProvider2(this, 89));
        this.inputDateComponentValidatorProvider = G9.f_2.a(new SwitchingProvider2(this, 90));
        this.fromLayoutInfoMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 91));
        this.textParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 92));
        this.imageParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 93));
        this.inputTextParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 94));
        this.bottomSheetParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 95));
        this.bottomSheetShopParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 96));
        this.dateParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 97));
        this.addressParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 98));
        this.nameParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 99));
        this.locationRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 100));
        this.pdfJsReaderUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 101));
        this.bookPdfJsReaderRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 102));
        this.bookPreviewRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 103));
        this.scrollMenuRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 104));
        this.scrollMenuDataMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 105));
        this.welcomeUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 106));
        this.permissionDataStoreDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 107));
        this.welcomeSettingsRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 108));
        this.layoutSettingsRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 109));
        this.ylBarcodeReaderHistoryUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 110));
        this.ylBookUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 111));
        this.ylBookRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 112));
        this.bookRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 113));
        this.ylCouponManagerProvider = G9.f_2.a(new SwitchingProvider2(this, 114));
        this.ylValviLiaSearchRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 115));
        this.searchItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 116));
        this.containerAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 117));
        this.iconImageAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 118));
        this.priceTextBoxAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 119));
        this.listBorderAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 120));
        this.radioButtonAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 121));
        this.childQueryParamsMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 122));
        this.getNavigationSettingsUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 123));
        this.navigationSettingsRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 124));
        this.startupNotificationUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 125));
        this.syncLayoutSettingsUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 126));
        this.checkUnsupportedDeviceUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 127));
        this.ylPrSearchUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 128));
        this.ylPrSearchRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 129));
        this.catalogDesignSettingsUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 130));
        this.ylShopListUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 131));
        this.ylShopMapUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 132));
        this.fetchPageUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 133));
        this.atomPageRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 134));
        this.atomLayoutRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 135));
        this.atomPropertyRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 136));
        this.layoutMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 137));
        this.blockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 138));
        this.gridBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 139));
        this.itemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 140));
        this.atomDataRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 141));
        this.horizontalScrollBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 142));
        this.carouselBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 143));
        this.titleBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 144));
        this.titleButtonBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 145));
        this.buttonBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 146));
        this.pointCardBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 147));
        this.videoBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 148));
        this.basicPageBlueprintMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 149));
        this.mainSpaceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 150));
        this.wrapGroupMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 151));
        this.verticalGroupMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 152));
        this.unknownBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 153));
        this.blueprintTitleBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 154));
        this.blueprintTitleButtonBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 155));
        this.blueprintButtonBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 156));
        this.blueprintGridBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 157));
        this.unknownItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 158));
        this.horizontalAItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 159));
        this.horizontalBItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 160));
        this.horizontalCItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 161));
        this.verticalAItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 162));
        this.verticalBItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 163));
        this.verticalCItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 164));
        this.verticalDItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 165));
        this.verticalEItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 166));
        this.imageAItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 167));
        this.textAItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 168));
        this.videoAItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 169));
        this.cardAItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 170));
        this.cardBItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 171));
        this.cardCItemMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 172));
        this.blueprintHorizontalScrollBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 173));
        this.blueprintCarouselBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 174));
        this.blueprintPointCardBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 175));
        this.blueprintVideoBlockMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 176));
        this.bookDetailUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 177));
        this.bookDetailRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 178));
        this.bookDetailRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 179));
        this.bookReaderRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 180));
        this.bookRemotePdfRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 181));
        this.bookRemoteImageRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 182));
        this.bookDownloadRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 183));
        this.bookReaderLocalStateDaoProvider = G9.f_2.a(new SwitchingProvider2(this, 184));
        this.webViewUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 185));
        this.webViewRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 186));
        this.healthCareUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 187));
        this.healthCareDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 188));
        this.apiDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 189));
        this.animationLayoutUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 190));
        this.animationLayoutRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 191));
        this.animationRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 192));
        this.pointCard1UseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 193));
        this.pointCard1RepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 194));
        this.pointCard1RemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 195));
        this.ylValviLiaDetailUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 196));
        this.ylValviLiaRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 197));
        this.ylValviLiaRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 198));
        this.appearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 199));
        this.listViewAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 200));
        this.editTextAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 201));
        this.thumbnailImageAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 202));
        this.detailViewAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 203));
        this.searchViewAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 204));
        this.freeWordSearchViewAppearanceMapperProvider = G9.f_2.a(new SwitchingProvider2(this, 205));
        this.getValviLiaAppearanceUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 206));
        this.ylValviLiaListUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 207));
        this.ylPhotoUseCaseProvider = G9.f_2.a(new SwitchingProvider2(this, 208));
        this.ylPhotoRepositoryProvider = G9.f_2.a(new SwitchingProvider2(this, 209));
        this.ylPhotoRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider2(this, 210));
        // Copies the reference, so both fields name one provider object and share whatever it
        // supplies. This line must stay after the defaultDispatcherProvider line; placed earlier,
        // it would copy null.
        this.dispatcherProvider = this.defaultDispatcherProvider;
    }

    public BaseApplication baseApplication() {
        // Passes the context from applicationContextModule through b_2.b and casts the result; a
        // result that is not a BaseApplication throws ClassCastException.
        return (BaseApplication) android.support.v4.media.session.b_2.b(applicationContextModule.a);
    }

    public AuthenticationManager authenticationManager() {
        // Not cached: each call builds a new AuthenticationManager. ActivityComponentImpl passes
        // this method as a provider, so every get there does the same.
        return new AuthenticationManager(applicationContextModule.a);
    }

    public BillingManager billingManager() {
        // Returns a new BillingManager per call, built from the shared SKUUtil and
        // BillingClientSecurity. The casts throw ClassCastException if those bindings supply
        // another type.
        return new BillingManager(applicationContextModule.a, (SKUUtil) skuUtilProvider.get(), (BillingClientSecurity) billingClientSecurityProvider.get());
    }

    public static YLDefaultManager defaultManager(AppComponent appComponent) {
        // Returns a new YLDefaultManager over the application context on every call.
        return new YLDefaultManager(appComponent.applicationContextModule.a);
    }

    public static YLDefaultManager ylDefaultManager(AppComponent appComponent) {
        // Gives the same result as defaultManager; it only delegates.
        return defaultManager(appComponent);
    }

    public static Resources resources(AppComponent appComponent) {
        // Read from the context on each call, not stored.
        return appComponent.applicationContextModule.a.getResources();
    }

    public static WebFormAutoCompleteRepository webFormAutoCompleteRepository(AppComponent appComponent) {
        // Returns a new repository over the application context on each call.
        return new WebFormAutoCompleteRepository(appComponent.applicationContextModule.a);
    }

    public static ReviewUseCase reviewUseCase(AppComponent appComponent) {
        // Returns a new ReviewUseCase per call, each wrapping the object from the shared
        // reviewRepositoryProvider.
        return new ReviewUseCase((ReviewRepository) appComponent.reviewRepositoryProvider.get());
    }

    public static LayoutAppearanceMapper layoutAppearanceMapper(AppComponent appComponent) {
        // The component argument is not read; each call returns a new mapper.
        return new LayoutAppearanceMapper();
    }

    /** The blueprint mappers of a page's spaces, groups and blocks, by the entity class each maps. */
    public static Map<Class<?>, Provider<ViewBlueprintMapper>> mappersForContainers(AppComponent c) {
        // A LinkedHashMap keeps put order, so iteration runs from MainSpace to UnknownBlock as
        // written. The values are providers, so no mapper is built while the map is filled. Each
        // call returns a new map of 12 entries.
        Map<Class<?>, Provider<ViewBlueprintMapper>> map = new LinkedHashMap<>();
        map.put(li.yapp.sdk.features.atom.domain.entity.space.MainSpace.class, c.mainSpaceMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.group.WrapGroup.class, c.wrapGroupMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup.class, c.verticalGroupMapperProvider);
        map.put(TitleBlock.class, c.blueprintTitleBlockMapperProvider);
        map.put(TitleButtonBlock.class, c.blueprintTitleButtonBlockMapperProvider);
        map.put(ButtonBlock.class, c.blueprintButtonBlockMapperProvider);
        map.put(GridBlock.class, c.blueprintGridBlockMapperProvider);
        map.put(HorizontalScrollBlock.class, c.blueprintHorizontalScrollBlockMapperProvider);
        map.put(CarouselBlock.class, c.blueprintCarouselBlockMapperProvider);
        map.put(PointCardBlock.class, c.blueprintPointCardBlockMapperProvider);
        map.put(VideoBlock.class, c.blueprintVideoBlockMapperProvider);
        // UnknownBlock maps to unknownBlockMapperProvider (id 153), not to a blueprint-named
        // field. Putting a class a second time would replace its first provider.
        map.put(UnknownBlock.class, c.unknownBlockMapperProvider);
        return map;
    }

    /** The blueprint mappers of a block's items, by the item class each maps. */
    public static Map<Class<?>, Provider<ViewBlueprintMapper>> mappersForBlocks(AppComponent c) {
        // Holds 15 entries in put order: horizontal A to C, vertical A to E, image, text and video
        // A, card A to C, then UnknownItem. As above, only providers are stored.
        Map<Class<?>, Provider<ViewBlueprintMapper>> map = new LinkedHashMap<>();
        map.put(li.yapp.sdk.features.atom.domain.entity.item.HorizontalAItem.class, c.horizontalAItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.HorizontalBItem.class, c.horizontalBItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.HorizontalCItem.class, c.horizontalCItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.VerticalAItem.class, c.verticalAItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.VerticalBItem.class, c.verticalBItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.VerticalCItem.class, c.verticalCItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.VerticalDItem.class, c.verticalDItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.VerticalEItem.class, c.verticalEItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.ImageAItem.class, c.imageAItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.TextAItem.class, c.textAItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.VideoAItem.class, c.videoAItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.CardAItem.class, c.cardAItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.CardBItem.class, c.cardBItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.CardCItem.class, c.cardCItemMapperProvider);
        map.put(li.yapp.sdk.features.atom.domain.entity.item.UnknownItem.class, c.unknownItemMapperProvider);
        return map;
    }

    public void injectBaseApplication(BaseApplication instance) {
        // Every argument is a dagger.internal.Provider, so swapping two of them still compiles but
        // injects the wrong fields; the order must match BaseApplication_MembersInjector.create.
        // Each method reference calls the shared provider's get when the injector asks.
        // workerFactoryProvider instead builds a new factory on each get.
        BaseApplication_MembersInjector.create((dagger.internal.Provider) applicationScopeProvider::get, workerFactoryProvider(), (dagger.internal.Provider) applicationDesignSettingsRepositoryProvider::get, (dagger.internal.Provider) getApplicationDesignSettingsUseCaseProvider::get, (dagger.internal.Provider) firebaseCloudMessagingUseCaseProvider::get, (dagger.internal.Provider) activationManagerProvider::get, (dagger.internal.Provider) reviewDialogManagerProvider::get, (dagger.internal.Provider) imageLoaderProvider::get, (dagger.internal.Provider) ylBoomerangAppSettingsProvider::get, (dagger.internal.Provider) anywhereActivityResultLauncherProvider::get, (dagger.internal.Provider) newRelicSupportProvider::get, (dagger.internal.Provider) routerProvider::get, (dagger.internal.Provider) debugSettingsProvider::get).injectMembers(instance);
    }

    /** The worker factory: the app registers no worker of its own, so its map is empty. */
    private dagger.internal.Provider workerFactoryProvider() {
        // Each get creates a new MapWorkerFactory over an empty, immutable map.
        return () -> new app.work.MapWorkerFactory(Collections.emptyMap());
    }

    @Override
    public FirebaseAnalyticsProxy firebaseAnalyticsProxy() {
        // Casts the shared provider's object; a different type throws ClassCastException.
        return (FirebaseAnalyticsProxy) firebaseAnalyticsProxyProvider.get();
    }

    @Override
    public ValvaniaDataHubProxy valvaniaDataHubProxy() {
        // Follows the same pattern as firebaseAnalyticsProxy, over valvaniaDataHubProxyProvider.
        return (ValvaniaDataHubProxy) valvaniaDataHubProxyProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Empty: nothing contributes to this set, so Hilt keeps its default behaviour for fragment
        // contexts.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Captured so the anonymous builder can hand this component to ViewModelModule.
        AppComponent appComponent = this;
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is discarded; the retained component built below never receives it.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ActivityRetainedComponent build() {
                // Each build creates a new ViewModelModule given this component, and returns it as
                // the retained component.
                return new ViewModelModule(appComponent);
            }
        };
    }

    /** The service component: it injects the app's one Hilt service, the push messaging service. */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(android.app.Service service) {
                // The service passed here is ignored; the service to inject arrives later as the
                // lambda's argument.
                return this;
            }

            @Override
            public dagger.hilt.android.components.ServiceComponent build() {
                // The cast gives the lambda its target type, so ServiceComponentImpl must keep
                // exactly one abstract method, the messaging service's inject method. Each build
                // returns a new lambda, and every call fills the service's two use-case fields
                // from the shared providers.
                return (ServiceComponentImpl) service -> {
                    service.firebaseCloudMessagingUseCase = (li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase) firebaseCloudMessagingUseCaseProvider.get();
                    service.syncLayoutSettingsUseCase = (li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase) syncLayoutSettingsUseCaseProvider.get();
                };
            }
        };
    }

    /**
     * Joins ServiceComponent and the messaging service's injector into one interface so a single
     * lambda can implement both. Adding another abstract method would stop the lambda in
     * serviceComponentBuilder from compiling.
     */
    interface ServiceComponentImpl extends dagger.hilt.android.components.ServiceComponent, li.yapp.sdk.core.service.YLFirebaseMessagingService_GeneratedInjector {
    }

    @Override
    public void injectYLGeoFenceBroadcastReceiver(li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver receiver) {
        // Sets the receiver's field from the shared geoPushHistoryRepositoryProvider; the cast
        // throws if the binding supplies another type.
        receiver.geoPushHistoryRepository = (li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository) geoPushHistoryRepositoryProvider.get();
    }
}
