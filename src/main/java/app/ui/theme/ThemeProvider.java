package app.ui.theme;

import androidx.compose.material.ripple.RippleAlpha;

/**
 * Contract for theme values: a color packed into a long and a RippleAlpha, each read through the
 * Composer passed in.
 */
public interface ThemeProvider {
    long color(androidx.compose.runtime.Composer composer);
    RippleAlpha padding(androidx.compose.runtime.Composer composer);
}
