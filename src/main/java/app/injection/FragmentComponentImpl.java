/*
 * Injects dependencies into the app's fragments and dialogs: Hilt calls the matching inject method
 * with a fragment instance, and that method assigns the fragment's fields. Values come either from
 * app-wide providers on appComponent or from the five providers this component builds in its
 * constructor. The constructor must finish first, since it stores the parent components and the
 * fragment and creates those providers, each given this component and an integer id. Most inject
 * methods are empty because their fragment types have nothing to set. The atom fragment also
 * receives a fresh map from blueprint classes to builder providers, and view-model factories are
 * forwarded to the activity component.
 */
package app.injection;

import li.yapp.sdk.core.presentation.view.ValvaniaReviewDialogFragment;
import li.yapp.sdk.core.presentation.view.ValvaniaReviewDialogFragment_GeneratedInjector;
import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import li.yapp.sdk.core.presentation.view.YLMoreFragment;
import li.yapp.sdk.core.presentation.view.YLMoreFragment_GeneratedInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.di.FragmentModule;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment_GeneratedInjector;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment_GeneratedInjector;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.model.api.YLService;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;
import li.yapp.sdk.features.shop.domain.usecase.CheckinUseCase;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;
import li.yapp.sdk.features.telretor.YLBioRepository;
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFragment_GeneratedInjector;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment_GeneratedInjector;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment_GeneratedInjector;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment_GeneratedInjector;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderHistoryFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailVerticalFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment_GeneratedInjector;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment;
import li.yapp.sdk.features.favorite.presentation.view.YLFavoriteFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment;
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment_GeneratedInjector;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment_GeneratedInjector;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment;
import li.yapp.sdk.features.legal.presentation.YLLegalFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment_GeneratedInjector;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment_GeneratedInjector;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment_GeneratedInjector;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment;
import li.yapp.sdk.features.point1.presentation.view.YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment_GeneratedInjector;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment_GeneratedInjector;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;
import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment_GeneratedInjector;
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog;
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLScrollStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment;
import li.yapp.sdk.features.stampcard.presentation.view.YLStampcardFragment_GeneratedInjector;
import li.yapp.sdk.features.telretor.YLBioFragment;
import li.yapp.sdk.features.telretor.YLBioFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment_GeneratedInjector;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_MembersInjector;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment_GeneratedInjector;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment_GeneratedInjector;

/**
 * The component of one fragment: injects it and holds its fragment-scoped bindings.
 */
