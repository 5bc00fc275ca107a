/*
 * Fills thirteen dependency fields of a BaseApplication for Dagger. The constructor or create
 * stores one Provider per field without calling any of them. Later, injectMembers calls get on
 * each provider in a fixed order and passes the result to the matching static inject method, which
 * assigns it straight to the application's field. The static inject methods can also be called on
 * their own, one field at a time. Because they write the fields directly, the BaseApplication
 * fields they touch cannot be private.
 */
package li.yapp.sdk;

import kotlinx.coroutines.CoroutineScope;

import coil.ImageLoader;

import dagger.MembersInjector;

import dagger.internal.Provider;

import app.work.MapWorkerFactory;

import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository;
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase;
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase;
import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.DebugSettings;
import li.yapp.sdk.core.presentation.ReviewDialogManager;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher;
import li.yapp.sdk.di.ApplicationCoroutineScope;
import li.yapp.sdk.misc.YLBoomerangAppSettings;
import li.yapp.sdk.support.NewRelicSupport;

public final class BaseApplication_MembersInjector implements MembersInjector<BaseApplication> {
  /**
   * The providers are kept rather than their values, so each injectMembers call asks every
   * provider again and stores whatever it yields at that moment.
   */
  public final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  public final Provider<MapWorkerFactory> workerFactoryProvider;

  public final Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider;

  public final Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider;

  public final Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider;

  public final Provider<ActivationManager> activationManagerProvider;

  public final Provider<ReviewDialogManager> reviewDialogManagerProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public final Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider;

  public final Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider;

  public final Provider<NewRelicSupport> newRelicSupportProvider;

  public final Provider<Router> routerProvider;

  public final Provider<DebugSettings> debugSettingsProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public BaseApplication_MembersInjector(Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<MapWorkerFactory> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider, Provider<Router> routerProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.workerFactoryProvider = workerFactoryProvider;
    this.applicationDesignSettingsRepositoryProvider = applicationDesignSettingsRepositoryProvider;
    this.applicationDesignSettingsUseCaseProvider = applicationDesignSettingsUseCaseProvider;
    this.firebaseCloudMessagingUseCaseProvider = firebaseCloudMessagingUseCaseProvider;
    this.activationManagerProvider = activationManagerProvider;
    this.reviewDialogManagerProvider = reviewDialogManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.boomerangAppSettingsProvider = boomerangAppSettingsProvider;
    this.anywhereActivityResultLauncherProvider = anywhereActivityResultLauncherProvider;
    this.newRelicSupportProvider = newRelicSupportProvider;
    this.routerProvider = routerProvider;
    this.debugSettingsProvider = debugSettingsProvider;
  }

  /**
   * Static factory that returns a new injector over the given providers, taking them in the same
   * order as the constructor.
   */
  public static MembersInjector<BaseApplication> create(
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<MapWorkerFactory> workerFactoryProvider,
      Provider<ApplicationDesignSettingsRepository> applicationDesignSettingsRepositoryProvider,
      Provider<GetApplicationDesignSettingsUseCase> applicationDesignSettingsUseCaseProvider,
      Provider<FirebaseCloudMessagingUseCase> firebaseCloudMessagingUseCaseProvider,
      Provider<ActivationManager> activationManagerProvider,
      Provider<ReviewDialogManager> reviewDialogManagerProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<YLBoomerangAppSettings> boomerangAppSettingsProvider,
      Provider<AnywhereActivityResultLauncher> anywhereActivityResultLauncherProvider,
      Provider<NewRelicSupport> newRelicSupportProvider, Provider<Router> routerProvider,
      Provider<DebugSettings> debugSettingsProvider) {
    return new BaseApplication_MembersInjector(applicationCoroutineScopeProvider, workerFactoryProvider, applicationDesignSettingsRepositoryProvider, applicationDesignSettingsUseCaseProvider, firebaseCloudMessagingUseCaseProvider, activationManagerProvider, reviewDialogManagerProvider, imageLoaderProvider, boomerangAppSettingsProvider, anywhereActivityResultLauncherProvider, newRelicSupportProvider, routerProvider, debugSettingsProvider);
  }

