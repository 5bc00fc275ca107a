/*
 * Sets ten dependencies on a YLMainActivity, each taken from its own javax.inject.Provider. The
 * providers are stored at construction, and injectMembers then calls each provider's get() and
 * assigns the result straight to the matching activity field through a static helper. The static
 * helpers can also set one field without an injector instance.
 */
package li.yapp.sdk.core.presentation.view;

import com.google.gson.Gson;

import li.yapp.sdk.core.presentation.ActivationManager;
import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.auth.AuthenticationManager;
import li.yapp.sdk.features.auth.data.YLAuthRepository;
import li.yapp.sdk.features.notification.presentation.util.NotificationChannelBuilder;
import li.yapp.sdk.features.notification.presentation.util.NotificationDialogRequestReceiver;
import li.yapp.sdk.features.notification.presentation.util.NotificationPermissionChecker;
import li.yapp.sdk.support.YLTangerine;

public final class YLMainActivity_MembersInjector implements dagger.MembersInjector {
    /**
     * One Provider per injected field. Whether get() returns a new object or a shared one depends
     * on the binding behind each provider.
     */
    public final javax.inject.Provider notificationChannelBuilderProvider;
    public final javax.inject.Provider notificationPermissionCheckerProvider;
    public final javax.inject.Provider authenticationManagerProvider;
    public final javax.inject.Provider authRepositoryProvider;
    public final javax.inject.Provider billingManagerProvider;
    public final javax.inject.Provider permissionManagerProvider;
    public final javax.inject.Provider activationCodeManagerProvider;
    public final javax.inject.Provider tangerineModuleProvider;
    public final javax.inject.Provider notificationDialogRequestReceiverProvider;
    public final javax.inject.Provider gsonProvider;

    /**
     * Stores the providers as given, without checks; a null provider fails only when injectMembers
     * calls get() on it.
     */
    public YLMainActivity_MembersInjector(javax.inject.Provider notificationChannelBuilderProvider,
                                          javax.inject.Provider notificationPermissionCheckerProvider,
                                          javax.inject.Provider authenticationManagerProvider,
                                          javax.inject.Provider authRepositoryProvider,
                                          javax.inject.Provider billingManagerProvider,
                                          javax.inject.Provider permissionManagerProvider,
                                          javax.inject.Provider activationCodeManagerProvider,
                                          javax.inject.Provider tangerineModuleProvider,
                                          javax.inject.Provider notificationDialogRequestReceiverProvider,
                                          javax.inject.Provider gsonProvider) {
      this.notificationChannelBuilderProvider = notificationChannelBuilderProvider;
      this.notificationPermissionCheckerProvider = notificationPermissionCheckerProvider;
      this.authenticationManagerProvider = authenticationManagerProvider;
      this.authRepositoryProvider = authRepositoryProvider;
      this.billingManagerProvider = billingManagerProvider;
      this.permissionManagerProvider = permissionManagerProvider;
      this.activationCodeManagerProvider = activationCodeManagerProvider;
      this.tangerineModuleProvider = tangerineModuleProvider;
      this.notificationDialogRequestReceiverProvider = notificationDialogRequestReceiverProvider;
      this.gsonProvider = gsonProvider;
    }

    /**
     * Static factory that matches the constructor argument for argument.
     */
    public static dagger.MembersInjector create(
            javax.inject.Provider notificationChannelBuilderProvider, 
            javax.inject.Provider notificationPermissionCheckerProvider, 
            javax.inject.Provider authenticationManagerProvider, 
            javax.inject.Provider authRepositoryProvider, 
            javax.inject.Provider billingManagerProvider, 
            javax.inject.Provider permissionManagerProvider, 
            javax.inject.Provider activationCodeManagerProvider, 
            javax.inject.Provider tangerineModuleProvider, 
            javax.inject.Provider notificationDialogRequestReceiverProvider, 
            javax.inject.Provider gsonProvider) {
      return new YLMainActivity_MembersInjector(notificationChannelBuilderProvider, notificationPermissionCheckerProvider, authenticationManagerProvider, authRepositoryProvider, billingManagerProvider, permissionManagerProvider, activationCodeManagerProvider, tangerineModuleProvider, notificationDialogRequestReceiverProvider, gsonProvider);
    }

