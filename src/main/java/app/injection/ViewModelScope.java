/*
 * Creates, per SavedStateHandle, the full set of factories for one view-model scope: a
 * ViewModelProviderFactory for each view model id 0 to 23, and wrapped factories for ids 24 to 41.
 * Each is given this scope together with the shared AppComponent and ViewModelModule. The first
 * map method hands out the unbuilt factories by view model class, so a view model is created only
 * when its factory's get() runs. The second calls get() on wrapped providers right away and stores
 * what they return. Factories read the scope's storeOwner, appComponent and sharedProvider24 back
 * at get() time, so the scope and its factories refer to each other.
 */
package app.injection;

import androidx.lifecycle.SavedStateHandle;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.core.presentation.viewmodel.ValvaniaReviewDialogViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMainViewModel;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderHistoryViewModel;
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel;
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.YLBookViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.favorite.presentation.viewmodel.FavoriteViewModel;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel;
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel;
import li.yapp.sdk.features.legal.presentation.LegalViewModel;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel;
import li.yapp.sdk.features.redirect.presentation.viewmodel.YLRedirectViewModel;
import li.yapp.sdk.features.scrollmenu.presentation.viewmodel.ScrollMenuFragmentViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;
import java.util.HashMap;
import java.util.Map;

/**
 * All fields are final and set in the constructor, so a scope's factories, SavedStateHandle and
 * component never change after it is built. The two overridden map methods are how the factories
 * are handed out by class.
 */
public final class ViewModelScope extends SupplementalEntryPoint {
    /**
     * The same component every factory of this scope receives; factories read it back as
     * viewModelScope.appComponent for their inline repository chains.
     */
    public final AppComponent appComponent;
    /**
     * One SavedStateHandle per scope, given to YLProductDetailViewModel by the id 20 branch of the
     * factory's get().
     */
    public final SavedStateHandle storeOwner;
    /**
     * Each of these plain factories has a fixed id from 0 to 23 and appears in getHiltViewModelMap
     * under the class its get() builds; for example, favoriteViewModelProvider with id 0 sits
     * under FavoriteViewModel.
     */
    public final ViewModelProviderFactory favoriteViewModelProvider;
    public final ViewModelProviderFactory form2ViewModelProvider;
    public final ViewModelProviderFactory legalViewModelProvider;
    public final ViewModelProviderFactory pdfJsReaderViewModelProvider;
    public final ViewModelProviderFactory scrollMenuFragmentViewModelProvider;
    public final ViewModelProviderFactory splashViewModelProvider;
    public final ViewModelProviderFactory welcomeActivityViewModelProvider;
    public final ViewModelProviderFactory welcomeWebViewModelProvider;
    public final ViewModelProviderFactory ylAuthViewModelProvider;
    public final ViewModelProviderFactory barcodeReaderHistoryViewModelProvider;
    public final ViewModelProviderFactory barcodeReaderViewModelProvider;
    public final ViewModelProviderFactory bookViewModelProvider;
    public final ViewModelProviderFactory couponDetailViewModelProvider;
    public final ViewModelProviderFactory couponViewModelProvider;
    /**
     * The field order here differs from the ids. freeWordSearchViewModelProvider uses id 14 and
     * valviLiaSearchViewModelProvider uses id 15, as set in the constructor.
     */
    public final ViewModelProviderFactory valviLiaSearchViewModelProvider;
    public final ViewModelProviderFactory freeWordSearchViewModelProvider;
    /**
     * Id 16, the one factory whose get() reads the ViewModelModule.
     */
    public final ViewModelProviderFactory mainViewModelProvider;
    public final ViewModelProviderFactory moreViewModelProvider;
    public final ViewModelProviderFactory notificationViewModelProvider;
    public final ViewModelProviderFactory prSearchViewModelProvider;
    public final ViewModelProviderFactory productDetailViewModelProvider;
    public final ViewModelProviderFactory redirectViewModelProvider;
    public final ViewModelProviderFactory shopListViewModelProvider;
    /**
     * Id 23; its get() reads sharedProvider24 from this scope, so building a YLShopMapViewModel
     * depends on that field.
     */
    public final ViewModelProviderFactory shopMapViewModelProvider;

