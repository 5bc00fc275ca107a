/*
 * Supplies Unit from a no-argument Kotlin lambda. The four shared instances differ only in
 * variant, and every variant returns Unit.INSTANCE, so any of them can stand where a Function0
 * that does nothing is expected.
 */
package app.preview.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {
    public static final UnitProvider VARIANT_0 = new UnitProvider(0, 0);
    public static final UnitProvider VARIANT_1 = new UnitProvider(0, 1);
    public static final UnitProvider VARIANT_2 = new UnitProvider(0, 2);
    public static final UnitProvider VARIANT_3 = new UnitProvider(0, 3);
    /**
     * Chooses the switch branch, but no branch's result depends on it.
     */
    public final int variant;

    public UnitProvider(int arity, int id) {
        this.variant = id;
        super(arity);
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
