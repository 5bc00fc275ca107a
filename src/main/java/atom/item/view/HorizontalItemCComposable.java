/*
 * Draws a horizontal item of the three-text kind, chosen by variant: variant 0 emits the
 * blueprint's image, and every other variant builds a layout node holding three texts in order.
 * Each text has its own margin, appearance and string. Each body first checks the flags and the
 * composer's skipping state and does nothing more when skipping is allowed. The blueprint's
 * getters are read on every invoke, so the current values are drawn.
 */
package atom.item.view;

import androidx.compose.ui.layout.MeasurePolicy;
import Q0.c0_2;

import androidx.compose.runtime.CompositionLocalMap;
import k0.v0_2;

import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;

public final class HorizontalItemCComposable extends va.n_2 implements ua.n_2 {

    // Selects which body invoke runs: 0 draws the image, anything else the texts
    public final int variant;
    public final HorizontalItemCViewBlueprint blueprint;

    public HorizontalItemCComposable(HorizontalItemCViewBlueprint horizontalItemCViewBlueprint, int variant) {
        // The 2 passed up matches the composer and flags arguments of invoke.
        super(2);
        this.variant = variant;
        this.blueprint = horizontalItemCViewBlueprint;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {

        switch (this.variant) {

            case 0: {
                androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                // Skips only when flags & 11 equals 2 and the composer is skipping. Flags 2 may
                // skip; flags 10 gives 10 & 11 = 10 and draws.
                if ((flags & 11) == 2 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                    composer.skipToGroupEnd();
                } else {
                    // The image takes its URI, appearance and margin from the blueprint; the
                    // trailing arguments are fixed.
                    AtomImageKt.AtomImage(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f), this.blueprint.getImageUri(), this.blueprint.getImageAppearance(), this.blueprint.getImageViewMargin(), false, null, composerHost, 70, 48);
                }
                return ha.m_2.a;
            }
            // Reached by any variant except 0, so no value fails here; each one renders the texts.
            default: {
                androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) composerObject;
                int flags = ((Number) flagsObject).intValue();
                if ((flags & 11) == 2 && ((androidx.compose.runtime.Composer) composerHost).getSkipping()) {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                    composer.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier modifier = x0.m_2.S;
                    androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                    // Opens the group in which the layout policy and the node are created.
                    composer.startReplaceableGroup(-483455358);
                    MeasurePolicy layoutPolicy = X.y_2.a(X.l_2.c, x0.a_2.e0, composer);
                    composer.startReplaceableGroup(-1323940314);
                    // The compound key hash and the current locals are read before the node starts
                    // and are written into it below.
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    S0.j.E.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
                    androidx.compose.runtime.internal.ComposableLambda content = c0_2.j(fillModifier);
                    // A new node is made from nodeFactory only while inserting. Otherwise the
                    // existing node is reused so its state survives recomposition.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    k0.q_2.S(layoutPolicy, composer, S0.i_2.e);
                    k0.q_2.S(locals, composer, S0.i_2.d);
                    kotlin.jvm.functions.Function2 keyUpdater = S0.i_2.f;
                    // Updates the node's key only when inserting or when the remembered value no
                    // longer equals compositeKey. A remembered 12 with a key of 12 leaves it
                    // alone.
                    if (composer.getInserting() || !va.l_2.a(composer.rememberedValue(), compositeKey)) {
                        Qc.a_2.p(compositeKey, composer, compositeKey, keyUpdater);
                    }
                    // Called before any text, with the node's content lambda and a wrapper around
                    // this composer.
                    Qc.a_2.q(0, content, new v0_2(composer), composer, 2058660585);
                    // The three texts share the same base modifier but are padded by their own
                    // margins: first, second, then third, in that order.
                    AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), this.blueprint.getTextView1Margin()), this.blueprint.getText1Appearance(), this.blueprint.getText1(), composer, 0, 0);
                    AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), this.blueprint.getTextView2Margin()), this.blueprint.getText2Appearance(), this.blueprint.getText2(), composer, 0, 0);
                    AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), this.blueprint.getTextView3Margin()), this.blueprint.getText3Appearance(), this.blueprint.getText3(), composer, 0, 0);
                    // Must stay after the third text so all three are emitted before this closing
                    // call.
                    Qc.a_2.t(composer, false, true, false, false);
                }
                return ha.m_2.a;
            }
        }
    }
}
