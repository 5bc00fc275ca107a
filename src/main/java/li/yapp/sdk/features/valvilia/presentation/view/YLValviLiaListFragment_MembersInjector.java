/*
 * Gives the dependency injector a way to set YLValviLiaListFragment's image loader directly.
 * injectMembers takes one value from the provider and hands it to the static setter, which can
 * also be called alone; create only wraps the constructor.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

/**
 * Fills the image loader field of YLValviLiaListFragment. The provider is queried on every
 * injectMembers call.
 */
public final class YLValviLiaListFragment_MembersInjector implements dagger.MembersInjector {
  public final javax.inject.Provider imageLoaderProvider;

  public YLValviLiaListFragment_MembersInjector(
      javax.inject.Provider imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider imageLoaderProvider) {
    return new YLValviLiaListFragment_MembersInjector(imageLoaderProvider);
  }

  public void injectMembers(Object instance) {
    // An instance that is not a YLValviLiaListFragment throws ClassCastException.
    injectMembers((YLValviLiaListFragment) instance);
  }

  public void injectMembers(YLValviLiaListFragment instance) {
    // The provider's result is cast, so a value that is not a ValviLiaImageLoader fails here.
    injectImageLoader(instance, (ValviLiaImageLoader) imageLoaderProvider.get());
  }

  public static void injectImageLoader(YLValviLiaListFragment instance,
      ValviLiaImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
