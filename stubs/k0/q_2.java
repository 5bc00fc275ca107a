// Stand-in: R8-merged Compose-runtime top-level functions under their obfuscated name; each hands on to the real one.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class q_2 {

    private q_2() {
    }

    // updateChangedFlags
    public static int U(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // Updater.set: the body of the inline value-class member, whose mangled name Java cannot call
    public static void S(Object value, Composer composer, Function2 block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    // mutableStateOf(value, policy)
    public static MutableState L(Object value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    // mutableFloatStateOf
    public static MutableFloatState J(float value) {
        return PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
    }

    // mutableIntStateOf
    public static MutableIntState K(int value) {
        return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(value);
    }

    // rememberUpdatedState: the state it remembers is a MutableState
    public static MutableState O(Object value, Composer composer) {
        return (MutableState) SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    // StateFlow.collectAsState(context); bit 1 of defaults leaves the context to its default
    public static State w(StateFlow flow, CoroutineContext context, Composer composer, int defaults) {
        // Passes 0 as both the changed flags and the defaults mask, so the library gets no hint
        // about argument changes; the default context is resolved here instead, and a null context
        // also becomes EmptyCoroutineContext even when bit 1 is clear.
        return SnapshotStateKt.collectAsState(flow, (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, composer, 0, 0);
    }

    // LaunchedEffect(key, block)
    public static void f(Object key, Composer composer, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    // DisposableEffect(key, effect)
    public static void d(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    // createCompositionCoroutineScope(EmptyCoroutineContext, composer), as rememberCoroutineScope does
    public static CoroutineScope z(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    // CompositionLocalProvider(value, content)
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    // CompositionLocalProvider(values, content)
    public static void b(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
