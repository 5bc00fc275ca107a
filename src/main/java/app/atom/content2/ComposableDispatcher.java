/*
 * Holds up to three arguments, a lambda and two changed values, and on invocation calls again one
 * of four composables chosen by kind. Kind 0 is the error image content, 1 a navigation bar
 * section, 2 a bar graph, and any other value the period segmented buttons. Each branch casts the
 * stored arguments to that composable's parameter types. It passes the stored changed value with
 * its lowest bit set and updated, and changed2 unchanged.
 */
package app.atom.content2;

import composeruntime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Function;
import kotlincore.Unit;

import kotlinfunctions.Function1;
import kotlinfunctions.Function2;
import kotlinfunctions.Function3Action;

import kotlininternal.Lambda;

import androidx.compose.foundation.layout.BoxScope;

import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.healthcare.presentation.entity.GraphParams;
import li.yapp.sdk.features.healthcare.presentation.view.composable.BarGraphKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period;
import li.yapp.sdk.features.healthcare.presentation.view.composable.PeriodSegmentedButtonsKt;
import li.yapp.sdk.features.healthcare.presentation.view.composable.SegmentedButtonsParams;

public final class ComposableDispatcher extends Lambda implements Function2 {
    /**
     * Values other than 0, 1 and 2 all fall into the segmented-button case, so arguments stored
     * for a different kind can fail there with a ClassCastException from the casts.
     */
    public final int kind;
    /**
     * Untyped arguments whose meaning depends on kind; for kind 2 they are the list, the graph
     * params and an Integer, the last of which may be null.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * A content lambda for kinds 0 and 1, and a Function1 callback for the other kinds.
     */
    public final Function lambda;
    /**
     * Changed value from the original call; each branch ORs it with 1 before updateChangedFlags,
     * so a stored 0 is sent as updateChangedFlags(1).
     */
    public final int changed;
    public final int changed2;

    public ComposableDispatcher(Object arg0, Object arg1, Object arg2, Function lambda, int changed, int changed2, int kind) {
        super(2);
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.lambda = lambda;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int updatedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
                Ratio ratio = (Ratio) this.arg2;
                Function3Action content = (Function3Action) this.lambda;
                AtomImageKt.renderErrorContent((BoxScope) this.arg0, (Image) this.arg1, ratio, content, composer, updatedFlags, this.changed2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int updatedFlags2 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                String str = (String) this.arg2;
                Function3Action content2 = (Function3Action) this.lambda;
                // arg1 is passed without a cast, so any object is accepted in that position.
                NavigationBarKt.NavigationBarSection((Modifier) this.arg0, this.arg1, str, content2, composer2, updatedFlags2, this.changed2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int updatedFlags3 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                Integer num = (Integer) this.arg2;
                Function1 callback = (Function1) this.lambda;
                BarGraphKt.BarGraph((List) this.arg0, (GraphParams) this.arg1, num, callback, composer3, updatedFlags3, this.changed2);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int updatedFlags4 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                Period period = (Period) this.arg2;
                Function1 callback2 = (Function1) this.lambda;
                PeriodSegmentedButtonsKt.PeriodSegmentedButtons((Modifier) this.arg0, (SegmentedButtonsParams) this.arg1, period, callback2, composer4, updatedFlags4, this.changed2);
                return Unit.INSTANCE;
        }
    }
}
