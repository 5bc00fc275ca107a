/*
 * Provides a one-argument float function that reads its two float references and the range again
 * on every call, so later writes to those references change its results.
 */
package app.lambda;

import app.lambda.H1_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

// Maps a value inside the range to a fraction in [0, 1] and interpolates between the two referenced offsets.
public final class ScaleToOffsetReference extends va.j implements Function1 {
    public final Ref.FloatRef endRef;
    public final kotlin.ranges.ClosedFloatingPointRange range;
    public final Ref.FloatRef startRef;

    public ScaleToOffsetReference(kotlin.ranges.ClosedFloatingPointRange range, Ref.FloatRef startRef, Ref.FloatRef endRef) {
        super(1, 0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "scaleToOffset", "invoke$scaleToOffset(Lkotlin/ranges/ClosedFloatingPointRange;Lkotlin/jvm/internal/Ref$FloatRef;Lkotlin/jvm/internal/Ref$FloatRef;F)F");
        this.range = range;
        this.startRef = startRef;
        this.endRef = endRef;
    }

    @Override
    public final Object invoke(Object arg) {
        float value = ((Number) arg).floatValue();
        float start = this.startRef.element;
        float end = this.endRef.element;
        float constant = H1_2.a;
        float rangeEnd = ((Float) this.range.getEndInclusive());
        float rangeStart = ((Float) this.range.getStart());
        float span = rangeEnd - rangeStart;
        // A zero-width range gives a fraction of 0 instead of dividing by zero. Example: range 10
        // to 30 and input 15 give (15 - 10) / 20 = 0.25, which is passed to e with 0 and 1 and
        // then to d with the two referenced values.
        return s6.j0_2.d(start, end, com.bumptech.glide.e_2.e(span == 0.0F ? 0.0F : (value - rangeStart) / span, 0.0F, 1.0F));
    }
}
