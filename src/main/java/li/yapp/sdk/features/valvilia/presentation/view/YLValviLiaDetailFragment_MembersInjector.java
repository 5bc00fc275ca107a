/*
 * Gives the dependency injector a way to set fields of YLValviLiaDetailFragment directly, without
 * going through a constructor. injectMembers takes one value from each provider, in the order text
 * appearance mapper then image loader, and passes each to its own static setter. create only wraps
 * the constructor, and the static setters can be called on their own for one field.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

/**
 * Fills the text appearance mapper and image loader fields of YLValviLiaDetailFragment. Both
 * providers are asked again on every injectMembers call.
 */
public final class YLValviLiaDetailFragment_MembersInjector implements dagger.MembersInjector {
  /**
   * Must yield TextAppearanceMapper values; injectMembers casts what it returns.
   */
  public final javax.inject.Provider textAppearanceMapperProvider;

  /**
   * Must yield ValviLiaImageLoader values, also cast in injectMembers.
   */
  public final javax.inject.Provider imageLoaderProvider;

  public YLValviLiaDetailFragment_MembersInjector(
      javax.inject.Provider textAppearanceMapperProvider,
      javax.inject.Provider imageLoaderProvider) {
    this.textAppearanceMapperProvider = textAppearanceMapperProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider textAppearanceMapperProvider,
      javax.inject.Provider imageLoaderProvider) {
    return new YLValviLiaDetailFragment_MembersInjector(textAppearanceMapperProvider, imageLoaderProvider);
  }

  public void injectMembers(Object instance) {
    // Any instance that is not a YLValviLiaDetailFragment throws ClassCastException here.
    injectMembers((YLValviLiaDetailFragment) instance);
  }

  public void injectMembers(YLValviLiaDetailFragment instance) {
    // A provider that returns the wrong type throws ClassCastException here; if the first one
    // fails, the image loader is not set.
    injectTextAppearanceMapper(instance, (TextAppearanceMapper) textAppearanceMapperProvider.get());
    injectImageLoader(instance, (ValviLiaImageLoader) imageLoaderProvider.get());
  }

  public static void injectTextAppearanceMapper(YLValviLiaDetailFragment instance,
      TextAppearanceMapper textAppearanceMapper) {
    // Writes the field directly, so it has to stay reachable from this package.
    instance.textAppearanceMapper = textAppearanceMapper;
  }

  public static void injectImageLoader(YLValviLiaDetailFragment instance,
      ValviLiaImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
