/*
 * Builds one object for an integer id. get() splits the id into hundreds and sends it to one of
 * three switches: ids 0 to 99 go to switchingProvider, 100 to 199 go to switchingProvider2, and
 * 200 to 210 are handled inline. Each branch builds its object with new or a static factory call.
 * Its dependencies come from the AppComponent's other provider fields, its module objects and its
 * static helpers, and those fields are read when get() runs, not when this object is built. Any id
 * outside the listed cases ends in AssertionError carrying that id.
 */
package app.injection;

import android.app.Application;
import android.content.Context;

import li.yapp.sdk.analytics.FirebaseAnalyticsProxy;
import li.yapp.sdk.analytics.ValvaniaDataHubProxy;
import li.yapp.sdk.config.YLGeoFenceManager;
import li.yapp.sdk.core.data.ActivationRepository;
import li.yapp.sdk.core.data.AppLaunchInfoRepository;
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.data.DeeplinkAllowListRepository;
import li.yapp.sdk.core.data.LayoutSettingsRepository;
import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.data.NavigationSettingsRepository;
import li.yapp.sdk.core.data.PermissionRepository;
import li.yapp.sdk.core.data.ReviewRepository;
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource;
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource;
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper;
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper;
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteDataStoreDataSource;
import li.yapp.sdk.core.data.datastore.WebFormAutoCompleteSerializer;
import li.yapp.sdk.core.data.db.RoomDatabaseConfiguration;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBarcodeReaderHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideBookReaderLocalStateDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideValviLiaSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideNewsSearchHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideSearchBarHistoryDaoFactory;
import li.yapp.sdk.core.data.db.di.RoomModule_ProvideValvaniaAnalyticsDataDaoFactory;
import li.yapp.sdk.core.domain.usecase.AllowDeeplinkUseCase;
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase;
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.DebugSettings;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.support.BillingClientSecurity;
import li.yapp.sdk.core.util.SKUUtil;
import li.yapp.sdk.di.ApplicationModule_DownloadManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCoilImageLoaderFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideCookieManagerFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideFusedLocationProviderClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideGsonFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideRoomFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideSettingsClientFactory;
import li.yapp.sdk.di.ApplicationModule_ProvideYLAnalyticsServiceFactory;
import li.yapp.sdk.di.CoroutineModule_ProvideApplicationCoroutineScopeFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesDefaultDispatcherFactory;
import li.yapp.sdk.di.CoroutineModule_ProvidesIoDispatcherFactory;
import li.yapp.sdk.di.OkHttpClientModule_ProvideOkHttpClientFactory;
import li.yapp.sdk.di.RuntimeConfigModule_ProvideRuntimeCheckerFactory;
import li.yapp.sdk.di.network.NetworkModule_RedirectApiServiceFactory;
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory;
import li.yapp.sdk.features.animationlayout.data.AnimationLayoutRepository;
import li.yapp.sdk.features.animationlayout.data.AnimationRemoteDataSource;
import li.yapp.sdk.features.animationlayout.domain.AnimationLayoutUseCase;
import li.yapp.sdk.features.atom.data.AtomDataRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomLayoutRemoteDataSource;
import li.yapp.sdk.features.atom.data.AtomPageRepository;
import li.yapp.sdk.features.atom.data.AtomPropertyRemoteDataSource;
import li.yapp.sdk.features.atom.data.api.mapper.AccessoryMapper;
import li.yapp.sdk.features.atom.data.api.mapper.ActionMapper;
import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.BlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.ButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.CarouselBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.GridBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.HorizontalScrollBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.TitleButtonBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.block.VideoBlockMapper;
import li.yapp.sdk.features.atom.data.api.mapper.item.ItemMapper;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.UnknownBlockMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.VerticalGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.group.WrapGroupMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.CardCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.HorizontalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.ImageAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.TextAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.UnknownItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalBItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalCItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalDItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VerticalEItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item.VideoAItemMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.space.MainSpaceMapper;
import li.yapp.sdk.features.auth.data.YLAuthRemoteDataSource;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryLocalDataSource;
import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository;
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase;
import li.yapp.sdk.features.catalog.data.CatalogRemoteDataSource;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogMapper;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase;
import li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase;
import li.yapp.sdk.features.coupon.domain.YLCouponManager;
import li.yapp.sdk.features.ebook.data.datasource.BookDetailRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource;
import li.yapp.sdk.features.ebook.data.datasource.BookRemoteDataSource;
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository;
import li.yapp.sdk.features.ebook.data.repository.BookDownloadRepository;
import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookReaderRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemoteImageRepository;
import li.yapp.sdk.features.ebook.data.repository.BookRemotePdfRepository;
import li.yapp.sdk.features.ebook.data.repository.YLBookRepository;
import li.yapp.sdk.features.ebook.domain.usecase.BookDetailUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase;
import li.yapp.sdk.features.ebook.domain.usecase.YLBookUseCase;
import li.yapp.sdk.features.valvilia.data.ValviLiaFreeWordSearchLocalDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaFreeWordSearchRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository;
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper;
import li.yapp.sdk.features.valvilia.data.db.ValviLiaSearchHistoryDao;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource;
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper;
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper;
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator;
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator;
import li.yapp.sdk.features.telretor.YLBioRemoteDataSource;
import li.yapp.sdk.features.telretor.YLBioRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryLocalDataSource;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.features.telretor.data.db.SearchBarHistoryDao;
import li.yapp.sdk.features.telretor.domain.usecase.TelreTorPopupUseCase;
import li.yapp.sdk.features.healthcare.data.ApiDataSource;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCareDataSourceFactory;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareDataSource;
import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository;
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryLocalDataSource;
import li.yapp.sdk.features.news.data.YLPrSearchHistoryRepository;
import li.yapp.sdk.features.news.data.YLPrSearchRepository;
import li.yapp.sdk.features.news.data.db.NewsSearchHistoryDao;
import li.yapp.sdk.features.news.domain.usecase.YLPrSearchUseCase;
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource;
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource;
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource;
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository;
import li.yapp.sdk.features.notification.data.repository.NotificationRepository;
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository;
import li.yapp.sdk.features.notification.domain.usecase.GeoPushSettingsUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryScreenLayoutUseCase;
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase;
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase;
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase;
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker;
import li.yapp.sdk.features.photo.data.YLPhotoRemoteDataSource;
import li.yapp.sdk.features.photo.data.YLPhotoRepository;
import li.yapp.sdk.features.photo.domain.usecase.YLPhotoUseCase;
import li.yapp.sdk.features.point1.data.PointCard1RemoteDataSource;
import li.yapp.sdk.features.point1.data.PointCard1Repository;
import li.yapp.sdk.features.point1.domain.PointCard1UseCase;
import li.yapp.sdk.features.redirect.data.YLRedirectRemoteDataSource;
import li.yapp.sdk.features.redirect.data.YLRedirectRepository;
import li.yapp.sdk.features.scrollmenu.data.ScrollMenuRemoteDataSource;
import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper;
import li.yapp.sdk.features.shop.data.CheckinRemoteDataSource;
import li.yapp.sdk.features.shop.data.CheckinRepository;
import li.yapp.sdk.features.shop.data.api.mapper.CheckinMapper;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopListUseCase;
import li.yapp.sdk.features.shop.domain.usecase.YLShopMapUseCase;
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource;
import li.yapp.sdk.features.video.data.YLVideoRepository;
import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;
import li.yapp.sdk.features.video.presentation.VideoDetailScreenLauncher;
import li.yapp.sdk.features.webview.data.WebViewRepository;
import li.yapp.sdk.features.webview.domain.WebViewUseCase;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.model.YLAdIDManager;
import li.yapp.sdk.model.api.RedirectApiService;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao;
import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao;
import li.yapp.sdk.support.NewRelicSupport;
import li.yapp.sdk.support.YLFirebase;

