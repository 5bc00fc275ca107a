/*
 * Two-argument function that ignores an int and a list and always returns the empty string; one
 * shared instance is kept in the static field instance.
 */
package app.barcode.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyStringLambda extends Lambda implements Function2 {
    public static final EmptyStringLambda instance = new EmptyStringLambda(2);

    public EmptyStringLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p1).intValue();
        // A null list throws here, before any result is returned.
        Intrinsics.checkNotNullParameter((List) p2, "<anonymous parameter 1>");
        return "";
    }
}
