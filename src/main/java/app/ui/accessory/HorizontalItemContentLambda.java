/*
 * Holds one of two deferred composable calls behind a single Function2, chosen by which
 * constructor built the instance. The first constructor stores a RowScope, a size, an image
 * position and two content functions for HorizontalItemContentLayoutKt._access$Contents_DzVHIIc.
 * The second stores a ScaleToOffsetReference, two ValueSources, a ComposeState and a size for
 * ScaleToOffsetComposables.ScaleToOffset. Both paths forward the captured changed value with bit 0
 * set, passed through updateChangedFlags.
 */
package app.ui.accessory;

import androidx.compose.foundation.layout.RowScope;

import values.ValueSource;

import widget.ScaleToOffsetComposables;
import app.lambda.ScaleToOffsetReference;

import runtime.ComposeRuntime;
import runtime.ComposeState;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import base.Unit;

import functions.Function2;

import internal.Lambda;

public final class HorizontalItemContentLambda extends Lambda implements Function2 {
    // Selects which of the two captured calls this instance performs.
    public final int variant;
    /**
     * target, first, second and third are untyped slots whose meaning depends on variant. invoke
     * casts them back, so each must hold the type its constructor stored, or the cast throws
     * ClassCastException.
     */
    public final Object target;
    public final float size;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    /**
     * Variant 0 puts the RowScope in target, the image position in first, and the two content
     * functions in second and third.
     */
    public HorizontalItemContentLambda(RowScope contentScope, float size, HorizontalItemImagePosition horizontalItemImagePosition, Function2 firstContent, Function2 secondContent, int changed) {
        super(2);
        this.variant = 0;
        this.target = contentScope;
        this.size = size;
        this.first = horizontalItemImagePosition;
        this.second = firstContent;
        this.third = secondContent;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0 takes the ScaleToOffset branch. Only the two constructors set
        // variant, to 0 or 1.
        switch (this.variant) {
            case 0:
                Composer composerHost = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
                HorizontalItemContentLayoutKt._access$Contents_DzVHIIc((RowScope) this.target, this.size, (HorizontalItemImagePosition) this.first, (Function2) this.second, (Function2) this.third, composerHost, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composerHost2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                // Here size comes after the state, whereas in the variant 0 call it comes right
                // after the receiver.
                ScaleToOffsetComposables.ScaleToOffset((ScaleToOffsetReference) this.target, (ValueSource) this.first, (ValueSource) this.second, (ComposeState) this.third, this.size, composerHost2, changedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 puts the reference in target, the two value sources in first and second, and the
     * state in third. size keeps its own field in both variants.
     */
    public HorizontalItemContentLambda(ScaleToOffsetReference scaleToOffsetReference, ValueSource firstSource, ValueSource secondSource, ComposeState composeState, float size, int changed) {
        super(2);
        this.variant = 1;
        this.target = scaleToOffsetReference;
        this.first = firstSource;
        this.second = secondSource;
        this.third = composeState;
        this.size = size;
        this.changed = changed;
    }
}