import s6.j4;

/**
 * T is fixed only by the caller. Every return goes through an unchecked (T) cast, so nothing here
 * checks that the id builds the type the caller expects. If id and T disagree, the
 * ClassCastException appears where the caller uses the result as T, not inside get().
 */
public final class SwitchingProvider2<T> implements G9.e_2<T> {
    /**
     * Every branch reads provider fields, modules and helpers through this reference at call time.
     * Any field a case reads must already be set on the component before get() is called for that
     * id.
     */
    public final AppComponent component;
    /**
     * This is the only input that chooses a branch. For example, 157 gives 157 / 100 = 1, so the
     * call goes to switchingProvider2, case 157, which builds the view-model GridBlockMapper.
     */
    public final int providerId;

    /**
     * No range check happens here. An id such as 300 is stored as given and fails only later, when
     * get() throws AssertionError(300).
     */
    public SwitchingProvider2(AppComponent appComponent, int id) {
        this.component = appComponent;
        this.providerId = id;
    }

    // Provider ids are grouped by hundreds, one switch per group.
    @Override
    public T get() {
        // Only the group-2 branch uses this. Each inner case there either assigns it or throws,
        // which satisfies Java's definite-assignment rule for the return after the inner switch.
        Object instance;
        int id = this.providerId;
        // Java integer division truncates toward zero, so 99 / 100 = 0, 157 / 100 = 1 and 210 /
        // 100 = 2. A negative id such as -5 also gives 0 and goes to switchingProvider, whose
        // default throws AssertionError(-5). An id of -150 gives -1 and hits the outer default
        // below.
        int group = id / 100;
        AppComponent appComponent = this.component;
        switch (group) {
            case 0:
                // Every id from 0 to 99 has a case in the helper. The only ids that reach the
                // helper's default are -1 to -99, because truncation puts them in group 0 as well.
                return (T) switchingProvider(appComponent, id);
            case 1:
                // Group 1 means the id is exactly in 100 to 199, so switchingProvider2 only ever
                // receives ids in that range.
                return (T) switchingProvider2(appComponent, id);
            // Group 2 is built inline rather than in a third helper. Only ids 200 to 210 have
            // cases, so ids 211 to 299 pass the group check and then fail in the inner default.
            case 2:
                switch (id) {
                    case 200:
                        // Five appearance mappers are fetched, each from its own component
                        // provider field. The casts are checked, so a field that yields a
                        // different type throws ClassCastException here. AppearanceMapper in case
                        // 199 asks listViewAppearanceMapperProvider for one of these.
                        instance = (T) new ListViewAppearanceMapper((ContainerAppearanceMapper) appComponent.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) appComponent.iconImageAppearanceMapperProvider.get(), (TextAppearanceMapper) appComponent.textAppearanceMapperProvider.get(), (EditTextAppearanceMapper) appComponent.editTextAppearanceMapperProvider.get(), (ThumbnailImageAppearanceMapper) appComponent.thumbnailImageAppearanceMapperProvider.get());
                        break;
                    case 201:
                        // Needs a TextAppearanceMapper, which case 79 builds with no arguments.
                        // Cases 200 and 205 in turn ask editTextAppearanceMapperProvider for an
                        // instance of this mapper.
                        instance = (T) new EditTextAppearanceMapper((TextAppearanceMapper) appComponent.textAppearanceMapperProvider.get());
                        break;
                    case 202:
                        // Takes no dependencies, so each get() for id 202 yields a distinct new
                        // object.
                        instance = (T) new ThumbnailImageAppearanceMapper();
                        break;
                    case 203:
                        // Also takes no dependencies. Case 199 pulls it in through
                        // detailViewAppearanceMapperProvider next to the list, search and
                        // free-word view mappers.
                        instance = (T) new DetailViewAppearanceMapper();
                        break;
                    case 204:
                        // Asks for the same container, icon, price-text-box, radio-button and text
                        // mappers that SearchItemMapper in case 116 uses, each fetched again from
                        // its provider field.
                        instance = (T) new SearchViewAppearanceMapper((ContainerAppearanceMapper) appComponent.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) appComponent.iconImageAppearanceMapperProvider.get(), (PriceTextBoxAppearanceMapper) appComponent.priceTextBoxAppearanceMapperProvider.get(), (RadioButtonAppearanceMapper) appComponent.radioButtonAppearanceMapperProvider.get(), (TextAppearanceMapper) appComponent.textAppearanceMapperProvider.get());
                        break;
                    case 205:
                        // Unlike case 268, this one takes a list-border mapper and the
                        // EditTextAppearanceMapper of case 201 in place of price and radio
                        // mappers.
                        instance = (T) new FreeWordSearchViewAppearanceMapper((ContainerAppearanceMapper) appComponent.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) appComponent.iconImageAppearanceMapperProvider.get(), (ListBorderAppearanceMapper) appComponent.listBorderAppearanceMapperProvider.get(), (TextAppearanceMapper) appComponent.textAppearanceMapperProvider.get(), (EditTextAppearanceMapper) appComponent.editTextAppearanceMapperProvider.get());
                        break;
                    case 206:
                        // Ids 206, 207 and 196 all read ylValviLiaRepositoryProvider. That
                        // repository (case 197) combines the remote data source of case 198 with
                        // the AppearanceMapper of case 199, which itself fans out to the view
                        // mappers of cases 200, 203, 204 and 205.
                        instance = (T) new GetValviLiaAppearanceUseCase((YLValviLiaRepository) appComponent.ylValviLiaRepositoryProvider.get());
                        break;
                    case 207:
                        // Uses the same repository field as case 206; only the use-case wrapper
                        // differs.
                        instance = (T) new YLValviLiaListUseCase((YLValviLiaRepository) appComponent.ylValviLiaRepositoryProvider.get());
                        break;
                    case 208:
                        // The photo chain runs down three ids: the use case here (208) needs the
                        // repository (209), which needs the remote data source (210), which needs
                        // YLService.
                        instance = (T) new YLPhotoUseCase((YLPhotoRepository) appComponent.ylPhotoRepositoryProvider.get());
                        break;
                    case 209:
                        // Takes the remote data source from its provider field rather than
                        // building one inline, unlike the video chain in case 64.
                        instance = (T) new YLPhotoRepository((YLPhotoRemoteDataSource) appComponent.ylPhotoRemoteDataSourceProvider.get());
                        break;
                    case 210:
                        // ylServiceProvider is resolved directly with get() here, whereas cases 4,
                        // 15 and 18 pass that field through G9.b_2.a instead of calling get().
                        instance = (T) new YLPhotoRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
                        break;
                    default:
                        // Reached for ids 211 to 299, which pass the group check above but have no
                        // inner case.
                        throw new AssertionError(this.providerId);
                }
                // The inner cases already cast with (T). This second cast is needed because
                // instance is declared as Object.
                return (T) instance;
            default:
                // Catches every group other than 0, 1 and 2. Examples are id 300 (group 3) and id
                // -150 (group -1).
                throw new AssertionError(this.providerId);
        }
    }

    /**
     * Builds ids 0 to 99. Each case returns at once, so there is no fall-through. Casts follow the
     * same rules as in get(): checked on the dependencies, unchecked on the result.
     */
    private T switchingProvider(AppComponent appComponent, int id) {
        switch (id) {
            case 0:
                // Reads no provider fields at all, only coroutineModule, so this id has no
                // ordering dependency on other component fields.
                return (T) CoroutineModule_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(appComponent.coroutineModule);
            case 1:
                // Passes this provider object itself, whose id is 1, into the new ProviderFactory.
                // The factory therefore keeps a path back to the same component through it.
                return (T) new ProviderFactory(this);
            case 2:
                // okHttpClientProvider is handed over through G9.b_2.a rather than resolved with
                // get(), while case 9 does call activationManagerProvider.get(). Building this
                // case therefore does not itself call okHttpClientProvider.get(). If both cases
                // resolved each other eagerly and those fields led back here, construction would
                // recurse.
                return (T) new ActivationManager(D9.b_2.a(appComponent.applicationContextModule), (ActivationRepository) appComponent.activationRepositoryProvider.get(), (AppLaunchInfoRepository) appComponent.appLaunchInfoRepositoryProvider.get(), AppComponent.defaultManager(appComponent), G9.b_2.a(appComponent.okHttpClientProvider), appComponent.billingManager());
            case 3:
                // Activation chain: this repository (3) needs the remote data source (4), which
                // needs the service (5), the application scope and the default dispatcher (6).
                return (T) new ActivationRepository((ActivationRemoteDataSource) appComponent.activationRemoteDataSourceProvider.get());
            case 4:
                // Receives ylServiceProvider through G9.b_2.a instead of a resolved YLService, as
                // do cases 15 and 18. Most other data sources below call ylServiceProvider.get()
                // directly.
                return (T) new ActivationRemoteDataSource(G9.b_2.a(appComponent.ylServiceProvider), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) appComponent.defaultDispatcherProvider.get());
            case 5:
                // Static factory call using networkModule plus the result of D9.b_2.a on the
                // context module. Case 58 calls a different factory on the same module for
                // RedirectApiService.
                return (T) NetworkModule_ServiceFactory.service(appComponent.networkModule, D9.b_2.a(appComponent.applicationContextModule));
            case 6:
                return (T) CoroutineModule_ProvidesDefaultDispatcherFactory.providesDefaultDispatcher(appComponent.coroutineModule);
            case 7:
                // Shares the activation remote data source and JSON mapper fields with
                // ReviewRepository (21) and WelcomeSettingsRepository (108).
                return (T) new AppLaunchInfoRepository((ActivationRemoteDataSource) appComponent.activationRemoteDataSourceProvider.get(), (ActivationJsonMapper) appComponent.activationJsonMapperProvider.get());
            case 8:
                return (T) new ActivationJsonMapper();
            case 9: {
                // The Context is read from the module field and passed to j4.a before use. The
                // same two steps come before every case that takes a Context directly rather than
                // through D9.b_2.a.
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Unlike case 304, this case resolves ActivationManager immediately with
                // activationManagerProvider.get(). It also resolves ylAdIdManagerProvider (case
                // 10's type) before building the client.
                return (T) OkHttpClientModule_ProvideOkHttpClientFactory.provideOkHttpClient(appComponent.okHttpClientModule, context, (YLAdIDManager) appComponent.ylAdIdManagerProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get());
            }
            case 10:
                return (T) new YLAdIDManager();
            case 11:
                // Each Room DAO id (11, 28, 31, 34, 37 and 184) calls its own RoomModule factory
                // with roomModule and the object from roomDatabaseConfigurationProvider.
                return (T) RoomModule_ProvideValvaniaAnalyticsDataDaoFactory.provideValvaniaAnalyticsDataDao(appComponent.roomModule, (RoomDatabaseConfiguration) appComponent.roomDatabaseConfigurationProvider.get());
            case 12: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Builds through applicationModule with the Context just read, and resolves no
                // provider fields.
                return (T) ApplicationModule_ProvideRoomFactory.provideRoom(appComponent.applicationModule, context);
            }
            case 13:
                return (T) ApplicationModule_ProvideYLAnalyticsServiceFactory.provideYLAnalyticsService(appComponent.applicationModule, D9.b_2.a(appComponent.applicationContextModule));
            case 14:
                // Takes the same constructor argument types as NavigationSettingsRepository in
                // case 124: layout remote data source, layout JSON mapper and application scope.
                return (T) new ApplicationDesignSettingsRepository((LayoutRemoteDataSource) appComponent.layoutRemoteDataSourceProvider.get(), (LayoutJsonMapper) appComponent.layoutJsonMapperProvider.get(), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get());
            case 15:
                return (T) new LayoutRemoteDataSource(G9.b_2.a(appComponent.ylServiceProvider), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get(), (kotlinx.coroutines.CoroutineDispatcher) appComponent.defaultDispatcherProvider.get());
            case 16: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new LayoutJsonMapper(context);
            }
            case 17:
                // Cases 87 and 130 read getApplicationDesignSettingsUseCaseProvider and wrap it in
                // ShopDesignSettingsUseCase and CatalogDesignSettingsUseCase.
                return (T) new GetApplicationDesignSettingsUseCase((ApplicationDesignSettingsRepository) appComponent.applicationDesignSettingsRepositoryProvider.get());
            case 18: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // The runtime checker comes from a static factory call made fresh on every get(),
                // not from a provider field. YLService is passed wrapped, while YLFirebase and
                // ActivationManager are resolved.
                return (T) new FirebaseCloudMessagingUseCase(RuntimeConfigModule_ProvideRuntimeCheckerFactory.provideRuntimeChecker(appComponent.runtimeConfigModule, context), G9.b_2.a(appComponent.ylServiceProvider), (YLFirebase) appComponent.ylFirebaseProvider.get(), (ActivationManager) appComponent.activationManagerProvider.get());
            }
            case 19:
                return (T) new YLFirebase();
            case 20:
                // Gets its use case from the static AppComponent.reviewUseCase helper rather than
                // a provider field, so none of the review types below are reached through
                // reviewDialogManager's own id.
                return (T) new ReviewDialogManager(AppComponent.reviewUseCase(appComponent));
            case 21:
                // Combines the remote activation source with the DataStore source of case 22, and
                // reuses the activation JSON mapper field.
                return (T) new ReviewRepository((ActivationRemoteDataSource) appComponent.activationRemoteDataSourceProvider.get(), (ReviewDataStoreDataSource) appComponent.reviewDataStoreDataSourceProvider.get(), (ActivationJsonMapper) appComponent.activationJsonMapperProvider.get());
            case 22: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new ReviewDataStoreDataSource(context);
            }
            case 23: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Gson comes from ApplicationModule_ProvideGsonFactory on each call, as in cases
                // 42, 55 and 147. The analytics DAO comes from the field that case 11's type
                // supplies.
                return (T) new ValvaniaDataHubProxy(context, ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), AppComponent.defaultManager(appComponent), (ValvaniaAnalyticsDataDao) appComponent.valvaniaAnalyticsDataDaoProvider.get());
            }
            case 24: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Resolves okHttpClientProvider now. Cases 182 and 183 read imageLoaderProvider
                // for a coil.ImageLoader.
                return (T) ApplicationModule_ProvideCoilImageLoaderFactory.provideCoilImageLoader(appComponent.applicationModule, context, (okhttp3.OkHttpClient) appComponent.okHttpClientProvider.get());
            }
            case 25:
                // Gathers four history repositories and a web-form autocomplete repository from
                // the static helper. Each history repository ends in a Room DAO: 26 leads to 27
                // and 28, 29 to 30 and 31, 32 to 33 and 34, and 35 to 36 and 37.
                return (T) new YLBoomerangAppSettings((YLValviLiaFreeWordSearchRepository) appComponent.ylValviLiaFreeWordSearchRepositoryProvider.get(), (YLPrSearchHistoryRepository) appComponent.ylPrSearchHistoryRepositoryProvider.get(), (YLBarcodeReaderHistoryRepository) appComponent.ylBarcodeReaderHistoryRepositoryProvider.get(), (SearchBarHistoryRepository) appComponent.searchBarHistoryRepositoryProvider.get(), AppComponent.webFormAutoCompleteRepository(appComponent));
            case 26:
                // Free-word search history: repository, then local data source (27), then DAO
                // (28).
                return (T) new YLValviLiaFreeWordSearchRepository((ValviLiaFreeWordSearchLocalDataSource) appComponent.valviLiaFreeWordSearchLocalDataSourceProvider.get());
            case 27:
                return (T) new ValviLiaFreeWordSearchLocalDataSource((ValviLiaSearchHistoryDao) appComponent.valviLiaSearchHistoryDaoProvider.get());
            case 28:
                return (T) RoomModule_ProvideValviLiaSearchHistoryDaoFactory.provideValviLiaSearchHistoryDao(appComponent.roomModule, (RoomDatabaseConfiguration) appComponent.roomDatabaseConfigurationProvider.get());
            case 29:
                return (T) new YLPrSearchHistoryRepository((YLPrSearchHistoryLocalDataSource) appComponent.ylPrSearchHistoryLocalDataSourceProvider.get());
            case 30:
                // News search history local source over the DAO from case 31. YLPrSearchUseCase in
                // case 128 also reads this chain's repository field.
                return (T) new YLPrSearchHistoryLocalDataSource((NewsSearchHistoryDao) appComponent.newsSearchHistoryDaoProvider.get());
            case 31:
                return (T) RoomModule_ProvideNewsSearchHistoryDaoFactory.provideNewsSearchHistoryDao(appComponent.roomModule, (RoomDatabaseConfiguration) appComponent.roomDatabaseConfigurationProvider.get());
            case 32:
                return (T) new YLBarcodeReaderHistoryRepository((YLBarcodeReaderHistoryLocalDataSource) appComponent.ylBarcodeReaderHistoryLocalDataSourceProvider.get());
            case 33:
                // Barcode history local source over the DAO from case 34. Case 110 wraps the same
                // repository field in a use case.
                return (T) new YLBarcodeReaderHistoryLocalDataSource((BarcodeReaderHistoryDao) appComponent.barcodeReaderHistoryDaoProvider.get());
            case 34:
                return (T) RoomModule_ProvideBarcodeReaderHistoryDaoFactory.provideBarcodeReaderHistoryDao(appComponent.roomModule, (RoomDatabaseConfiguration) appComponent.roomDatabaseConfigurationProvider.get());
            case 35:
                return (T) new SearchBarHistoryRepository((SearchBarHistoryLocalDataSource) appComponent.searchBarHistoryLocalDataSourceProvider.get());
            case 36:
                // Search-bar history local source over the DAO from case 37.
                return (T) new SearchBarHistoryLocalDataSource((SearchBarHistoryDao) appComponent.searchBarHistoryDaoProvider.get());
            case 37:
                return (T) RoomModule_ProvideSearchBarHistoryDaoFactory.provideSearchBarHistoryDao(appComponent.roomModule, (RoomDatabaseConfiguration) appComponent.roomDatabaseConfigurationProvider.get());
            case 38: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Needs the serializer type built in case 39, fetched from
                // webFormAutoCompleteSerializerProvider after the Context is read.
                return (T) new WebFormAutoCompleteDataStoreDataSource(context, (WebFormAutoCompleteSerializer) appComponent.webFormAutoCompleteSerializerProvider.get());
            }
            case 39: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new WebFormAutoCompleteSerializer(context);
            }
            case 40:
                // Takes no constructor arguments, so each get() for id 40 returns a distinct
                // object.
                return (T) new AnywhereActivityResultLauncher();
            case 41:
                // AppComponent.defaultManager is a static helper called again on every
                // construction. Cases 2, 23, 53, 59, 85 and 106 call it as well.
                return (T) new NewRelicSupport(AppComponent.defaultManager(appComponent));
            case 42:
                // Receives Gson from the static factory and the application scope, and no Context.
                return (T) new Router(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get());
            case 43: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new DebugSettings(context);
            }
            case 44:
                // The notification history use case combines the NotificationRepository of case 45
                // with the geo-push history repository of case 50.
                return (T) new NotificationHistoryUseCase((NotificationRepository) appComponent.notificationRepositoryProvider.get(), (GeoPushHistoryRepository) appComponent.geoPushHistoryRepositoryProvider.get());
            case 45: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Four dependencies: the Context, the remote source (46), the geo-push local
                // source (47) and the geo-fence manager (49). Cases 44, 70 and 80 all read
                // notificationRepositoryProvider.
                return (T) new NotificationRepository(context, (NotificationRemoteDataSource) appComponent.notificationRemoteDataSourceProvider.get(), (GeoPushHistoryLocalDataSource) appComponent.geoPushHistoryLocalDataSourceProvider.get(), (YLGeoFenceManager) appComponent.ylGeoFenceManagerProvider.get());
            }
            case 46:
                return (T) new NotificationRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 47:
                // Gets the IO dispatcher (case 48's factory), while cases 4 and 15 get the default
                // dispatcher from defaultDispatcherProvider.
                return (T) new GeoPushHistoryLocalDataSource(D9.b_2.a(appComponent.applicationContextModule), (kotlinx.coroutines.CoroutineDispatcher) appComponent.ioDispatcherProvider.get());
            case 48:
                return (T) CoroutineModule_ProvidesIoDispatcherFactory.providesIoDispatcher(appComponent.coroutineModule);
            case 49:
                return (T) new YLGeoFenceManager();
            case 50:
                // Shares geoPushHistoryLocalDataSourceProvider with NotificationRepository in case
                // 45.
                return (T) new GeoPushHistoryRepository((GeoPushHistoryLocalDataSource) appComponent.geoPushHistoryLocalDataSourceProvider.get());
            case 51:
                return (T) new ReadNotificationUseCase((ReadNotificationRepository) appComponent.readNotificationRepositoryProvider.get());
            case 52:
                return (T) new ReadNotificationRepository((ReadNotificationLocalDataSource) appComponent.readNotificationLocalDataSourceProvider.get());
            case 53:
                // Built from defaultManager and the IO dispatcher. The chain runs: use case (51),
                // then repository (52), then this source.
                return (T) new ReadNotificationLocalDataSource(AppComponent.defaultManager(appComponent), (kotlinx.coroutines.CoroutineDispatcher) appComponent.ioDispatcherProvider.get());
            case 54:
                return (T) new YLFavoriteRepository((YLFavoriteRemoteDataSource) appComponent.ylFavoriteRemoteDataSourceProvider.get());
            case 55:
                // Gson is built fresh through the static factory rather than read from a provider
                // field.
                return (T) new YLFavoriteRemoteDataSource((YLService) appComponent.ylServiceProvider.get(), ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule));
            case 56:
                return (T) new YLRedirectRepository((YLRedirectRemoteDataSource) appComponent.ylRedirectRemoteDataSourceProvider.get());
            case 57:
                // Uses the separate RedirectApiService from case 58, not YLService.
                return (T) new YLRedirectRemoteDataSource((RedirectApiService) appComponent.redirectApiServiceProvider.get());
            case 58:
                return (T) NetworkModule_RedirectApiServiceFactory.redirectApiService(appComponent.networkModule, D9.b_2.a(appComponent.applicationContextModule));
            case 59:
                // Resources come from the static AppComponent.resources helper, which is also used
                // by cases 116, 153, 157, 158, 173, 174 and 175.
                return (T) new FirebaseAnalyticsProxy(AppComponent.resources(appComponent), AppComponent.defaultManager(appComponent));
            case 60:
                return (T) new BillingClientSecurity();
            case 61: {
                // The repository is resolved before the Context is read, so if resolving it
                // throws, the module field is never reached.
                DeeplinkAllowListRepository repository = (DeeplinkAllowListRepository) appComponent.deeplinkAllowListRepositoryProvider.get();
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new AllowDeeplinkUseCase(repository, context);
            }
            case 62:
                return (T) new DeeplinkAllowListRepository((ActivationRemoteDataSource) appComponent.activationRemoteDataSourceProvider.get(), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get());
            // DeeplinkAllowListRepository reuses the activation remote data source with the
            // application scope.
            case 63:
                return (T) new VideoDetailScreenLauncher((VideoDetailContentUseCase) appComponent.videoDetailContentUseCaseProvider.get());
            case 64:
                // Builds the repository and remote data source inline with new. Every get() for id
                // 64 therefore creates a fresh pair that no other id shares, and only YLService
                // comes from a field.
                return (T) new VideoDetailContentUseCase(new YLVideoRepository(new YLVideoRemoteDataSource((YLService) appComponent.ylServiceProvider.get())));
            case 65:
                // Chain: use case (65), then repository (66), then remote source (67), which
                // resolves YLService.
                return (T) new TelreTorPopupUseCase((YLBioRepository) appComponent.ylBioRepositoryProvider.get());
            case 66:
                return (T) new YLBioRepository((YLBioRemoteDataSource) appComponent.ylBioRemoteDataSourceProvider.get());
            case 67:
                return (T) new YLBioRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 68: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new NotificationChannelBuilder(context);
            }
            case 69:
                // Depends on GeoPushSettingsUseCase (case 70) and FirebaseCloudMessagingUseCase
                // (case 18), both resolved now.
                return (T) new NotificationPermissionChecker((GeoPushSettingsUseCase) appComponent.geoPushSettingsUseCaseProvider.get(), (FirebaseCloudMessagingUseCase) appComponent.firebaseCloudMessagingUseCaseProvider.get());
            case 70:
                return (T) new GeoPushSettingsUseCase((NotificationRepository) appComponent.notificationRepositoryProvider.get());
            case 71:
                // Receives YLService twice over: once directly and once inside the remote data
                // source of case 72.
                return (T) new YLAuthRepository((YLAuthRemoteDataSource) appComponent.ylAuthRemoteDataSourceProvider.get(), (AuthJSONMapper) appComponent.authJsonMapperProvider.get(), (YLService) appComponent.ylServiceProvider.get());
            case 72:
                return (T) new YLAuthRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 73: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new AuthJSONMapper(context);
            }
            case 74: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new ExoPlayerInstancePool(context);
            }
            case 75:
                // Catalog chain: use case (75), then repository (76), then remote source (77) plus
                // mapper (78).
                return (T) new CatalogUseCase((CatalogRepository) appComponent.catalogRepositoryProvider.get());
            case 76:
                return (T) new CatalogRepository((CatalogRemoteDataSource) appComponent.catalogRemoteDataSourceProvider.get(), (CatalogMapper) appComponent.catalogMapperProvider.get());
            case 77:
                return (T) new CatalogRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 78:
                return (T) new CatalogMapper();
            case 79:
                // Kept in group 0 even though the other appearance mappers sit at 117 to 121 and
                // 200 to 205, so ids are not grouped by feature.
                return (T) new TextAppearanceMapper();
            case 80:
                return (T) new NotificationHistoryScreenLayoutUseCase((NotificationRepository) appComponent.notificationRepositoryProvider.get());
            case 81:
                return (T) new CheckinUseCase((CheckinRepository) appComponent.checkinRepositoryProvider.get());
            case 82:
                // Checkin chain: use case (81), then repository (82), then remote source (83) plus
                // mapper (84).
                return (T) new CheckinRepository((CheckinRemoteDataSource) appComponent.checkinRemoteDataSourceProvider.get(), (CheckinMapper) appComponent.checkinMapperProvider.get());
            case 83:
                return (T) new CheckinRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 84:
                return (T) new CheckinMapper();
            case 85:
                return (T) new SKUUtil(AppComponent.defaultManager(appComponent));
            case 86:
                return (T) new FavoriteUseCase((YLFavoriteRepository) appComponent.ylFavoriteRepositoryProvider.get());
            case 87:
                // Wraps the shared application-design-settings use case. Case 130 builds the
                // catalog counterpart from the same field.
                return (T) new ShopDesignSettingsUseCase((GetApplicationDesignSettingsUseCase) appComponent.getApplicationDesignSettingsUseCaseProvider.get());
            case 88:
                // Validators 88 to 90 take the result of D9.b_2.a on the context module directly,
                // with no j4.a step.
                return (T) new InputTextComponentValidator(D9.b_2.a(appComponent.applicationContextModule));
            case 89:
                return (T) new InputSelectComponentValidator(D9.b_2.a(appComponent.applicationContextModule));
            case 90:
                return (T) new InputDateComponentValidator(D9.b_2.a(appComponent.applicationContextModule));
            case 91:
                // Needs eight parameter mappers, ids 92 to 99. Three of those reuse others: 96
                // needs 95, 98 needs 94 and 95, and 99 needs 94. All are fetched through their
                // provider fields.
                return (T) new FromLayoutInfoMapper(D9.b_2.a(appComponent.applicationContextModule), (TextParamsMapper) appComponent.textParamsMapperProvider.get(), (ImageParamsMapper) appComponent.imageParamsMapperProvider.get(), (InputTextParamsMapper) appComponent.inputTextParamsMapperProvider.get(), (BottomSheetParamsMapper) appComponent.bottomSheetParamsMapperProvider.get(), (BottomSheetShopParamsMapper) appComponent.bottomSheetShopParamsMapperProvider.get(), (DateParamsMapper) appComponent.dateParamsMapperProvider.get(), (AddressParamsMapper) appComponent.addressParamsMapperProvider.get(), (NameParamsMapper) appComponent.nameParamsMapperProvider.get());
            case 92:
                return (T) new TextParamsMapper(D9.b_2.a(appComponent.applicationContextModule));
            case 93: {
                // These mappers take an Application, obtained by passing the module field to
                // android.support.v4.media.session.b_2.b. The result then goes through j4.a, as
                // with the Context cases.
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return (T) new ImageParamsMapper(application);
            }
            case 94: {
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return (T) new InputTextParamsMapper(application);
            }
            case 95: {
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return (T) new BottomSheetParamsMapper(application);
            }
            case 96: {
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // Also asks bottomSheetParamsMapperProvider for the mapper type that case 95
                // builds.
                return (T) new BottomSheetShopParamsMapper(application, (BottomSheetParamsMapper) appComponent.bottomSheetParamsMapperProvider.get());
            }
            case 97: {
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                return (T) new DateParamsMapper(application);
            }
            case 98: {
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // Reuses the input-text (94) and bottom-sheet (95) parameter mapper types through
                // their provider fields.
                return (T) new AddressParamsMapper(application, (InputTextParamsMapper) appComponent.inputTextParamsMapperProvider.get(), (BottomSheetParamsMapper) appComponent.bottomSheetParamsMapperProvider.get());
            }
            case 99: {
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // Reuses only the input-text parameter mapper type from case 94.
                return (T) new NameParamsMapper(application, (InputTextParamsMapper) appComponent.inputTextParamsMapperProvider.get());
            }
            default:
                // Every id from 0 to 99 has a case above, so get() reaches this only for ids -1 to
                // -99. Those ids truncate to group 0; for example, -42 / 100 = 0 ends here as
                // AssertionError(-42).
                throw new AssertionError(id);
        }
    }

    /**
     * Builds ids 100 to 199, the range get() sends here when id / 100 equals 1. Casts and field
     * access follow the same rules as switchingProvider.
     */
    private T switchingProvider2(AppComponent appComponent, int id) {
        switch (id) {
            case 100: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                Context settingsContext = appComponent.applicationContextModule.a;
                j4.a(settingsContext);
                // Reads the module field twice and runs j4.a on each copy. One goes to the
                // fused-location client factory, the other to the settings client factory, and
                // both results go to LocationRepository.
                return (T) new LocationRepository(ApplicationModule_ProvideFusedLocationProviderClientFactory.provideFusedLocationProviderClient(appComponent.applicationModule, context), ApplicationModule_ProvideSettingsClientFactory.provideSettingsClient(appComponent.applicationModule, settingsContext));
            }
            case 101:
                // Book preview chain: use case (101), then repository (102), then remote source
                // (103). BookReaderRepository in case 180 shares that remote source field.
                return (T) new PdfJsReaderUseCase((BookPdfJsReaderRepository) appComponent.bookPdfJsReaderRepositoryProvider.get());
            case 102:
                return (T) new BookPdfJsReaderRepository((BookPreviewRemoteDataSource) appComponent.bookPreviewRemoteDataSourceProvider.get());
            case 103:
                return (T) new BookPreviewRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 104:
                return (T) new ScrollMenuRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 105: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Takes the Context only. The scroll menu remote source in case 104 is a separate
                // id that resolves YLService.
                return (T) new ScrollMenuDataMapper(context);
            }
            case 106:
                // PermissionRepository is built inline around the DataStore source from case 107,
                // so each get() for id 106 makes a new repository. baseApplication() is an
                // instance method on the component, unlike the static helpers.
                return (T) new WelcomeUseCase(appComponent.baseApplication(), AppComponent.defaultManager(appComponent), new PermissionRepository((PermissionDataStoreDataSource) appComponent.permissionDataStoreDataSourceProvider.get()), (WelcomeSettingsRepository) appComponent.welcomeSettingsRepositoryProvider.get());
            case 107: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new PermissionDataStoreDataSource(context);
            }
            case 108:
                // Shares the activation remote source and JSON mapper fields with cases 7 and 21.
                return (T) new WelcomeSettingsRepository((ActivationRemoteDataSource) appComponent.activationRemoteDataSourceProvider.get(), (ActivationJsonMapper) appComponent.activationJsonMapperProvider.get());
            case 109:
                // SyncLayoutSettingsUseCase in case 126 wraps this repository through
                // layoutSettingsRepositoryProvider.
                return (T) new LayoutSettingsRepository((LayoutRemoteDataSource) appComponent.layoutRemoteDataSourceProvider.get());
            case 110:
                return (T) new YLBarcodeReaderHistoryUseCase((YLBarcodeReaderHistoryRepository) appComponent.ylBarcodeReaderHistoryRepositoryProvider.get());
            case 111:
                // Book list chain: use case (111), then repository (112), then remote source
                // (113).
                return (T) new YLBookUseCase((YLBookRepository) appComponent.ylBookRepositoryProvider.get());
            case 112:
                return (T) new YLBookRepository((BookRemoteDataSource) appComponent.bookRemoteDataSourceProvider.get());
            case 113:
                return (T) new BookRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 114: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new YLCouponManager(context);
            }
            case 115:
                // Combines YLService with SearchItemMapper (116) and ChildQueryParamsMapper (122).
                return (T) new YLValviLiaSearchRepository((YLService) appComponent.ylServiceProvider.get(), (SearchItemMapper) appComponent.searchItemMapperProvider.get(), (ChildQueryParamsMapper) appComponent.childQueryParamsMapperProvider.get());
            case 116:
                // Resources come from the static helper. The six appearance mappers come from
                // provider fields, and the no-argument ones among them are built in cases 117,
                // 118, 120, 121 and 79.
                return (T) new SearchItemMapper(AppComponent.resources(appComponent), (ContainerAppearanceMapper) appComponent.containerAppearanceMapperProvider.get(), (IconImageAppearanceMapper) appComponent.iconImageAppearanceMapperProvider.get(), (PriceTextBoxAppearanceMapper) appComponent.priceTextBoxAppearanceMapperProvider.get(), (ListBorderAppearanceMapper) appComponent.listBorderAppearanceMapperProvider.get(), (RadioButtonAppearanceMapper) appComponent.radioButtonAppearanceMapperProvider.get(), (TextAppearanceMapper) appComponent.textAppearanceMapperProvider.get());
            case 117:
                return (T) new ContainerAppearanceMapper();
            case 118:
                return (T) new IconImageAppearanceMapper();
            case 119:
                // The price-text-box mapper itself needs the container (117) and text (79)
                // mappers.
                return (T) new PriceTextBoxAppearanceMapper((ContainerAppearanceMapper) appComponent.containerAppearanceMapperProvider.get(), (TextAppearanceMapper) appComponent.textAppearanceMapperProvider.get());
            case 120:
                return (T) new ListBorderAppearanceMapper();
            case 121:
                return (T) new RadioButtonAppearanceMapper();
            case 122:
                return (T) new ChildQueryParamsMapper();
            case 123:
                // Combines baseApplication(), the navigation repository (124) and DebugSettings
                // from case 43.
                return (T) new GetNavigationSettingsUseCase(appComponent.baseApplication(), (NavigationSettingsRepository) appComponent.navigationSettingsRepositoryProvider.get(), (DebugSettings) appComponent.debugSettingsProvider.get());
            case 124:
                return (T) new NavigationSettingsRepository((LayoutRemoteDataSource) appComponent.layoutRemoteDataSourceProvider.get(), (LayoutJsonMapper) appComponent.layoutJsonMapperProvider.get(), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get());
            case 125:
                // Combines ReadNotificationUseCase (51) and NotificationHistoryUseCase (44), both
                // resolved through provider fields.
                return (T) new StartupNotificationUseCase((ReadNotificationUseCase) appComponent.readNotificationUseCaseProvider.get(), (NotificationHistoryUseCase) appComponent.notificationHistoryUseCaseProvider.get());
            case 126:
                return (T) new SyncLayoutSettingsUseCase((LayoutSettingsRepository) appComponent.layoutSettingsRepositoryProvider.get());
            case 127:
                // Reads navigationSettingsRepositoryProvider, the same field
                // GetNavigationSettingsUseCase in case 123 uses.
                return (T) new CheckUnsupportedDeviceUseCase((NavigationSettingsRepository) appComponent.navigationSettingsRepositoryProvider.get());
            case 128:
                // Shares the search history repository field with YLBoomerangAppSettings in case
                // 25.
                return (T) new YLPrSearchUseCase(appComponent.baseApplication(), (YLPrSearchRepository) appComponent.ylPrSearchRepositoryProvider.get(), (YLPrSearchHistoryRepository) appComponent.ylPrSearchHistoryRepositoryProvider.get());
            case 129:
                return (T) new YLPrSearchRepository((YLService) appComponent.ylServiceProvider.get());
            case 130:
                return (T) new CatalogDesignSettingsUseCase((GetApplicationDesignSettingsUseCase) appComponent.getApplicationDesignSettingsUseCaseProvider.get());
            case 131: {
                Application application = android.support.v4.media.session.b_2.b(appComponent.applicationContextModule.a);
                j4.a(application);
                // Needs an Application, obtained the same way as the form parameter mappers 93 to
                // 99.
                return (T) new YLShopListUseCase(application);
            }
            case 132:
                return (T) new YLShopMapUseCase();
            case 133:
                // Atom data chain: use case (133), then AtomPageRepository (134). The repository
                // needs the layout (135) and property (136) sources and LayoutMapper (137), which
                // needs BlockMapper (138) and its eight block mappers.
                return (T) new FetchPageUseCase((AtomPageRepository) appComponent.atomPageRepositoryProvider.get());
            case 134:
                return (T) new AtomPageRepository((AtomLayoutRemoteDataSource) appComponent.atomLayoutRemoteDataSourceProvider.get(), (AtomPropertyRemoteDataSource) appComponent.atomPropertyRemoteDataSourceProvider.get(), (LayoutMapper) appComponent.layoutMapperProvider.get());
            case 135:
                return (T) new AtomLayoutRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 136:
                return (T) new AtomPropertyRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 137:
                // AppComponent.layoutAppearanceMapper is a static helper invoked once per
                // construction here and in cases 139 to 148, rather than read from a provider
                // field.
                return (T) new LayoutMapper(AppComponent.layoutAppearanceMapper(appComponent), (BlockMapper) appComponent.blockMapperProvider.get());
            case 138:
                // Each of the eight block mappers is fetched through its own provider field. Grid,
                // horizontal-scroll and carousel mappers also need ItemMapper from case 140.
                return (T) new BlockMapper((GridBlockMapper) appComponent.gridBlockMapperProvider.get(), (HorizontalScrollBlockMapper) appComponent.horizontalScrollBlockMapperProvider.get(), (CarouselBlockMapper) appComponent.carouselBlockMapperProvider.get(), (TitleBlockMapper) appComponent.titleBlockMapperProvider.get(), (TitleButtonBlockMapper) appComponent.titleButtonBlockMapperProvider.get(), (ButtonBlockMapper) appComponent.buttonBlockMapperProvider.get(), (PointCardBlockMapper) appComponent.pointCardBlockMapperProvider.get(), (VideoBlockMapper) appComponent.videoBlockMapperProvider.get());
            case 139:
                return (T) new GridBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), (ItemMapper) appComponent.itemMapperProvider.get());
            case 140:
                // Builds AccessoryMapper and ActionMapper inline, so each ItemMapper gets its own
                // pair. The data source also reaches PointCardBlockMapper in case 147.
                return (T) new ItemMapper(AppComponent.layoutAppearanceMapper(appComponent), new AccessoryMapper(), new ActionMapper(), (AtomDataRemoteDataSource) appComponent.atomDataRemoteDataSourceProvider.get());
            case 141:
                return (T) new AtomDataRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 142:
                return (T) new HorizontalScrollBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), (ItemMapper) appComponent.itemMapperProvider.get());
            case 143:
                return (T) new CarouselBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), (ItemMapper) appComponent.itemMapperProvider.get());
            case 144:
                return (T) new TitleBlockMapper(AppComponent.layoutAppearanceMapper(appComponent));
            case 145:
                // ActionMapper is created inline with new here and in cases 146 and 147, so these
                // block mappers never share one.
                return (T) new TitleButtonBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), new ActionMapper());
            case 146:
                return (T) new ButtonBlockMapper(AppComponent.layoutAppearanceMapper(appComponent), new ActionMapper());
            case 147:
                // Gson and the cookie manager come from static factory calls on applicationModule.
                // The appearance mapper, a new ActionMapper and AtomDataRemoteDataSource complete
                // the arguments.
                return (T) new PointCardBlockMapper(ApplicationModule_ProvideGsonFactory.provideGson(appComponent.applicationModule), ApplicationModule_ProvideCookieManagerFactory.provideCookieManager(appComponent.applicationModule), AppComponent.layoutAppearanceMapper(appComponent), new ActionMapper(), (AtomDataRemoteDataSource) appComponent.atomDataRemoteDataSourceProvider.get());
            case 148:
                return (T) new VideoBlockMapper(AppComponent.layoutAppearanceMapper(appComponent));
            case 149:
                // Cases 149 to 152 each call AppComponent.mappersForContainers afresh when they
                // are built.
                return (T) new BasicPageBlueprintMapper(AppComponent.mappersForContainers(appComponent));
            case 150:
                return (T) new MainSpaceMapper(AppComponent.mappersForContainers(appComponent));
            case 151:
                return (T) new WrapGroupMapper(AppComponent.mappersForContainers(appComponent));
            case 152:
                return (T) new VerticalGroupMapper(AppComponent.mappersForContainers(appComponent));
            case 153:
                return (T) new UnknownBlockMapper(AppComponent.resources(appComponent));
            case 154:
                // Written fully qualified because the imports bind TitleBlockMapper to the
                // data-layer class of case 144. The same split applies to 155 versus 145, 156
                // versus 146, 157 versus 139, 173 versus 142, 174 versus 143, 175 versus 147 and
                // 176 versus 148.
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleBlockMapper();
            case 155:
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.TitleButtonBlockMapper();
            case 156:
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.ButtonBlockMapper();
            case 157:
                // The view-model grid mapper takes the block mappers from
                // AppComponent.mappersForBlocks, the resources and the application scope. Cases
                // 173 and 174 use the same three arguments.
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.GridBlockMapper(AppComponent.mappersForBlocks(appComponent), AppComponent.resources(appComponent), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get());
            case 158:
                // The only item mapper here that needs an argument: the resources from the static
                // helper. Cases 159 to 172 take none.
                return (T) new UnknownItemMapper(AppComponent.resources(appComponent));
            case 159:
                // Ids 159 to 172 each build a no-argument item mapper, so every get() for one of
                // them returns a distinct object.
                return (T) new HorizontalAItemMapper();
            case 160:
                return (T) new HorizontalBItemMapper();
            case 161:
                return (T) new HorizontalCItemMapper();
            case 162:
                return (T) new VerticalAItemMapper();
            case 163:
                return (T) new VerticalBItemMapper();
            case 164:
                return (T) new VerticalCItemMapper();
            case 165:
                return (T) new VerticalDItemMapper();
            case 166:
                return (T) new VerticalEItemMapper();
            case 167:
                return (T) new ImageAItemMapper();
            case 168:
                return (T) new TextAItemMapper();
            case 169:
                return (T) new VideoAItemMapper();
            case 170:
                return (T) new CardAItemMapper();
            case 171:
                return (T) new CardBItemMapper();
            case 172:
                return (T) new CardCItemMapper();
            case 173:
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.HorizontalScrollBlockMapper(AppComponent.mappersForBlocks(appComponent), AppComponent.resources(appComponent), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get());
            case 174:
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.CarouselBlockMapper(AppComponent.mappersForBlocks(appComponent), AppComponent.resources(appComponent), (kotlinx.coroutines.CoroutineScope) appComponent.applicationScopeProvider.get());
            case 175:
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.PointCardBlockMapper(AppComponent.resources(appComponent));
            case 176:
                return (T) new li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block.VideoBlockMapper();
            case 177:
                // Book detail chain: use case (177), then repository (178), then remote source
                // (179), which resolves YLService.
                return (T) new BookDetailUseCase((BookDetailRepository) appComponent.bookDetailRepositoryProvider.get());
            case 178:
                return (T) new BookDetailRepository((BookDetailRemoteDataSource) appComponent.bookDetailRemoteDataSourceProvider.get());
            case 179:
                return (T) new BookDetailRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 180:
                // Uses the same bookPreviewRemoteDataSourceProvider field as
                // BookPdfJsReaderRepository in case 102.
                return (T) new BookReaderRepository((BookPreviewRemoteDataSource) appComponent.bookPreviewRemoteDataSourceProvider.get());
            case 181: {
                // The OkHttp client is resolved before the Context is read, the reverse of most
                // cases that need both.
                okhttp3.OkHttpClient client = (okhttp3.OkHttpClient) appComponent.okHttpClientProvider.get();
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                return (T) new BookRemotePdfRepository(client, context);
            }
            case 182: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // The Context is read first, then the coil.ImageLoader is resolved through
                // imageLoaderProvider.
                return (T) new BookRemoteImageRepository(context, (coil.ImageLoader) appComponent.imageLoaderProvider.get());
            }
            case 183: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                Context downloadContext = appComponent.applicationContextModule.a;
                j4.a(downloadContext);
                // As in case 100, the module field is read twice. The second copy goes to the
                // DownloadManager factory on applicationModule, and the image loader is resolved
                // last.
                return (T) new BookDownloadRepository(context, ApplicationModule_DownloadManagerFactory.downloadManager(appComponent.applicationModule, downloadContext), (coil.ImageLoader) appComponent.imageLoaderProvider.get());
            }
            case 184:
                // Same pattern as the DAO cases in group 0, using roomModule and the database
                // configuration field.
                return (T) RoomModule_ProvideBookReaderLocalStateDaoFactory.provideBookReaderLocalStateDao(appComponent.roomModule, (RoomDatabaseConfiguration) appComponent.roomDatabaseConfigurationProvider.get());
            case 185:
                return (T) new WebViewUseCase((WebViewRepository) appComponent.webViewRepositoryProvider.get());
            case 186:
                return (T) new WebViewRepository((YLService) appComponent.ylServiceProvider.get());
            case 187:
                // Combines the health-care data source (188) and ApiDataSource (189), both through
                // provider fields.
                return (T) new HealthCareUseCase((HealthCareDataSource) appComponent.healthCareDataSourceProvider.get(), (ApiDataSource) appComponent.apiDataSourceProvider.get());
            case 188: {
                Context context = appComponent.applicationContextModule.a;
                j4.a(context);
                // Produced by the static factory on healthCareModule with the Context just read,
                // not by a constructor.
                return (T) HealthCareModule_ProvideHealthCareDataSourceFactory.provideHealthCareDataSource(appComponent.healthCareModule, context);
            }
            case 189:
                return (T) new ApiDataSource((YLService) appComponent.ylServiceProvider.get());
            case 190:
                // Animation chain: use case (190), then repository (191), then remote source
                // (192).
                return (T) new AnimationLayoutUseCase((AnimationLayoutRepository) appComponent.animationLayoutRepositoryProvider.get());
            case 191:
                return (T) new AnimationLayoutRepository((AnimationRemoteDataSource) appComponent.animationRemoteDataSourceProvider.get());
            case 192:
                return (T) new AnimationRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 193:
                // Point card chain: use case (193), then repository (194), then remote source
                // (195).
                return (T) new PointCard1UseCase((PointCard1Repository) appComponent.pointCard1RepositoryProvider.get());
            case 194:
                return (T) new PointCard1Repository((PointCard1RemoteDataSource) appComponent.pointCard1RemoteDataSourceProvider.get());
            case 195:
                return (T) new PointCard1RemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 196:
                return (T) new YLValviLiaDetailUseCase((YLValviLiaRepository) appComponent.ylValviLiaRepositoryProvider.get());
            case 197:
                // The shared repository behind ids 196, 206 and 207. It needs the remote source
                // (198) and the top-level AppearanceMapper (199).
                return (T) new YLValviLiaRepository((YLValviLiaRemoteDataSource) appComponent.ylValviLiaRemoteDataSourceProvider.get(), (AppearanceMapper) appComponent.appearanceMapperProvider.get());
            case 198:
                return (T) new YLValviLiaRemoteDataSource((YLService) appComponent.ylServiceProvider.get());
            case 199:
                // The four view appearance mappers come from group 2 ids 200, 203, 204 and 205, so
                // this group-1 case depends on ids that get() builds inline.
                return (T) new AppearanceMapper((ListViewAppearanceMapper) appComponent.listViewAppearanceMapperProvider.get(), (DetailViewAppearanceMapper) appComponent.detailViewAppearanceMapperProvider.get(), (SearchViewAppearanceMapper) appComponent.searchViewAppearanceMapperProvider.get(), (FreeWordSearchViewAppearanceMapper) appComponent.freeWordSearchViewAppearanceMapperProvider.get());
            default:
                throw new AssertionError(this.providerId);
        }
    }
}
