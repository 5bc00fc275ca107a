// Stand-in: androidx.compose.material.ripple.DebugRippleTheme (LocalRippleTheme's default, a class private to material-ripple) under a renamed name; INSTANCE is the library's own instance.
package app.ui.theme;

public final class DefaultValue {

    public static final Object INSTANCE;

    static {
        try {
            java.lang.reflect.Field field = Class.forName("androidx.compose.material.ripple.DebugRippleTheme").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            INSTANCE = field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private DefaultValue() {
    }
}
