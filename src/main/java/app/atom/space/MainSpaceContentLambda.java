/*
 * Three-argument content block for an AtomContainer scope. It casts its arguments to a BoxScope, a
 * Composer and a change mask and passes the scope with the label "$this$AtomContainer" to
 * va.l_2.e. Unless the block is skipped, it calls MainSpaceKt._access$MainSpaceContents with the
 * fixed modifier androidx.compose.foundation.layout.c_2.c, the stored state, the blueprint's
 * groups and padding, the three slots and the click callback.
 */
package app.atom.space;

import androidx.compose.foundation.layout.BoxScope;

import ha.m_2;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import ua.o_2;
import ua.p_2;

import va.n_2;

public final class MainSpaceContentLambda extends n_2 implements o_2 {

    public final p_2 firstSlot;

    public final ua.k_2 onItemClick;

    public final p_2 secondSlot;

    public final p_2 thirdSlot;

    public final MainSpaceViewBlueprint blueprint;

    public final MainSpaceState state;

    public MainSpaceContentLambda(MainSpaceState state, MainSpaceViewBlueprint blueprint, p_2 firstSlot, p_2 secondSlot, p_2 thirdSlot, ua.k_2 onItemClick) {
        this.state = state;
        this.blueprint = blueprint;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.onItemClick = onItemClick;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        va.l_2.e(scope, "$this$AtomContainer");
        // The call runs when the masked value differs from 16 or the composer is not skipping; for
        // example changed 0 gives 0 and composes.
        if ((changed & 81) != 16 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            // getGroups and getPadding are called on each run rather than stored, and 518 goes in
            // as the change mask.
            MainSpaceKt._access$MainSpaceContents(androidx.compose.foundation.layout.c_2.c, this.state, this.blueprint.getGroups(), this.blueprint.getPadding(), this.firstSlot, this.secondSlot, this.thirdSlot, this.onItemClick, composer, 518);
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        // Both paths return m_2.a.
        return m_2.a;
    }
}
