/*
 * Parameterless callbacks that do nothing: invoke returns Unit for every classId. The six STUB
 * instances differ only in identity and id.
 */
package app.atom.content2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    /**
     * Each stub is a separate object. Code comparing callbacks by reference treats them as
     * different, even though calling any of them has the same effect.
     */
    public static final NoOpAction STUB0 = new NoOpAction(0, 0);
    public static final NoOpAction STUB1 = new NoOpAction(0, 1);
    public static final NoOpAction STUB2 = new NoOpAction(0, 2);
    public static final NoOpAction STUB3 = new NoOpAction(0, 3);
    public static final NoOpAction STUB4 = new NoOpAction(0, 4);
    public static final NoOpAction STUB5 = new NoOpAction(0, 5);
    public final int classId;

    public NoOpAction(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // Every branch, including default for ids above 4 or below 0, returns Unit with no side
        // effect.
        switch (this.classId) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
