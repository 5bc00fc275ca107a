// Stand-in: androidx.compose.ui.semantics.SemanticsPropertiesKt under its obfuscated name; a is its (private) $$delegatedProperties array, the KProperty objects its property delegates receive.
package X0;

import kotlin.reflect.KProperty;

public final class s_2 {

    public static final KProperty[] a;

    static {
        try {
            java.lang.reflect.Field field = androidx.compose.ui.semantics.SemanticsPropertiesKt.class.getDeclaredField("$$delegatedProperties");
            field.setAccessible(true);
            a = (KProperty[]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private s_2() {
    }
}