public final class FragmentComponentImpl implements FragmentComponent, B9.b_2, F9.a_2, HealthConnectFragment_GeneratedInjector, YLScrollMenuFragment_GeneratedInjector, Form2InputPageFragment_GeneratedInjector, Form2InputPagerFragment_GeneratedInjector, Form2ListFragment_GeneratedInjector, GPSCheckinFragment_GeneratedInjector, ShopListFragmentDialog_GeneratedInjector, YLARCoreAugmentedImageFragment_GeneratedInjector, YLARCoreBaseFragment_GeneratedInjector, YLAuthFragment_GeneratedInjector, YLBarcodeReaderFragment_GeneratedInjector, YLBarcodeReaderHistoryFragment_GeneratedInjector, YLBioFragment_GeneratedInjector, YLBookDetailFragment_GeneratedInjector, YLBookFragment_GeneratedInjector, YLCheckinDialog_GeneratedInjector, YLCouponDetailFragment_GeneratedInjector, YLCouponFragment_GeneratedInjector, YLCustomDetailFragment_GeneratedInjector, YLFavoriteFragment_GeneratedInjector, YLHomeFragment_GeneratedInjector, YLHomeHorizontalFragment_GeneratedInjector, YLLegalFragment_GeneratedInjector, YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector, YLNotificationDialogFragment_GeneratedInjector, YLNotificationFragment_GeneratedInjector, YLPhotoAssetFragment_GeneratedInjector, YLPhotoDetailFragment_GeneratedInjector, YLPhotoFragment_GeneratedInjector, YLPhotoFrameFragment_GeneratedInjector, YLPointCardContentFragment_GeneratedInjector, YLPointCardFragment_GeneratedInjector, YLProductDetailFragment_GeneratedInjector, YLProductDetailVerticalFragment_GeneratedInjector, YLRedirectFragment_GeneratedInjector, YLScrollStampcardFragment_GeneratedInjector, YLShareMenuDialog_GeneratedInjector, YLShopFragment_GeneratedInjector, YLShopListFragment_GeneratedInjector, YLShopMapFragment_GeneratedInjector, YLStampcardFragment_GeneratedInjector, YLValviLiaCategoryChildFragment_GeneratedInjector, YLValviLiaCategoryFragment_GeneratedInjector, YLMoreFragment_GeneratedInjector, ValvaniaReviewDialogFragment_GeneratedInjector, YLValviLiaListFragment_GeneratedInjector, YLValviLiaDetailFragment_GeneratedInjector, YLValviLiaFreeWordSearchFragment_GeneratedInjector, Form2Fragment_GeneratedInjector, YLVideoFragment_GeneratedInjector, li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog_GeneratedInjector, li.yapp.sdk.features.atom.presentation.view.AtomFragment_GeneratedInjector, li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment_GeneratedInjector, li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment_GeneratedInjector, li.yapp.sdk.features.catalog.presentation.view.YLProductFragment_GeneratedInjector, YLValviLiaSearchFragment_GeneratedInjector, YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector {
    // The fragment this component was made for, assigned once in the constructor. No method in
    // this class reads it, and several inject methods name their parameter fragment, which shadows
    // this field, so inside them fragment means the argument.
    public final Fragment fragment;
    // A new FragmentModule per component, so no two fragments' components share the module object;
    // its initializer runs before the constructor body, so it is already set when the constructor
    // hands this to the providers.
    public final FragmentModule fragmentModule = new FragmentModule();
    // Owner of the app-wide providers, such as the check-in use case, router and service, that
    // inject methods read straight from it rather than through fields of this class.
    public final AppComponent appComponent;
    // Stored for the providers built from this component; no method in this class reads it
    // directly.
    public final ViewModelModule viewModelModule;
    // The parent activity's component, to which getHiltInternalFactoryFactory forwards.
    public final ActivityComponentImpl activityComponent;
    // One provider shared by five inject methods (those of GPSCheckinFragment,
    // YLCustomDetailFragment, YLShopFragment, YLShopMapFragment and YLWelcomeWebFragment), so
    // changing its binding changes what all five receive.
    public final G9.e_2 permissionManagerProvider;
    // Built with id 27 and read only by injectYLPhotoFrameFragment.
    public final G9.e_2 photoFrameUseCaseProvider;
    // Built with id 28; no inject method in this class reads it.
    public final G9.e_2 photoFrameRepositoryProvider;
    // Built with id 29; like the repository provider, no inject method reads it.
    public final G9.e_2 photoFrameRemoteDataSourceProvider;
    // Built with id 30 and read only by injectYLShopFragment, which casts its result to
    // YLShopViewModel.ViewModelAssistedFactory.
    public final G9.e_2 shopViewModelAssistedFactoryProvider;

