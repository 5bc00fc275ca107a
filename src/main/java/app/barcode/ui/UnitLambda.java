/*
 * No-argument function that does nothing and returns Unit; its two shared instances differ only in
 * classId.
 */
package app.barcode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda zeroInstance = new UnitLambda(0, 0);
    public static final UnitLambda oneInstance = new UnitLambda(0, 1);

    public final int classId;

    public UnitLambda(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, so classId has no effect on the result.
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
