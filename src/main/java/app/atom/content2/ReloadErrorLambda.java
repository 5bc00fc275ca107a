/*
 * Stateless content that shows the reload drawable with the localized video loading error message.
 * It uses a modifier built from Modifier.Companion and the value 32, and fixed trailing arguments.
 * One shared INSTANCE is used because nothing is captured.
 */
package app.atom.content2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.lambda.J0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;

import t6.t_2;
import t6.u_2;

public final class ReloadErrorLambda extends Lambda implements Function2 {
    public static final ReloadErrorLambda INSTANCE = new ReloadErrorLambda(2);

    public ReloadErrorLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Flags equal to 2 under mask 11 mean nothing forces a redraw. Only then, and only if the
        // composer allows skipping, is the previous output kept.
        if ((((Number) p2).intValue() & 11) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The drawable and string are resolved through the composer on each composition, not
        // cached in this object.
        J0_2.a(t_2.a(composer, R.drawable.ic_reload), u_2.a(composer, R.string.atom_message_video_loading_error), androidx.compose.foundation.layout.c_2.k(Modifier.Companion, 32), D0.q_2.g, composer, 3464, 0);
        return Unit.INSTANCE;
    }
}
