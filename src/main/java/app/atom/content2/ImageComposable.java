/*
 * Captures arguments for one of two composables and replays them with a composer. Kinds 0 and 1
 * both call AtomImageKt.AtomImage with identical arguments, and any other kind makes the
 * transition-taking call with a visibility flag, enter and exit transitions and a label. The
 * second constructor fixes kind to 2 and puts those values into the same generic fields.
 */
package app.atom.content2;

import android.net.Uri;

import composeruntime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlincore.Unit;

import kotlinfunctions.Function2;
import kotlinfunctions.Function3Action;

import kotlininternal.Lambda;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;

public final class ImageComposable extends Lambda implements Function2 {
    /**
     * Set by the first constructor's caller; 0 and 1 behave the same.
     */
    public final int kind;
    public final Modifier modifier;
    /**
     * Generic slots holding the image URI, Image and RectDp for the image kinds, or the enter
     * transition, exit transition and label for kind 2.
     */
    public final Object source;
    public final Object imageOrParams;
    public final Object dataValue;
    /**
     * Placeholder flag for the image kinds, reused as the visibility flag for kind 2.
     */
    public final boolean showPlaceholder;
    public final Function3Action content;
    public final int changed;
    public final int changed2;

    public ImageComposable(Modifier modifier, Uri uri, Image image, RectDp rectDp, boolean showPlaceholder, Function3Action content, int changed, int changed2, int kind) {
        super(2);
        this.kind = kind;
        this.modifier = modifier;
        this.source = uri;
        this.imageOrParams = image;
        this.dataValue = rectDp;
        this.showPlaceholder = showPlaceholder;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    /**
     * Always sets kind 2, so instances built here take the default branch.
     */
    public ImageComposable(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3Action content, int changed, int changed2) {
        super(2);
        this.kind = 2;
        this.showPlaceholder = visible;
        this.modifier = modifier;
        this.source = enter;
        this.imageOrParams = exit;
        this.dataValue = label;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                // The stored changed value gets its lowest bit set before updateChangedFlags,
                // while changed2 is passed through unchanged; for kind 2 it becomes the final
                // argument.
                int updatedFlags = ComposeRuntime.updateChangedFlags(this.changed | 1);
                boolean placeholder = this.showPlaceholder;
                Function3Action imageContent = this.content;
                AtomImageKt.AtomImage(this.modifier, (Uri) this.source, (Image) this.imageOrParams, (RectDp) this.dataValue, placeholder, imageContent, composer, updatedFlags, this.changed2);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int updatedFlags2 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                boolean placeholder2 = this.showPlaceholder;
                Function3Action imageContent2 = this.content;
                AtomImageKt.AtomImage(this.modifier, (Uri) this.source, (Image) this.imageOrParams, (RectDp) this.dataValue, placeholder2, imageContent2, composer2, updatedFlags2, this.changed2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) flagsArg).intValue();
                int updatedFlags3 = ComposeRuntime.updateChangedFlags(this.changed | 1);
                ExitTransition exit = (ExitTransition) this.imageOrParams;
                int defaults = this.changed2;
                androidx.compose.animation.a_2.c(this.showPlaceholder, this.modifier, (EnterTransition) this.source, exit, (String) this.dataValue, this.content, composer3, updatedFlags3, defaults);
                return Unit.INSTANCE;
        }
    }
}
