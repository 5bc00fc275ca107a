/*
 * Computes one of five values from a shared E4.p_2 holder, chosen by the kind fixed at
 * construction, and reads the holder's Compose states afresh on each call. Kind 0 returns h.h()
 * and kind 1 pairs it with the value of state field h. Kind 2 and the default fall back from state
 * l to a value derived from j and g. Kind 3 turns h.k() into a fraction between the positions of
 * g's and i's values.
 */
package app.lambda;

import app.lambda.O0_2;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProgressValueLambda extends Lambda implements Function0 {
    public final int kind;
    public final E4.p_2 holder;

    public ProgressValueLambda(E4.p_2 holder, int kind) {
        super(0);
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // Kinds outside 0 to 3 run the default body.
        switch (kind) {
            case 0: {
                E4.p_2 h = holder;
                return h.h();
            }
            case 1: {
                E4.p_2 h = holder;
                return new Pair(h.h(), ((androidx.compose.runtime.State) h.h).getValue());
            }
            case 2: {
                E4.p_2 h = holder;
                Object value = ((androidx.compose.runtime.MutableState) h.l).getValue();
                // A non-null value in l is returned as is; the rest applies only when l holds
                // null.
                if (value == null) {
                    float offset = ((androidx.compose.runtime.MutableFloatState) h.j).getFloatValue();
                    // NaN in j leaves no offset to compare with, so g's value is returned
                    // unchanged.
                    if (Float.isNaN(offset)) {
                        value = ((androidx.compose.runtime.MutableState) h.g).getValue();
                    } else {
                        value = ((androidx.compose.runtime.MutableState) h.g).getValue();
                        O0_2 anchors = h.h();
                        float initialProgress = anchors.c(value);
                        // No search is made when c places g's value exactly at the offset or
                        // yields NaN.
                        if (initialProgress != offset && !Float.isNaN(initialProgress)) {
                            // The boolean given to b is true when g's value sits below the offset
                            // and false when above; a null from b keeps g's value.
                            if (initialProgress < offset) {
                                Object closest = anchors.b(offset, true);
                                if (closest != null) {
                                    value = closest;
                                }
                            } else {
                                Object closest = anchors.b(offset, false);
                                if (closest != null) {
                                    value = closest;
                                }
                            }
                        }
                    }
                }
                return value;
            }
            case 3: {
                E4.p_2 h = holder;
                float initialProgress = h.h().c(((androidx.compose.runtime.MutableState) h.g).getValue());
                float targetProgress = h.h().c(((androidx.compose.runtime.State) h.i).getValue());
                float scale = targetProgress - initialProgress;
                // A span that is NaN or within 1e-6 of zero returns full progress instead of
                // dividing by almost nothing.
                if (!Float.isNaN(scale) && Math.abs(scale) > 1.0E-6f) {
                    // Example: positions 100 and 300 with h.k() at 150 give 50 / 200 = 0.25; the
                    // checks below turn any result under 1e-6, negatives included, into 0 and any
                    // over 0.999999 into 1.
                    float progress = (h.k() - initialProgress) / scale;
                    if (progress < 1.0E-6f) {
                        return 0.0f;
                    }
                    if (progress > 0.999999f) {
                        return 1.0f;
                    }
                    return progress;
                }
                return 1.0f;
            }
            default: {
                E4.p_2 h = holder;
                Object value = ((androidx.compose.runtime.MutableState) h.l).getValue();
                if (value == null) {
                    float offset = ((androidx.compose.runtime.MutableFloatState) h.j).getFloatValue();
                    if (Float.isNaN(offset)) {
                        value = ((androidx.compose.runtime.MutableState) h.g).getValue();
                    } else {
                        // Unlike kind 2, the offset goes to h.g together with 0.0f and g's value,
                        // and whatever h.g returns is the result, with no null fallback.
                        value = h.g(offset, 0.0f, ((androidx.compose.runtime.MutableState) h.g).getValue());
                    }
                }
                return value;
            }
        }
    }
}