  /**
   * Calls every provider once, in the order below, so the dependencies are obtained with the
   * coroutine scope first and the debug settings last. No null checks are made, so a null from a
   * provider is stored as it is. An exception from any get stops injection with the earlier fields
   * already set and the later ones left untouched.
   */
  @Override
  public void injectMembers(BaseApplication instance) {
    injectApplicationCoroutineScope(instance, applicationCoroutineScopeProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectApplicationDesignSettingsRepository(instance, applicationDesignSettingsRepositoryProvider.get());
    injectApplicationDesignSettingsUseCase(instance, applicationDesignSettingsUseCaseProvider.get());
    injectFirebaseCloudMessagingUseCase(instance, firebaseCloudMessagingUseCaseProvider.get());
    injectActivationManager(instance, activationManagerProvider.get());
    injectReviewDialogManager(instance, reviewDialogManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectBoomerangAppSettings(instance, boomerangAppSettingsProvider.get());
    injectAnywhereActivityResultLauncher(instance, anywhereActivityResultLauncherProvider.get());
    injectNewRelicSupport(instance, newRelicSupportProvider.get());
    injectRouter(instance, routerProvider.get());
    // DebugSettings is the last field set; once this returns, all thirteen fields hold provider
    // results.
    injectDebugSettings(instance, debugSettingsProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and returns nothing. It does no null check
   * and overwrites whatever value the field already had.
   */
  public static void injectActivationManager(BaseApplication instance,
      ActivationManager activationManager) {
    instance.activationManager = activationManager;
  }

  public static void injectAnywhereActivityResultLauncher(BaseApplication instance,
      AnywhereActivityResultLauncher anywhereActivityResultLauncher) {
    instance.anywhereActivityResultLauncher = anywhereActivityResultLauncher;
  }

  /**
   * The ApplicationCoroutineScope annotation marks which CoroutineScope binding fills this slot,
   * rather than any CoroutineScope at all.
   */
  @ApplicationCoroutineScope
  public static void injectApplicationCoroutineScope(BaseApplication instance,
      CoroutineScope applicationCoroutineScope) {
    instance.applicationCoroutineScope = applicationCoroutineScope;
  }

  public static void injectApplicationDesignSettingsRepository(BaseApplication instance,
      ApplicationDesignSettingsRepository applicationDesignSettingsRepository) {
    instance.applicationDesignSettingsRepository = applicationDesignSettingsRepository;
  }

  public static void injectApplicationDesignSettingsUseCase(BaseApplication instance,
      GetApplicationDesignSettingsUseCase applicationDesignSettingsUseCase) {
    instance.applicationDesignSettingsUseCase = applicationDesignSettingsUseCase;
  }

  public static void injectBoomerangAppSettings(BaseApplication instance,
      YLBoomerangAppSettings boomerangAppSettings) {
    instance.boomerangAppSettings = boomerangAppSettings;
  }

  public static void injectDebugSettings(BaseApplication instance, DebugSettings debugSettings) {
    instance.debugSettings = debugSettings;
  }

  public static void injectFirebaseCloudMessagingUseCase(BaseApplication instance,
      FirebaseCloudMessagingUseCase firebaseCloudMessagingUseCase) {
    instance.firebaseCloudMessagingUseCase = firebaseCloudMessagingUseCase;
  }

  public static void injectImageLoader(BaseApplication instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNewRelicSupport(BaseApplication instance,
      NewRelicSupport newRelicSupport) {
    instance.newRelicSupport = newRelicSupport;
  }

  public static void injectReviewDialogManager(BaseApplication instance,
      ReviewDialogManager reviewDialogManager) {
    instance.reviewDialogManager = reviewDialogManager;
  }

  public static void injectRouter(BaseApplication instance, Router router) {
    instance.router = router;
  }

  /**
   * Called second by injectMembers. Calling it directly sets only workerFactory and leaves the
   * other twelve fields as they were.
   */
  public static void injectWorkerFactory(BaseApplication instance, MapWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
