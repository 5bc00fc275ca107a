/*
 * Packs a composable call into a two-argument function so it can be invoked again later with a
 * fresh Composer. The constructor captures a selector, a target, two arguments and a flags value.
 * invoke switches on the selector, casts the three captured objects to the types that branch
 * needs, and calls one composable with them, the Composer and the flags after they pass through
 * q_2.U. Selectors 0 to 28 each pick one call, and every other value takes the default branch.
 * Every branch returns Unit.INSTANCE, so the function's result carries no data.
 */
package app.ui.compose;

import androidx.compose.ui.layout.MeasurePolicy;
import Q0.c0_2;
import androidx.compose.ui.layout.SubcomposeLayoutState;

import S0.e0_2;

import T0.Y_2;

import a0.N_2;
import a0.t_2;

import android.net.Uri;

import g4.f_2;

import ha.Unit;

import app.lambda.O1_2;
import app.lambda.Q1_2;

import java.util.List;

import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.core.presentation.view.model.ErrorActionType;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.CardItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.HorizontalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.ImageItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.TextItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemBKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemCKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemDKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VerticalItemEKt;
import li.yapp.sdk.features.atom.presentation.view.composable.page.BasicPageKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialogKt;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState;
import li.yapp.sdk.model.YLRouteitem;
import li.yapp.sdk.support.HealthCare;

import p1.j;

import s6.s0_2;

import t6.f3_2;

import ua.Function0;
import ua.Function1;
import ua.Function2;

import va.Lambda;

import androidx.compose.ui.Modifier;