    /**
     * The untyped entry point casts its argument, so anything that is not a YLMainActivity throws
     * ClassCastException before any field is set.
     */
    public void injectMembers(Object instance) {
      injectMembers((YLMainActivity) instance);
    }

    /**
     * Fields are set one by one in a fixed order. If a provider's get() throws, the fields set
     * earlier stay assigned and the later ones stay unset.
     */
    public void injectMembers(YLMainActivity instance) {
      injectNotificationChannelBuilder(instance, (NotificationChannelBuilder) notificationChannelBuilderProvider.get());
      injectNotificationPermissionChecker(instance, (NotificationPermissionChecker) notificationPermissionCheckerProvider.get());
      injectAuthenticationManager(instance, (AuthenticationManager) authenticationManagerProvider.get());
      injectAuthRepository(instance, (YLAuthRepository) authRepositoryProvider.get());
      injectBillingManager(instance, (BillingManager) billingManagerProvider.get());
      injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
      // The ActivationManager from activationCodeManagerProvider goes into the activity's
      // activationCodeManager field.
      injectActivationCodeManager(instance, (ActivationManager) activationCodeManagerProvider.get());
      injectTangerineModule(instance, (YLTangerine) tangerineModuleProvider.get());
      injectNotificationDialogRequestReceiver(instance, (NotificationDialogRequestReceiver) notificationDialogRequestReceiverProvider.get());
      injectGson(instance, (Gson) gsonProvider.get());
    }

    /**
     * Each static helper assigns the field directly, so the field must be visible from this
     * package. A null argument is stored as null.
     */
    public static void injectNotificationChannelBuilder(YLMainActivity instance,
                                                        NotificationChannelBuilder notificationChannelBuilder) {
      instance.notificationChannelBuilder = notificationChannelBuilder;
    }

    public static void injectNotificationPermissionChecker(YLMainActivity instance,
                                                           NotificationPermissionChecker notificationPermissionChecker) {
      instance.notificationPermissionChecker = notificationPermissionChecker;
    }

    public static void injectAuthenticationManager(YLMainActivity instance,
                                                   AuthenticationManager authenticationManager) {
      instance.authenticationManager = authenticationManager;
    }

    public static void injectAuthRepository(YLMainActivity instance,
                                            YLAuthRepository authRepository) {
      instance.authRepository = authRepository;
    }

    public static void injectBillingManager(YLMainActivity instance,
                                            BillingManager billingManager) {
      instance.billingManager = billingManager;
    }

    public static void injectPermissionManager(YLMainActivity instance,
                                               PermissionManager permissionManager) {
      instance.permissionManager = permissionManager;
    }

    /**
     * Stores an ActivationManager in the field named activationCodeManager.
     */
    public static void injectActivationCodeManager(YLMainActivity instance,
                                                   ActivationManager activationCodeManager) {
      instance.activationCodeManager = activationCodeManager;
    }

    public static void injectTangerineModule(YLMainActivity instance,
                                             YLTangerine tangerineModule) {
      instance.tangerineModule = tangerineModule;
    }

    public static void injectNotificationDialogRequestReceiver(YLMainActivity instance,
                                                               NotificationDialogRequestReceiver notificationDialogRequestReceiver) {
      instance.notificationDialogRequestReceiver = notificationDialogRequestReceiver;
    }

    /**
     * The last helper injectMembers calls; the Gson instance is assigned as given.
     */
    public static void injectGson(YLMainActivity instance, Gson gson) {
      instance.gson = gson;
    }
}
