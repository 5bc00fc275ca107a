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

/**
 * Assigns each dependency field of a YLMainActivity from its own provider. It keeps no
 * per-activity state, so one instance can fill any number of activities.
 */
public final class YLMainActivity_MembersInjector implements w9.b_2 {
    /**
     * Each provider must yield the type its inject method casts to. A mismatch fails only inside
     * injectMembers, with a ClassCastException.
     */
    public final da.a_2 notificationChannelBuilderProvider;
    public final da.a_2 notificationPermissionCheckerProvider;
    public final da.a_2 authenticationManagerProvider;
    public final da.a_2 authRepositoryProvider;
    public final da.a_2 billingManagerProvider;
    public final da.a_2 permissionManagerProvider;
    public final da.a_2 activationCodeManagerProvider;
    public final da.a_2 tangerineModuleProvider;
    public final da.a_2 notificationDialogRequestReceiverProvider;
    public final da.a_2 gsonProvider;

    public YLMainActivity_MembersInjector(da.a_2 notificationChannelBuilderProvider,
                                          da.a_2 notificationPermissionCheckerProvider,
                                          da.a_2 authenticationManagerProvider,
                                          da.a_2 authRepositoryProvider,
                                          da.a_2 billingManagerProvider,
                                          da.a_2 permissionManagerProvider,
                                          da.a_2 activationCodeManagerProvider,
                                          da.a_2 tangerineModuleProvider,
                                          da.a_2 notificationDialogRequestReceiverProvider,
                                          da.a_2 gsonProvider) {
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
     * Every parameter has the same type, so a swapped pair compiles silently. The order must match
     * the constructor exactly.
     */
    public static w9.b_2 create(
            da.a_2 notificationChannelBuilderProvider, 
            da.a_2 notificationPermissionCheckerProvider, 
            da.a_2 authenticationManagerProvider, 
            da.a_2 authRepositoryProvider, 
            da.a_2 billingManagerProvider, 
            da.a_2 permissionManagerProvider, 
            da.a_2 activationCodeManagerProvider, 
            da.a_2 tangerineModuleProvider, 
            da.a_2 notificationDialogRequestReceiverProvider, 
            da.a_2 gsonProvider) {
      return new YLMainActivity_MembersInjector(notificationChannelBuilderProvider, notificationPermissionCheckerProvider, authenticationManagerProvider, authRepositoryProvider, billingManagerProvider, permissionManagerProvider, activationCodeManagerProvider, tangerineModuleProvider, notificationDialogRequestReceiverProvider, gsonProvider);
    }

    /**
     * This is the untyped entry point. Passing anything other than a YLMainActivity throws a
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
      injectMembers((YLMainActivity) instance);
    }

    /**
     * get() is called again on every injection, so whether two activities share an object depends
     * on the provider. Fields are set one at a time with no rollback. If a get() throws, the
     * earlier fields stay set and the later ones keep their old values.
     */
    public void injectMembers(YLMainActivity instance) {
      injectNotificationChannelBuilder(instance, (NotificationChannelBuilder) notificationChannelBuilderProvider.get());
      injectNotificationPermissionChecker(instance, (NotificationPermissionChecker) notificationPermissionCheckerProvider.get());
      injectAuthenticationManager(instance, (AuthenticationManager) authenticationManagerProvider.get());
      injectAuthRepository(instance, (YLAuthRepository) authRepositoryProvider.get());
      injectBillingManager(instance, (BillingManager) billingManagerProvider.get());
      injectPermissionManager(instance, (PermissionManager) permissionManagerProvider.get());
      injectActivationCodeManager(instance, (ActivationManager) activationCodeManagerProvider.get());
      injectTangerineModule(instance, (YLTangerine) tangerineModuleProvider.get());
      injectNotificationDialogRequestReceiver(instance, (NotificationDialogRequestReceiver) notificationDialogRequestReceiverProvider.get());
      injectGson(instance, (Gson) gsonProvider.get());
    }

    /**
     * Each static setter writes one field directly with no null check. Callers can use them to
     * replace a single dependency without going through the providers.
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

    public static void injectGson(YLMainActivity instance, Gson gson) {
      instance.gson = gson;
    }
}
