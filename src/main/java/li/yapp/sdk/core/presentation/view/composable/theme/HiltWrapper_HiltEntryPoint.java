package li.yapp.sdk.core.presentation.view.composable.theme;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt's public wrapper of the theme's entry point into the application component (the component,
 * app.injection.AppEntryPointHolder, implements it). No present caller reads anything through it,
 * so it declares no member.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface HiltWrapper_HiltEntryPoint {
}
