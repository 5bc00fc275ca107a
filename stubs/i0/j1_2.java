// Stand-in: androidx.compose.material.ScaffoldKt under its obfuscated name. Scaffold's name is mangled (its colours are value classes), which Java cannot write: b hands its arguments, the composer's flags and the defaults mask included, to the real Scaffold-27mzLpw.
package i0;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class j1_2 {

    private static final Method SCAFFOLD;

    static {
        try {
            // If the library has no public Scaffold-27mzLpw with exactly these parameter types,
            // loading this class fails with ExceptionInInitializerError, before any call is made;
            // a direct call would instead fail only when it is reached.
            SCAFFOLD = ScaffoldKt.class.getMethod("Scaffold-27mzLpw", Modifier.class, ScaffoldState.class, Function2.class,
                    Function2.class, Function3.class, Function2.class, int.class, boolean.class, Function3.class, boolean.class,
                    Shape.class, float.class, long.class, long.class, long.class, long.class, long.class, Function3.class,
                    Composer.class, int.class, int.class, int.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private j1_2() {
    }

    // Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
    // floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled, drawerShape,
    // drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor, content)
    public static void b(Modifier modifier, ScaffoldState scaffoldState, Function2 topBar, Function2 bottomBar,
            Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition,
            boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, Shape drawerShape,
            float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor,
            long backgroundColor, long contentColor, Function3 content, Composer composer, int changed, int changed1,
            int defaults) {
        try {
            SCAFFOLD.invoke(null, modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton,
                    floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent, drawerGesturesEnabled,
                    drawerShape, drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor,
                    backgroundColor, contentColor, content, composer, changed, changed1, defaults);
        } catch (InvocationTargetException e) {
            // Rethrows the exception that Scaffold itself threw, unwrapped from
            // InvocationTargetException, so callers see it as they would from a direct call; the
            // RuntimeException return type only lets the call site write throw.
            throw sneakyThrow(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
