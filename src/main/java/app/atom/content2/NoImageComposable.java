/*
 * Stores a modifier, a color, a ratio and two changed values, and calls AtomNoImage again with
 * them when invoked with a composer.
 */
package app.atom.content2;

import composeruntime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlincore.Unit;

import kotlinfunctions.Function2;

import kotlininternal.Lambda;

import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;

public final class NoImageComposable extends Lambda implements Function2 {
    public final Modifier modifier;
    /**
     * Color kept as a long and passed straight through.
     */
    public final long color;
    public final Ratio ratio;
    public final int changed;
    public final int changed2;

    public NoImageComposable(Modifier modifier, long color, Ratio ratio, int changed, int changed2) {
        super(2);
        this.modifier = modifier;
        this.color = color;
        this.ratio = ratio;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Only changed is adjusted, by setting its lowest bit and updating it; a stored 4 becomes
        // updateChangedFlags(5), while changed2 goes through as is.
        int updatedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
        AtomNoImageKt.AtomNoImage_3IgeMak(this.modifier, this.color, this.ratio, composer, updatedFlags, this.changed2);
        return Unit.INSTANCE;
    }
}
