/*
 * Re-enters HorizontalItemContentLayout with the arguments captured at construction, so the
 * composable can be called again with only a Composer. Each call derives fresh flags from the
 * captured changed value. It forwards the modifier, size, image position, disclosure indicator
 * appearance, the two content functions and the three accessory lists unchanged, in that order.
 */
package app.ui.accessory;

import ui.UiModifier;

import java.util.List;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;

import internal.Lambda;

/**
 * The arity of 2 matches the (Composer, int) call. The int argument must be a Number or the
 * unboxing throws ClassCastException, but the forwarded flags come from the captured field.
 */
public final class HorizontalItemContentComposable extends Lambda implements Function2 {
    public final UiModifier modifier;
    public final float size;
    public final HorizontalItemImagePosition imagePosition;
    public final DisclosureIndicatorAppearance disclosureIndicatorAppearance;
    public final Function2 firstContent;
    public final Function2 secondContent;
    /**
     * The three accessory lists are passed through as separate arguments, and this wrapper neither
     * merges nor filters them.
     */
    public final List accessories;
    public final List innerAccessories;
    public final List outerAccessories;
    /**
     * These are the flags from the original call. invoke sets bit 0 before handing them to
     * updateChangedFlags.
     */
    public final int changed;

    public HorizontalItemContentComposable(UiModifier modifier, float size, HorizontalItemImagePosition horizontalItemImagePosition, DisclosureIndicatorAppearance disclosureIndicatorAppearance, Function2 firstContent, Function2 secondContent, List list, List list2, List list3, int changed) {
        super(2);
        this.modifier = modifier;
        this.size = size;
        this.imagePosition = horizontalItemImagePosition;
        this.disclosureIndicatorAppearance = disclosureIndicatorAppearance;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.accessories = list;
        this.innerAccessories = list2;
        this.outerAccessories = list3;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer) obj;
        ((Number) obj2).intValue();
        // For example, changed 6 becomes 6 | 1 = 7 before updateChangedFlags, while a value that
        // already has bit 0 set reaches it as is.
        int changedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
        List innerAccessories = this.innerAccessories;
        List outerAccessories = this.outerAccessories;
        HorizontalItemContentLayoutKt.HorizontalItemContentLayout(this.modifier, this.size, this.imagePosition, this.disclosureIndicatorAppearance, this.firstContent, this.secondContent, this.accessories, innerAccessories, outerAccessories, composerHost, changedFlags);
        return Unit.INSTANCE;
    }
}
