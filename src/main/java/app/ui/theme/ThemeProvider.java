package app.ui.theme;

/**
 * Both members read from the composer, so they are meant to be called during composition.
 */
public interface ThemeProvider {
    long color(k0.p_2 composer);
    LambdaInt padding(k0.p_2 composer);
}
