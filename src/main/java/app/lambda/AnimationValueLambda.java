package app.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationValueLambda extends Lambda implements Function0 {
    public final Aa.a_2 valueRange;
    public final ScaleToOffsetReference scaleFunction;
    public final float offset;
    public final androidx.compose.runtime.MutableFloatState animatedValue;
    public final Aa.a_2 targetRange;

    public AnimationValueLambda(Aa.a_2 valueRange, ScaleToOffsetReference scaleFunction, float offset, androidx.compose.runtime.MutableFloatState animatedValue, Aa.a_2 targetRange) {
        super(0);
        this.valueRange = valueRange;
        this.scaleFunction = scaleFunction;
        this.offset = offset;
        this.animatedValue = animatedValue;
        this.targetRange = targetRange;
    }

    @Override
    public final Object invoke() {
        Aa.a_2 range = this.valueRange;
        float start = range.a;
        // Changes smaller than a thousandth of the range are ignored.
        float tolerance = (range.b - start) / 1000;
        float scaled = ((Number) this.scaleFunction.invoke(Float.valueOf(this.offset))).floatValue();
        androidx.compose.runtime.MutableFloatState state = this.animatedValue;
        // The value is written only when it moves by more than the tolerance and the current value
        // lies inside targetRange. A current value outside targetRange is never overwritten.
        if (Math.abs(scaled - ((Number) state.getValue()).floatValue()) > tolerance) {
            Comparable comparable = (Comparable) state.getValue();
            Aa.a_2 bounds = this.targetRange;
            float current = ((Number) comparable).floatValue();
            if (current >= bounds.a && current <= bounds.b) {
                state.setValue(Float.valueOf(scaled));
            }
        }
        return Unit.INSTANCE;
    }
}
