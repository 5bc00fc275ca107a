/*
 * Recomputes an animated float from a captured offset and writes it into a Compose float state,
 * but only when the new value differs enough and the state's current value still lies in a target
 * range. Each invoke derives a tolerance from the value range, asks the scaling function for the
 * new value, then applies both checks before writing.
 */
package app.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimationValueLambda extends Lambda implements Function0 {
    public final kotlin.ranges.ClosedFloatingPointRange valueRange;
    public final ScaleToOffsetReference scaleFunction;
    public final float offset;
    public final androidx.compose.runtime.MutableFloatState animatedValue;
    public final kotlin.ranges.ClosedFloatingPointRange targetRange;

    public AnimationValueLambda(kotlin.ranges.ClosedFloatingPointRange valueRange, ScaleToOffsetReference scaleFunction, float offset, androidx.compose.runtime.MutableFloatState animatedValue, kotlin.ranges.ClosedFloatingPointRange targetRange) {
        super(0);
        this.valueRange = valueRange;
        this.scaleFunction = scaleFunction;
        this.offset = offset;
        this.animatedValue = animatedValue;
        this.targetRange = targetRange;
    }

    @Override
    public final Object invoke() {
        kotlin.ranges.ClosedFloatingPointRange range = this.valueRange;
        float start = ((Float) range.getStart());
        // Changes smaller than a thousandth of the range are ignored.
        float tolerance = (((Float) range.getEndInclusive()) - start) / 1000;
        // The offset is fixed at construction, so a changed result can only come from the scaling
        // function's own inputs.
        float scaled = ((Number) this.scaleFunction.invoke(Float.valueOf(this.offset))).floatValue();
        androidx.compose.runtime.MutableFloatState state = this.animatedValue;
        // For a value range of 0 to 100 the tolerance is 0.1: a state of 40 stays put for a scaled
        // 40.05 but is rewritten for 41.
        if (Math.abs(scaled - ((Number) state.getValue()).floatValue()) > tolerance) {
            Comparable comparable = (Comparable) state.getValue();
            kotlin.ranges.ClosedFloatingPointRange bounds = this.targetRange;
            float current = ((Number) comparable).floatValue();
            // Both bounds are inclusive, and a NaN current value fails both comparisons, so the
            // state is left unchanged.
            if (current >= ((Float) bounds.getStart()) && current <= ((Float) bounds.getEndInclusive())) {
                state.setValue(Float.valueOf(scaled));
            }
        }
        return Unit.INSTANCE;
    }
}
