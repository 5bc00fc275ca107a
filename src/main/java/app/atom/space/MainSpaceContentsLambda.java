/*
 * Captures every argument of one MainSpaceContents call so the call can be made again later.
 * invoke takes a Composer and an int that it reads and drops, then calls
 * MainSpaceKt._access$MainSpaceContents with the stored values in constructor order. The stored
 * mask always has its lowest bit set before it reaches q_2.U.
 */
package app.atom.space;

import ha.m_2;

import java.util.List;

import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import va.n_2;

import androidx.compose.ui.Modifier;

public final class MainSpaceContentsLambda extends n_2 implements ua.n_2 {

    /**
     * The change mask captured at creation; for example 6 is sent on as q_2.U(7), and 7 stays
     * q_2.U(7).
     */
    public final int changed;

    public final ua.p_2 firstSlot;

    public final List groups;

    public final Modifier modifier;

    public final ua.k_2 onItemClick;

    public final RectDp padding;

    public final ua.p_2 secondSlot;

    public final MainSpaceState state;

    public final ua.p_2 thirdSlot;

    public MainSpaceContentsLambda(Modifier modifier, MainSpaceState state, List groups, RectDp padding, ua.p_2 firstSlot, ua.p_2 secondSlot, ua.p_2 thirdSlot, ua.k_2 onItemClick, int changed) {
        this.modifier = modifier;
        this.state = state;
        this.groups = groups;
        this.padding = padding;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.thirdSlot = thirdSlot;
        this.onItemClick = onItemClick;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only the Composer comes from invoke's arguments; every other value is the one captured
        // by the constructor.
        MainSpaceKt._access$MainSpaceContents(this.modifier, this.state, this.groups, this.padding, this.firstSlot, this.secondSlot, this.thirdSlot, this.onItemClick, composer, q_2.U(this.changed | 1));
        return m_2.a;
    }
}