// Re-invokes the composable chosen by selector with the captured target and arguments.
public final class BlueprintComposable extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke; it is fixed at construction and must match the types stored in
     * target, arg1 and arg2, or the casts fail with ClassCastException when invoke runs.
     */
    public final int selector;
    /**
     * Usually the first argument of the call, but in selectors 0 and 7 it is the object whose
     * method is called.
     */
    public final Object target;
    /**
     * Second argument of the call in most branches; in selectors 22 and 23 it is the Modifier, and
     * in selector 7 it is passed on without a cast.
     */
    public final Object arg1;
    /**
     * Third argument of the call; for selector 5 and the atom item branches 8 to 20 it is the
     * AtomInterface.
     */
    public final Object arg2;
    /**
     * Raw flags captured at construction; each branch sets bit 0 with flags | 1 before passing the
     * value through q_2.U.
     */
    public final int flags;

    /**
     * Parameters come in the order target, arg1, arg2, flags, selector, with the selector last;
     * both flags and selector are ints, so swapping them still compiles.
     */
    public BlueprintComposable(Object target, Object arg1, Object arg2, int flags, int selector) {
        super(2);
        this.selector = selector;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
    }

    /**
     * The flags handed to the composable come from the captured flags field, not from changed,
     * which is only cast to Number; a composer of another type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int selectorValue = this.selector;
        Composer host = (Composer) composer;
        ((Number) changed).intValue();
        switch (selectorValue) {
            case 0: {
                // Worked example: captured flags 6 become 7 and flags 1 stay 1, and q_2.U receives
                // that value. Selector 0 then calls HealthCare.UI on target with the state and
                // interface.
                int updatedFlags = q_2.U(this.flags | 1);
                HealthCareState state = (HealthCareState) this.arg1;
                HealthCareInterface hci = (HealthCareInterface) this.arg2;
                ((HealthCare) this.target).UI(state, hci, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Selector 1 calls c0_2.a with target as a Modifier, arg1 as a ComposableLambda
                // and arg2 as a MeasurePolicy, although the local holding it is named density.
                int updatedFlags = q_2.U(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.arg1;
                MeasurePolicy density = (MeasurePolicy) this.arg2;
                c0_2.a((Modifier) this.target, content, density, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                // Selector 2 passes target as a SubcomposeLayoutState, then a Modifier and a
                // Function2 block, to c0_2.c.
                int updatedFlags = q_2.U(this.flags | 1);
                Modifier modifier = (Modifier) this.arg1;
                Function2 block = (Function2) this.arg2;
                c0_2.c((SubcomposeLayoutState) this.target, modifier, block, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                // Selector 3 forwards target, arg1 and arg2 as e0_2, Y_2 and ComposableLambda to
                // T0.f0_2.a.
                int updatedFlags = q_2.U(this.flags | 1);
                T0.f0_2.a((e0_2) this.target, (Y_2) this.arg1, (androidx.compose.runtime.internal.ComposableLambda) this.arg2, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Selector 4 shows the cart dialog; target and both arguments are each cast to
                // Function0, so three callbacks must be captured.
                int updatedFlags = q_2.U(this.flags | 1);
                Function0 onConfirm = (Function0) this.arg1;
                Function0 onDismiss = (Function0) this.arg2;
                CartDialogKt.CartDialog((Function0) this.target, onConfirm, onDismiss, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                // Selector 5 draws a title-and-button block from its blueprint, with target as the
                // Modifier and arg2 as the AtomInterface.
                int updatedFlags = q_2.U(this.flags | 1);
                TitleButtonBlockViewBlueprint blueprint = (TitleButtonBlockViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                TitleButtonKt.TitleButton((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                // Selector 6 hands f3_2.a a target cast to f_2, arg1 as t_2 and arg2 as a
                // SubcomposeLayoutState, even though its local is called scope.
                int updatedFlags = q_2.U(this.flags | 1);
                t_2 stateHolder = (t_2) this.arg1;
                SubcomposeLayoutState scope = (SubcomposeLayoutState) this.arg2;
                f3_2.a((f_2) this.target, stateHolder, scope, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                // Selector 7 calls method c on target itself, cast to N_2; arg1 goes through as a
                // plain Object and only arg2 is cast.
                int updatedFlags = q_2.U(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.arg2;
                ((N_2) this.target).c(this.arg1, content, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                // Selectors 8 to 20 share one shape: target is the Modifier, arg1 the matching
                // atom blueprint type and arg2 the AtomInterface; this one renders CardItemA.
                int updatedFlags = q_2.U(this.flags | 1);
                CardItemAViewBlueprint blueprint = (CardItemAViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                CardItemAKt.CardItemA((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                // Selector 9 renders CardItemB; a CardItemA blueprint captured here would fail the
                // cast.
                int updatedFlags = q_2.U(this.flags | 1);
                CardItemBViewBlueprint blueprint = (CardItemBViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                CardItemBKt.CardItemB((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                // Selector 10 renders CardItemC with the same Modifier, blueprint and
                // AtomInterface order.
                int updatedFlags = q_2.U(this.flags | 1);
                CardItemCViewBlueprint blueprint = (CardItemCViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                CardItemCKt.CardItemC((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                // Selectors 11 to 13 cover the three horizontal item variants, A first.
                int updatedFlags = q_2.U(this.flags | 1);
                HorizontalItemAViewBlueprint blueprint = (HorizontalItemAViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                HorizontalItemAKt.HorizontalItemA((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                // Selector 12 needs a HorizontalItemBViewBlueprint in arg1.
                int updatedFlags = q_2.U(this.flags | 1);
                HorizontalItemBViewBlueprint blueprint = (HorizontalItemBViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                HorizontalItemBKt.HorizontalItemB((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                // Selector 13 needs a HorizontalItemCViewBlueprint in arg1.
                int updatedFlags = q_2.U(this.flags | 1);
                HorizontalItemCViewBlueprint blueprint = (HorizontalItemCViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                HorizontalItemCKt.HorizontalItemC((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                // Selector 14 renders the image item from an ImageItemAViewBlueprint.
                int updatedFlags = q_2.U(this.flags | 1);
                ImageItemAViewBlueprint blueprint = (ImageItemAViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                ImageItemAKt.ImageItemA((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                // Selector 15 renders the text item from a TextItemAViewBlueprint.
                int updatedFlags = q_2.U(this.flags | 1);
                TextItemAViewBlueprint blueprint = (TextItemAViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                TextItemAKt.TextItemA((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                // Selectors 16 to 20 are the five vertical item variants A to E, in order; this
                // one is A.
                int updatedFlags = q_2.U(this.flags | 1);
                VerticalItemAViewBlueprint blueprint = (VerticalItemAViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                VerticalItemAKt.VerticalItemA((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                // Selector 17 renders vertical item B.
                int updatedFlags = q_2.U(this.flags | 1);
                VerticalItemBViewBlueprint blueprint = (VerticalItemBViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                VerticalItemBKt.VerticalItemB((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 18: {
                // Selector 18 renders vertical item C.
                int updatedFlags = q_2.U(this.flags | 1);
                VerticalItemCViewBlueprint blueprint = (VerticalItemCViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                VerticalItemCKt.VerticalItemC((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                // Selector 19 renders vertical item D.
                int updatedFlags = q_2.U(this.flags | 1);
                VerticalItemDViewBlueprint blueprint = (VerticalItemDViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                VerticalItemDKt.VerticalItemD((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                // Selector 20, vertical item E, is the last of the branches that take an
                // AtomInterface.
                int updatedFlags = q_2.U(this.flags | 1);
                VerticalItemEViewBlueprint blueprint = (VerticalItemEViewBlueprint) this.arg1;
                AtomInterface ai = (AtomInterface) this.arg2;
                VerticalItemEKt.VerticalItemE((Modifier) this.target, blueprint, ai, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                // Selector 21 draws a basic page; unlike the item branches, its third argument is
                // a ua.p_2 function, not an AtomInterface.
                int updatedFlags = q_2.U(this.flags | 1);
                BasicPageViewBlueprint blueprint = (BasicPageViewBlueprint) this.arg1;
                ua.p_2 function = (ua.p_2) this.arg2;
                BasicPageKt.BasicPage((Modifier) this.target, blueprint, function, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                // Selector 22 calls i0.e0_2.e with target as O1_2, then arg1 as the Modifier and
                // arg2 as ua.o_2, so the Modifier comes second here.
                int updatedFlags = q_2.U(this.flags | 1);
                i0.e0_2.e((O1_2) this.target, (Modifier) this.arg1, (ua.o_2) this.arg2, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                // Selector 23 mirrors 22 but calls i0.e0_2.h and expects target to be a Q1_2.
                int updatedFlags = q_2.U(this.flags | 1);
                ua.o_2 content = (ua.o_2) this.arg2;
                i0.e0_2.h((Q1_2) this.target, (Modifier) this.arg1, content, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                // Selector 24 shows the error screen for an ErrorType in arg1 and an
                // ErrorActionType in arg2.
                int updatedFlags = q_2.U(this.flags | 1);
                ErrorType type = (ErrorType) this.arg1;
                ErrorActionType actionType = (ErrorActionType) this.arg2;
                ErrorScreenKt.ErrorScreen((Modifier) this.target, type, actionType, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                // Selector 25 draws one entry of the more screen from a YLRouteitem and its click
                // callback.
                int updatedFlags = q_2.U(this.flags | 1);
                YLRouteitem routeitem = (YLRouteitem) this.arg1;
                Function0 onClick = (Function0) this.arg2;
                MoreScreenKt._access$MoreItem((Modifier) this.target, routeitem, onClick, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 26: {
                // Selector 26 draws the whole more list; arg1 is a raw List and arg2 a Function1
                // for item clicks.
                int updatedFlags = q_2.U(this.flags | 1);
                List list = (List) this.arg1;
                Function1 onItemClick = (Function1) this.arg2;
                MoreScreenKt._access$MoreList((Modifier) this.target, list, onItemClick, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 27: {
                // Selectors 27 and 28 both build navigation bar content aligned by arg2; selector
                // 27 shows a logo from a Uri.
                int updatedFlags = q_2.U(this.flags | 1);
                Uri uri = (Uri) this.arg1;
                androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) this.arg2;
                NavigationBarKt.NavigationBarLogo((Modifier) this.target, uri, alignment, host, updatedFlags);
                return Unit.INSTANCE;
            }
            case 28: {
                // Selector 28 shows a String title instead of a logo.
                int updatedFlags = q_2.U(this.flags | 1);
                String title = (String) this.arg1;
                androidx.compose.ui.Alignment.Horizontal alignment = (androidx.compose.ui.Alignment.Horizontal) this.arg2;
                NavigationBarKt.NavigationBarTitle((Modifier) this.target, title, alignment, host, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                // Any selector outside 0 to 28, negative values included, lands here and calls
                // s0_2.a with target as Function0, arg1 as j and arg2 as ComposableLambda.
                int updatedFlags = q_2.U(this.flags | 1);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.arg2;
                s0_2.a((Function0) this.target, (j) this.arg1, content, host, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
