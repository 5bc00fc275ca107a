package app.ui.theme;

/**
 * Both members read from the composer, so they are meant to be called during composition.
 */
public interface ThemeProvider {
    long color(androidx.compose.runtime.Composer composer);
    LambdaInt padding(androidx.compose.runtime.Composer composer);
}