    /**
     * Each sharedProviderN holds the factory with id N after passing through G9.f_2.a and is typed
     * only as G9.e_2, so readers get an Object from get() and cast it. sharedProvider24 goes into
     * neither map; the id 23 branch of the factory reads it instead.
     */
    public final G9.e_2 sharedProvider24;
    public final G9.e_2 sharedProvider25;
    public final G9.e_2 sharedProvider26;
    public final G9.e_2 sharedProvider27;
    public final G9.e_2 sharedProvider28;
    public final G9.e_2 sharedProvider29;
    public final G9.e_2 sharedProvider30;
    public final G9.e_2 sharedProvider31;
    public final G9.e_2 sharedProvider32;
    public final G9.e_2 sharedProvider33;
    public final G9.e_2 sharedProvider34;
    public final G9.e_2 sharedProvider35;
    public final G9.e_2 sharedProvider36;
    public final G9.e_2 sharedProvider37;
    public final G9.e_2 sharedProvider38;
    public final G9.e_2 sharedProvider39;
    public final G9.e_2 sharedProvider40;
    public final G9.e_2 sharedProvider41;

    /**
     * Each factory receives this before the constructor finishes, which works because the factory
     * constructor only stores the reference and reads scope fields inside get().
     */
    public ViewModelScope(
            AppComponent appComponent,
            ViewModelModule viewModelModule,
            SavedStateHandle storeOwner) {
        this.appComponent = appComponent;
        this.storeOwner = storeOwner;
        // Each id appears once, and the id rather than the field name decides what the field's
        // get() builds. A wrong number here would register a factory that builds a different view
        // model under a class.
        this.favoriteViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 0);
        this.form2ViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 1);
        this.legalViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 2);
        this.pdfJsReaderViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 3);
        this.scrollMenuFragmentViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 4);
        this.splashViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 5);
        this.welcomeActivityViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 6);
        this.welcomeWebViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 7);
        this.ylAuthViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 8);
        this.barcodeReaderHistoryViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 9);
        this.barcodeReaderViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 10);
        this.bookViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 11);
        this.couponDetailViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 12);
        this.couponViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 13);
        this.freeWordSearchViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 14);
        this.valviLiaSearchViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 15);
        this.mainViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 16);
        this.moreViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 17);
        this.notificationViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 18);
        this.prSearchViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 19);
        this.productDetailViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 20);
        this.redirectViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 21);
        this.shopListViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 22);
        // Ids 24 to 41 are wrapped by G9.f_2.a before being stored, while ids 0 to 23 are stored
        // as plain factories. The line order puts 24 ahead of 23, but each field's content depends
        // only on its id argument.
        this.sharedProvider24 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 24));
        this.shopMapViewModelProvider = new ViewModelProviderFactory(appComponent, viewModelModule, this, 23);
        this.sharedProvider25 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 25));
        this.sharedProvider26 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 26));
        this.sharedProvider27 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 27));
        this.sharedProvider28 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 28));
        this.sharedProvider29 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 29));
        this.sharedProvider30 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 30));
        this.sharedProvider31 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 31));
        this.sharedProvider32 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 32));
        this.sharedProvider33 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 33));
        this.sharedProvider34 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 34));
        this.sharedProvider35 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 35));
        this.sharedProvider36 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 36));
        this.sharedProvider37 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 37));
        this.sharedProvider38 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 38));
        this.sharedProvider39 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 39));
        this.sharedProvider40 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 40));
        this.sharedProvider41 = G9.f_2.a(new ViewModelProviderFactory(appComponent, viewModelModule, this, 41));
    }

    /** The view models built with injected arguments only, by class. */
    @Override
    public Map getHiltViewModelMap() {
        // A new HashMap is built on every call, holding 24 entries, one per view model class. Its
        // values are the unbuilt factories, so no view model exists until a factory's get() is
        // called, and changing the returned map leaves later calls unaffected.
        Map map = new HashMap<>();
        map.put(FavoriteViewModel.class, favoriteViewModelProvider);
        map.put(Form2ViewModel.class, form2ViewModelProvider);
        map.put(LegalViewModel.class, legalViewModelProvider);
        map.put(PdfJsReaderViewModel.class, pdfJsReaderViewModelProvider);
        map.put(ScrollMenuFragmentViewModel.class, scrollMenuFragmentViewModelProvider);
        map.put(SplashViewModel.class, splashViewModelProvider);
        map.put(WelcomeActivityViewModel.class, welcomeActivityViewModelProvider);
        map.put(WelcomeWebViewModel.class, welcomeWebViewModelProvider);
        map.put(YLAuthViewModel.class, ylAuthViewModelProvider);
        map.put(YLBarcodeReaderHistoryViewModel.class, barcodeReaderHistoryViewModelProvider);
        map.put(YLBarcodeReaderViewModel.class, barcodeReaderViewModelProvider);
        map.put(YLBookViewModel.class, bookViewModelProvider);
        map.put(YLCouponDetailViewModel.class, couponDetailViewModelProvider);
        map.put(YLCouponViewModel.class, couponViewModelProvider);
        // Keys must match what each id builds. freeWordSearchViewModelProvider's get() returns
        // YLValviLiaFreeWordSearchViewModel, so pairing it with YLValviLiaSearchViewModel.class
        // would hand out an object of the other class for that key.
        map.put(YLValviLiaFreeWordSearchViewModel.class, freeWordSearchViewModelProvider);
        map.put(YLValviLiaSearchViewModel.class, valviLiaSearchViewModelProvider);
        map.put(YLMainViewModel.class, mainViewModelProvider);
        map.put(YLMoreViewModel.class, moreViewModelProvider);
        map.put(YLNotificationViewModel.class, notificationViewModelProvider);
        map.put(YLPrSearchViewModel.class, prSearchViewModelProvider);
        map.put(YLProductDetailViewModel.class, productDetailViewModelProvider);
        map.put(YLRedirectViewModel.class, redirectViewModelProvider);
        map.put(YLShopListViewModel.class, shopListViewModelProvider);
        map.put(YLShopMapViewModel.class, shopMapViewModelProvider);
        return map;
    }

    /** The assisted factories of the view models that a screen gives arguments to, by class. */
    @Override
    public Map getHiltViewModelAssistedMap() {
        // Unlike the map above, each value here is whatever a wrapped provider's get() returns,
        // evaluated while the map is filled, once per entry on every call. The 14 entries use
        // sharedProvider25 through sharedProvider38.
        Map map = new HashMap<>();
        map.put(AtomViewModel.class, sharedProvider25.get());
        map.put(BookDetailViewModel.class, sharedProvider26.get());
        map.put(BookReaderViewModel.class, sharedProvider27.get());
        map.put(HomeViewModel.class, sharedProvider28.get());
        map.put(YLARCoreAugmentedImageViewModel.class, sharedProvider29.get());
        map.put(YLPhotoDetailViewModel.class, sharedProvider30.get());
        map.put(YLPhotoViewModel.class, sharedProvider31.get());
        map.put(YLShopViewModel.class, sharedProvider32.get());
        map.put(YLValviLiaCategoryChildViewModel.class, sharedProvider33.get());
        map.put(YLValviLiaCategoryViewModel.class, sharedProvider34.get());
        map.put(YLValviLiaDetailViewModel.class, sharedProvider35.get());
        map.put(YLValviLiaListViewModel.class, sharedProvider36.get());
        // The last two entries break numeric order: ValvaniaReviewDialogViewModel takes
        // sharedProvider38 and HealthCareViewModel takes sharedProvider37. Reordering by number
        // without moving the keys would file each object under the other class.
        map.put(ValvaniaReviewDialogViewModel.class, sharedProvider38.get());
        map.put(HealthCareViewModel.class, sharedProvider37.get());
        return map;
    }
}