    // Stores its arguments as given, without null checks, so a null appComponent fails only when
    // an inject method that dereferences it runs, not here.
    public FragmentComponentImpl(AppComponent appComponent, ViewModelModule viewModelModule, ActivityComponentImpl activityComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.viewModelModule = viewModelModule;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
        // Each SwitchingProvider gets the app component, this component and an id, and the last
        // argument is 1 in every call in this class. Because this is passed before the constructor
        // returns, any get made during construction would find the provider fields assigned below
        // still null, so the assignment order here matters for anything a provider reads at
        // creation.
        this.permissionManagerProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 0, 1));
        // Assigned in the order 29, 28, 27; because these fields are final, the compiler requires
        // each of the five to be assigned exactly once before the constructor ends.
        this.photoFrameRemoteDataSourceProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 29, 1));
        this.photoFrameRepositoryProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 28, 1));
        this.photoFrameUseCaseProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 27, 1));
        // The shop list's assisted factory, as the view-model component makes it (its id 32).
        this.shopViewModelAssistedFactoryProvider = G9.f_2.a(new SwitchingProvider(appComponent, this, 30, 1));
    }

    // Fragment view models use the activity component's factory factory: this component returns
    // whatever the activity component returns and builds none of its own.
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Each empty inject method satisfies its fragment's generated-injector interface while setting
    // nothing; giving such a fragment an injected field means adding an assignment to its method
    // here, or the field keeps its default value.
    @Override
    public void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment) {
    }

    @Override
    public void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment) {
    }

    @Override
    public void injectForm2ListFragment(Form2ListFragment form2ListFragment) {
    }

    // Mixes two sources: the check-in use case comes from the app component, the permission
    // manager from this component's own provider. Neither assignment depends on the other, so
    // their order does not matter.
    @Override
    public void injectGPSCheckinFragment(GPSCheckinFragment fragment) {
        // The provider's result is cast to the field's type; a binding of another type would throw
        // ClassCastException here, at injection, rather than at first use of the field.
        fragment.checkinUseCase = (CheckinUseCase) appComponent.checkinUseCaseProvider.get();
        // Read from permissionManagerProvider, the same provider object every inject method of
        // this component uses for this field.
        fragment.permissionManager = (PermissionManager) permissionManagerProvider.get();
    }

    @Override
    public void injectShopListFragmentDialog(ShopListFragmentDialog shopListFragmentDialog) {
    }

    @Override
    public void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
    }

    @Override
    public void injectYLARCoreBaseFragment(YLARCoreBaseFragment yLARCoreBaseFragment) {
    }

    @Override
    public void injectYLAuthFragment(YLAuthFragment yLAuthFragment) {
    }

    @Override
    public void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment) {
    }

    @Override
    public void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment) {
    }

    // Sets three fields, all from app-wide providers on appComponent; none comes from this
    // component's own providers.
    @Override
    public void injectYLBioFragment(YLBioFragment fragment) {
        // These fields are assigned directly from package app.injection, so they must stay public
        // in their classes; making one non-public breaks compilation here. The pool and history
        // repository come from the same app providers that injectYLTelreTorDialog uses.
        fragment.exoPlayerInstancePool = (ExoPlayerInstancePool) appComponent.exoPlayerInstancePoolProvider.get();
        // The bio repository is set only here; no other inject method in this class reads
        // ylBioRepositoryProvider.
        fragment.bioRepository = (YLBioRepository) appComponent.ylBioRepositoryProvider.get();
        fragment.searchBarHistoryRepository = (SearchBarHistoryRepository) appComponent.searchBarHistoryRepositoryProvider.get();
    }

    @Override
    public void injectYLBookDetailFragment(YLBookDetailFragment yLBookDetailFragment) {
    }

    @Override
    public void injectYLBookFragment(YLBookFragment yLBookFragment) {
    }

    @Override
    public void injectYLCheckinDialog(YLCheckinDialog yLCheckinDialog) {
    }

    @Override
    public void injectYLCouponDetailFragment(YLCouponDetailFragment yLCouponDetailFragment) {
    }

    @Override
    public void injectYLCouponFragment(YLCouponFragment yLCouponFragment) {
    }

    // Only the permission manager is set, from the provider shared with four other inject methods.
    @Override
    public void injectYLCustomDetailFragment(YLCustomDetailFragment yLCustomDetailFragment) {
        yLCustomDetailFragment.permissionManager = (PermissionManager) permissionManagerProvider.get();
    }

    @Override
    public void injectYLFavoriteFragment(YLFavoriteFragment yLFavoriteFragment) {
    }

    @Override
    public void injectYLHomeFragment(YLHomeFragment yLHomeFragment) {
    }

    @Override
    public void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment yLHomeHorizontalFragment) {
    }

    @Override
    public void injectYLLegalFragment(YLLegalFragment yLLegalFragment) {
    }

    // The nested YLMypageTwoViewFragment has its own injector interface and method, named after
    // both the outer and the inner class; this one sets nothing.
    @Override
    public void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment yLMypageTwoViewFragment) {
    }

    @Override
    public void injectYLNotificationDialogFragment(YLNotificationDialogFragment yLNotificationDialogFragment) {
    }

    @Override
    public void injectYLNotificationFragment(YLNotificationFragment yLNotificationFragment) {
    }

    @Override
    public void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment) {
    }

    @Override
    public void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment) {
    }

    @Override
    public void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment) {
    }

    // Reads only the provider built with id 27; the providers with ids 28 and 29 are never read by
    // this class.
    @Override
    public void injectYLPhotoFrameFragment(YLPhotoFrameFragment fragment) {
        fragment.useCase = (YLPhotoFrameUseCase) photoFrameUseCaseProvider.get();
    }

    @Override
    public void injectYLPointCardContentFragment(YLPointCardContentFragment yLPointCardContentFragment) {
    }

    @Override
    public void injectYLPointCardFragment(YLPointCardFragment yLPointCardFragment) {
    }

    @Override
    public void injectYLProductDetailFragment(YLProductDetailFragment yLProductDetailFragment) {
    }

    @Override
    public void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment yLProductDetailVerticalFragment) {
    }

    @Override
    public void injectYLRedirectFragment(YLRedirectFragment yLRedirectFragment) {
    }

    @Override
    public void injectYLScrollStampcardFragment(YLScrollStampcardFragment yLScrollStampcardFragment) {
    }

    @Override
    public void injectYLShareMenuDialog(YLShareMenuDialog yLShareMenuDialog) {
    }

    // The fragment receives an assisted factory rather than a view model, so no view model is
    // built during injection.
    @Override
    public void injectYLShopFragment(YLShopFragment fragment) {
        fragment.assistedFactory = (YLShopViewModel.ViewModelAssistedFactory) shopViewModelAssistedFactoryProvider.get();
        // The permission manager comes from the same provider as in injectYLShopMapFragment, which
        // sets only that field.
        fragment.permissionManager = (PermissionManager) permissionManagerProvider.get();
    }

    @Override
    public void injectYLShopListFragment(YLShopListFragment yLShopListFragment) {
    }

    @Override
    public void injectYLShopMapFragment(YLShopMapFragment fragment) {
        // Only the permission manager is set; the shop map fragment gets no use case or factory
        // here.
        fragment.permissionManager = (PermissionManager) permissionManagerProvider.get();
    }

    @Override
    public void injectYLStampcardFragment(YLStampcardFragment yLStampcardFragment) {
    }

    @Override
    public void injectYLValviLiaCategoryChildFragment(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
    }

    @Override
    public void injectYLValviLiaCategoryFragment(YLValviLiaCategoryFragment yLValviLiaCategoryFragment) {
    }

    @Override
    public void injectYLValviLiaSearchFragment(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
    }

    @Override
    public void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment yLValviLiaSearchMultipleSelectionFragment) {
    }

    @Override
    public void injectHealthConnectFragment(HealthConnectFragment healthConnectFragment) {
    }

    @Override
    public void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment) {
    }

    @Override
    public void injectYLMoreFragment(YLMoreFragment yLMoreFragment) {
    }

    @Override
    public void injectValvaniaReviewDialogFragment(ValvaniaReviewDialogFragment valvaniaReviewDialogFragment) {
    }

    // The image loader is a new ValviLiaImageLoader made with plain new rather than taken from a
    // provider, so every inject call gives its fragment a separate loader; the detail fragment
    // gets its own in the same way.
    @Override
    public void injectYLValviLiaListFragment(YLValviLiaListFragment yLValviLiaListFragment) {
        // Goes through the members injector instead of a direct field assignment, unlike most
        // methods here.
        YLValviLiaListFragment_MembersInjector.injectImageLoader(yLValviLiaListFragment, new ValviLiaImageLoader());
    }

    @Override
    public void injectYLValviLiaFreeWordSearchFragment(YLValviLiaFreeWordSearchFragment yLValviLiaFreeWordSearchFragment) {
    }

    // Two setters through the members injector: a fresh image loader, as for the list fragment,
    // and a text appearance mapper.
    @Override
    public void injectYLValviLiaDetailFragment(YLValviLiaDetailFragment yLValviLiaDetailFragment) {
        YLValviLiaDetailFragment_MembersInjector.injectImageLoader(yLValviLiaDetailFragment, new ValviLiaImageLoader());
        // Unlike the image loader, the mapper is taken from an app-wide provider, so it is
        // whatever that provider returns rather than an object made with new here.
        YLValviLiaDetailFragment_MembersInjector.injectTextAppearanceMapper(yLValviLiaDetailFragment, (TextAppearanceMapper) appComponent.textAppearanceMapperProvider.get());
    }

    /** Form2Fragment has no injected fields (its view model comes from the view-model component). */
    @Override
    public void injectForm2Fragment(Form2Fragment form2Fragment) {
    }

    // Both fields come from app-wide providers; this component adds nothing of its own for the
    // video fragment.
    @Override
    public void injectYLVideoFragment(YLVideoFragment fragment) {
        fragment.router = (Router) appComponent.routerProvider.get();
        // The router and the service are independent reads, so swapping the two assignments
        // changes nothing in this method.
        fragment.ylService = (YLService) appComponent.ylServiceProvider.get();
    }

    // Both values come from the app component, so the dialog reads the same two app providers as
    // the bio fragment does for these fields.
    public void injectYLTelreTorDialog(li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog dialog) {
        dialog.exoPlayerInstancePool = (ExoPlayerInstancePool) appComponent.exoPlayerInstancePoolProvider.get();
        dialog.searchBarHistoryRepository = (SearchBarHistoryRepository) appComponent.searchBarHistoryRepositoryProvider.get();
    }

    // Gives the fragment a new builder map from viewBuilders on every call, so two atom fragments
    // never share one map object, then sets the router from the app component; the two setters do
    // not depend on each other.
    public void injectAtomFragment(li.yapp.sdk.features.atom.presentation.view.AtomFragment fragment) {
        fragment.setBuilders(viewBuilders());
        fragment.setRouter((li.yapp.sdk.core.presentation.Router) appComponent.routerProvider.get());
    }

    /**
     * The builders of the atom screen's blueprints, by the blueprint class each draws (the atom
     * cases 1-26 of SwitchingProvider).
     */
    public java.util.Map<Class<? extends li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint>, javax.inject.Provider<li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder>> viewBuilders() {
        // A LinkedHashMap keeps insertion order, so iteration follows the put order below, not id
        // order: id 12 comes before 11, and ids 23 to 26 before 16. Lookups use Class equality, so
        // only the exact blueprint class finds an entry and a subclass gets null.
        java.util.Map<Class<? extends li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint>, javax.inject.Provider<li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder>> map = new java.util.LinkedHashMap<>();
        // Values are providers and this method never calls get, so no builder exists until the
        // fragment asks for one. Example: a TitleBlockViewBlueprint key leads to the provider with
        // id 5. Across the 26 entries, ids 1 to 26 each appear once and no key repeats; a repeated
        // key would silently replace the earlier value.
        map.put(li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint.class, new SwitchingProvider(appComponent, this, 1, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint.class, new SwitchingProvider(appComponent, this, 2, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint.class, new SwitchingProvider(appComponent, this, 3, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint.class, new SwitchingProvider(appComponent, this, 4, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint.class, new SwitchingProvider(appComponent, this, 5, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint.class, new SwitchingProvider(appComponent, this, 6, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint.class, new SwitchingProvider(appComponent, this, 7, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint.class, new SwitchingProvider(appComponent, this, 8, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint.class, new SwitchingProvider(appComponent, this, 9, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.class, new SwitchingProvider(appComponent, this, 10, 1));
        // EmptyItemViewBlueprint takes id 12 and is put before VideoPlayerBlockViewBlueprint with
        // id 11, so it also comes first when the map is iterated.
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint.class, new SwitchingProvider(appComponent, this, 12, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint.class, new SwitchingProvider(appComponent, this, 11, 1));
        // The item blueprints use ids 13 to 26, put in an order unlike their ids; the key class,
        // not its position, decides which provider a blueprint gets.
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint.class, new SwitchingProvider(appComponent, this, 23, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint.class, new SwitchingProvider(appComponent, this, 24, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint.class, new SwitchingProvider(appComponent, this, 25, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint.class, new SwitchingProvider(appComponent, this, 26, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint.class, new SwitchingProvider(appComponent, this, 16, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint.class, new SwitchingProvider(appComponent, this, 22, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint.class, new SwitchingProvider(appComponent, this, 13, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint.class, new SwitchingProvider(appComponent, this, 14, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint.class, new SwitchingProvider(appComponent, this, 15, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint.class, new SwitchingProvider(appComponent, this, 17, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint.class, new SwitchingProvider(appComponent, this, 18, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint.class, new SwitchingProvider(appComponent, this, 19, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint.class, new SwitchingProvider(appComponent, this, 20, 1));
        map.put(li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint.class, new SwitchingProvider(appComponent, this, 21, 1));
        // Returns the map itself, which stays mutable; a caller changing it affects no later call,
        // since each call builds a new map.
        return map;
    }

    // One field from each source: the permission manager from this component's shared provider,
    // the activation manager from the app component.
    @Override
    public void injectYLWelcomeWebFragment(li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment fragment) {
        fragment.permissionManager = (PermissionManager) permissionManagerProvider.get();
        fragment.activationManager = (li.yapp.sdk.core.presentation.ActivationManager) appComponent.activationManagerProvider.get();
    }

    public void injectYLHomeVerticalFragment(li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment yLHomeVerticalFragment) {
    }

    // The only field set is the catalog use case, read from the app component's provider on each
    // call.
    public void injectYLProductFragment(li.yapp.sdk.features.catalog.presentation.view.YLProductFragment fragment) {
        fragment.catalogUseCase = (li.yapp.sdk.features.catalog.domain.usecase.CatalogUseCase) appComponent.catalogUseCaseProvider.get();
    }
}
