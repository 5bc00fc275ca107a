/*
 * Lets Dagger build a PermissionManager for the current activity by calling
 * ActivityModule.permissionManager. get reads the activity from activityProvider on each call, and
 * the module constructs anew, so every get yields a new manager. The static permissionManager does
 * the same for callers already holding the activity. It turns a null result into a
 * NullPointerException.
 */
package li.yapp.sdk.di;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;

/**
 * Dagger factory for ActivityModule.permissionManager(FragmentActivity).
 */
public final class ActivityModule_PermissionManagerFactory implements Factory<PermissionManager> {
  public final ActivityModule module;
  public final Provider<FragmentActivity> activityProvider;

  public ActivityModule_PermissionManagerFactory(ActivityModule module, Provider<FragmentActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PermissionManager get() {
    return permissionManager(module, activityProvider.get());
  }

  public static ActivityModule_PermissionManagerFactory create(ActivityModule module,
      Provider<FragmentActivity> activityProvider) {
    return new ActivityModule_PermissionManagerFactory(module, activityProvider);
  }

  public static PermissionManager permissionManager(ActivityModule instance, FragmentActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.permissionManager(activity));
  }
}
