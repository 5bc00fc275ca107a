/*
 * Lays out a button's icon and text in a row whose horizontal arrangement comes from the button's
 * alignment, with the items centered vertically. The row's modifier depends on whether the outer
 * modifier contains the element that FullWidthCheck compares against. An icon goes before or after
 * the text according to the icon position. A gap spacer separates the two only when both are
 * shown, and the text takes the remaining width through a layout weight of 1.
 */
package app.atom.content2;

import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;

import androidx.compose.runtime.internal.ComposableLambda;

import composelayout.Layouts;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import composenode.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;

import composeoutlines.ComposeCalls;

import composeruntime.ComposeRuntime;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import composeruntime.SkippableUpdater;

import composeui.Alignments;
import composeui.EmptyModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import kotlincore.Unit;

import kotlinfunctions.Function3Action;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.Arrangement;
import layoutpolicies.RowLayout;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Button;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.HorizontalAlignmentExtKt;

import androidx.compose.foundation.layout.SpacerKt;

public final class ButtonContent extends Lambda implements Function3Action {
    public final Modifier modifier;
    public final Button button;
    /**
     * Uri.EMPTY means no icon is drawn on either side, even when the icon is not hidden.
     */
    public final Uri iconUri;
    /**
     * An empty string is treated like hidden text, so neither the text nor any gap spacer is
     * emitted.
     */
    public final String text;

    public ButtonContent(Modifier modifier, Button button, Uri uri, String text) {
        super(3);
        this.modifier = modifier;
        this.button = button;
        this.iconUri = uri;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changedFlags & 81) != 16 || !((Composer) composer).getSkipping()) {
            FullWidthCheck fullWidthCheck = FullWidthCheck.INSTANCE;
            // If any element of the incoming modifier equals the one FullWidthCheck builds, the
            // row gets a modifier from that same helper; otherwise it gets one built with 1.0.
            Modifier contentModifier = this.modifier.any(fullWidthCheck) ? androidx.compose.foundation.layout.c_2.t(EmptyModifier.INSTANCE) : androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f);
            Alignment.Vertical centerVertically = Alignments.centerVertically;
            Button button = this.button;
            // The arrangement follows button.getAlign(), while vertical centering is fixed.
            Arrangement.Horizontal composeArrangementHorizontal = HorizontalAlignmentExtKt.getComposeArrangementHorizontal(button.getAlign());
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(693286680);
            MeasurePolicy measurePolicy = RowLayout.measurePolicy(composeArrangementHorizontal, centerVertically, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeSetters.constructor;
            ComposableLambda materializer = Layouts.materializerOf(contentModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(measurePolicy, composerImpl, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composerImpl, NodeSetters.setLocals);
            Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeCalls.updateCompoundKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            ComposeCalls.startContent(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            composerImpl.startReplaceableGroup(779852367);
            // The start icon is drawn only when it is shown, positioned at START and has a URI
            // other than Uri.EMPTY. The gap spacer follows only if visible, non-empty text comes
            // next, so an icon with empty text is emitted alone.
            if (!button.getIconHidden() && button.getIconPosition() == Button.IconPosition.START) {
                Uri uri = this.iconUri;
                if (!Intrinsics.areEqual(uri, Uri.EMPTY)) {
                    // The icon receives the font of the button's text along with the URI.
                    AtomButtonKt._access$Icon(EmptyModifier.INSTANCE, button.getText().getFont(), uri, composerImpl, 518, 0);
                    if (!button.getTextHidden() && this.text.length() > 0) {
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.n(EmptyModifier.INSTANCE, Dp.getComposeDp_D9Ej5fM(button.getGap_La96OBg())), composerImpl, 0);
                    }
                }
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(779852978);
            // The text uses a LayoutWeightElement of weight 1.0, so it fills what the icons leave.
            // The guard above it cannot throw for this constant.
            if (!button.getTextHidden() && this.text.length() > 0) {
                if (!(1.0F > 0.0)) {
                    throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
                }
                AtomTextKt.AtomText(new LayoutWeightElement(com.bumptech.glide.e_2.c(1.0f, Float.MAX_VALUE), false), button.getText(), this.text, composerImpl, 0, 0);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.startReplaceableGroup(-86457528);
            // The end icon mirrors the start case, but the spacer comes before the icon and sits
            // in its own nested group, so the group keys differ from the start side.
            if (!button.getIconHidden() && button.getIconPosition() == Button.IconPosition.END) {
                Uri uri2 = this.iconUri;
                if (!Intrinsics.areEqual(uri2, Uri.EMPTY)) {
                    composerImpl.startReplaceableGroup(779853504);
                    if (!button.getTextHidden() && this.text.length() > 0) {
                        SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.n(EmptyModifier.INSTANCE, Dp.getComposeDp_D9Ej5fM(button.getGap_La96OBg())), composerImpl, 0);
                    }
                    composerImpl.endReplaceableGroup();
                    AtomButtonKt._access$Icon(EmptyModifier.INSTANCE, button.getText().getFont(), uri2, composerImpl, 518, 0);
                }
            }
            // After endContent closes the row content, the explicit endReplaceableGroup keeps the
            // groups opened before the node balanced, so both calls must stay in this order.
            ComposeCalls.endContent(composerImpl, false, false, true, false);
            composerImpl.endReplaceableGroup();
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
