// Stand-in: androidx.compose.material.IconKt under its obfuscated name. Icon's name is mangled (its tint is a value class), which Java cannot write: a hands its arguments, the composer's flags and the defaults mask included, to the real Icon-ww6aTOc.
package app.lambda;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class J0_2 {

    private static final Method ICON;

    static {
        try {
            ICON = IconKt.class.getMethod("Icon-ww6aTOc", Painter.class, String.class, Modifier.class, long.class,
                    Composer.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private J0_2() {
    }

    // Icon(painter, contentDescription, modifier, tint)
    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invoke(null, painter, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (InvocationTargetException e) {
            throw sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
