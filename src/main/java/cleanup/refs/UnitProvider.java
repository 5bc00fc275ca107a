/*
 * A shared no-argument function that returns Unit when invoked; the UNIT singleton passes arity 0
 * to Lambda.
 */
package cleanup.refs;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnitProvider extends Lambda<Unit> implements Function0<Unit> {
    public static final UnitProvider UNIT = new UnitProvider(0);

    public UnitProvider(int arity) {
        super(arity);
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
