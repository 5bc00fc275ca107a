/*
 * Draws an accessory's label inside a box whose content alignment joins the accessory's text
 * alignment with its vertical text position. It is a three-argument composable body that takes the
 * box scope, the composer and the changed flags. When it is not skipped, it maps the horizontal
 * alignment and builds a box measure policy from the combined alignment. It then creates or reuses
 * the layout node and sets its measure policy, locals and key hash. Last, it emits the padded
 * AtomText inside the content and closes it.
 */
package app.atom.content2;

import androidx.compose.ui.Modifier;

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

import androidx.compose.ui.Alignment;
import composeui.Alignments;
import composeui.EmptyModifier;
import androidx.compose.ui.Alignment;

import errors.MapRuntimeException;

import kotlincore.Unit;

import kotlinfunctions.Function3Action;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import layoutpolicies.BoxLayout;
import androidx.compose.foundation.layout.BoxScope;

import li.yapp.sdk.core.presentation.view.composable.extension.AlignmentExtKt;
import li.yapp.sdk.features.atom.domain.entity.appearance.Text;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;

public final class AccessoryTextContent extends Lambda implements Function3Action {
    /**
     * Supplies the text appearance, vertical position, padding and label, which are read again on
     * every invocation that is not skipped.
     */
    public final Accessory accessory;

    public AccessoryTextContent(Accessory accessory) {
        super(3);
        this.accessory = accessory;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScope scope = (BoxScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // Throws if the box scope is null, before any composer group is opened.
        Intrinsics.checkNotNullParameter(scope, "$this$AtomContainer");
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changedFlags & 81) != 16 || !((Composer) composer).getSkipping()) {
            Text.Align align = this.accessory.getAppearance().getText().getAlign();
            Alignment.Horizontal horizontalAlignment;
            // Each of the three Text.Align values maps to one horizontal alignment, and an
            // unmatched value throws MapRuntimeException, so the code never continues without an
            // alignment.
            switch (align) {
                case START:
                    horizontalAlignment = Alignments.start;
                    break;
                case CENTER:
                    horizontalAlignment = Alignments.centerHorizontally;
                    break;
                case END:
                    horizontalAlignment = Alignments.end;
                    break;
                default:
                    throw new MapRuntimeException(17);
            }
            androidx.compose.ui.Modifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            // The vertical part comes from the text vertical position and is joined to the
            // horizontal one through combineWith, giving the box one content alignment.
            Alignment combinedAlignment = AlignmentExtKt.combineWith(VerticalAlignmentExtKt.getComposeAlignmentVertical(this.accessory.getAppearance().getTextVerticalPosition()), horizontalAlignment);
            Composer composerImpl = (Composer) composer;
            // Between the group and node starts here and ComposeCalls.endContent there is no early
            // exit, so any branch added in between must keep the same start and end calls on every
            // path.
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy measurePolicy = BoxLayout.measurePolicy(combinedAlignment, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = NodeSetters.constructor;
            ComposableLambda materializer = Layouts.materializerOf(fillElement);
            composerImpl.startReusableNode();
            // On first composition the node is built from the factory; on recomposition the
            // existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeRuntime.set(measurePolicy, composerImpl, NodeSetters.setMeasurePolicy);
            ComposeRuntime.set(locals, composerImpl, NodeSetters.setLocals);
            Function2 keyHashSetter = NodeSetters.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered value differs;
            // for example, a remembered 42 against a current 42 skips the update.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeCalls.updateCompoundKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            ComposeCalls.startContent(0, materializer, new SkippableUpdater(composerImpl), composerImpl, 2058660585);
            // The text modifier starts from the empty modifier, gets the horizontal alignment and
            // then the vertical alignment through layout helpers, and last the accessory padding.
            // The same two alignments therefore feed both the box and the text, which is drawn
            // with the accessory's text appearance and label.
            AtomTextKt.AtomText(ModifierExtKt.padding(androidx.compose.foundation.layout.c_2.p(androidx.compose.foundation.layout.c_2.s(emptyModifier, horizontalAlignment, true), VerticalAlignmentExtKt.getComposeAlignmentVertical(this.accessory.getAppearance().getTextVerticalPosition()), true), this.accessory.getAppearance().getPadding()), this.accessory.getAppearance().getText(), this.accessory.getLabel(), composerImpl, 0, 0);
            ComposeCalls.endContent(composerImpl, false, true, false, false);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
