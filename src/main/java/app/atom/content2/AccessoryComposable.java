/*
 * Captures a modifier, an accessory and a changed value so that AccessoryKt.Accessory can be
 * called again later with the same arguments, by invoking this two-argument function with a
 * composer.
 */
package app.atom.content2;

import composeruntime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlincore.Unit;

import kotlinfunctions.Function2;

import kotlininternal.Lambda;

import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;

public final class AccessoryComposable extends Lambda implements Function2 {
    public final Modifier modifier;
    public final Accessory accessory;
    public final int changed;

    public AccessoryComposable(Modifier modifier, Accessory accessory, int changed) {
        super(2);
        this.modifier = modifier;
        this.accessory = accessory;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The stored changed value gets its lowest bit set by the OR before
        // ComposeRuntime.updateChangedFlags runs; for example, a stored 6 is sent as 7.
        int updatedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
        AccessoryKt.Accessory(this.modifier, this.accessory, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
