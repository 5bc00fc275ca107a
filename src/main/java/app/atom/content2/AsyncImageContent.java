/*
 * Chooses what to draw for an asynchronously loaded image, based on the painter's current state.
 * Empty and unrecognised states emit only an empty group. Loading shows one of three things: an
 * inspection-mode placeholder box with text, a spacer sized by an aspect ratio when autoSize is
 * set, or nothing. Success draws the loaded content with a modifier that depends on the aspect
 * ratio, plus the image's vertical alignment. Error hands off to AtomImageKt.renderErrorContent
 * with the fallback content. Each branch sits in its own replaceable group with a distinct key, so
 * the composer can tell the branches apart when the state changes.
 */
package app.atom.content2;

import android.content.Context;
import android.net.Uri;

import asyncimage.EmptyState;
import asyncimage.ErrorState;
import asyncimage.ImageState;
import asyncimage.LoadingState;
import asyncimage.SubcomposeAsyncImageScope;
import asyncimage.SubcomposeContent;
import asyncimage.SuccessState;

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
import androidx.compose.ui.BiasAlignment;
import composeui.EmptyModifier;
import androidx.compose.ui.Modifier;

import graphics.Colors;
import graphics.Graphics;

import kotlincore.Unit;

import kotlinfunctions.Function3Action;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

import layoutpolicies.BoxLayout;

import li.yapp.sdk.core.domain.util.Ratio;
import li.yapp.sdk.core.util.YLImageUtil;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImageKt;
import li.yapp.sdk.features.atom.presentation.view.composable.extension.VerticalAlignmentExtKt;

import material.Texts;

import platform.AndroidLocals;
import platform.InspectionLocals;

import androidx.compose.foundation.layout.SpacerKt;

import textstyle.TextAlign;

import units.TextUnits;

public final class AsyncImageContent extends Lambda implements Function3Action {
    public final Image image;
    /**
     * Base modifier, used only to build the inspection-mode placeholder box.
     */
    public final Modifier modifier;
    /**
     * Its width ratio sizes the placeholder box, and it is also passed on to the error content.
     */
    public final Ratio ratio;
    /**
     * When true, the loading state outside inspection mode reserves space with a spacer; when
     * false it draws nothing.
     */
    public final boolean autoSize;
    /**
     * Read only in the loading state with an AUTO aspect ratio, to derive the image size from its
     * string form.
     */
    public final Uri uri;
    /**
     * Forwarded to renderErrorContent when the state is an error.
     */
    public final Function3Action fallbackContent;

    public AsyncImageContent(Image image, Modifier modifier, Ratio ratio, boolean autoSize, Uri uri, Function3Action fallbackContent) {
        super(3);
        this.image = image;
        this.modifier = modifier;
        this.ratio = ratio;
        this.autoSize = autoSize;
        this.uri = uri;
        this.fallbackContent = fallbackContent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        SubcomposeAsyncImageScope subcomposeAsyncImageScope = (SubcomposeAsyncImageScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        Intrinsics.checkNotNullParameter(subcomposeAsyncImageScope, "$this$SubcomposeAsyncImage");
        // If the caller's flags hold nothing in the bits of 14, the composer is asked about the
        // scope: 4 is added when it changed, otherwise 2. Those bits are later forwarded as
        // changedFlags & 14.
        if ((changedFlags & 14) == 0) {
            changedFlags |= ((Composer) composer).changed(subcomposeAsyncImageScope) ? 4 : 2;
        }
        // Skip recomposition when nothing changed and the composer allows it.
        if ((changedFlags & 91) != 18 || !((Composer) composer).getSkipping()) {
            // The state is read once, then compared against the EmptyState instance by equality
            // and against the other states by type, in this order.
            ImageState state = subcomposeAsyncImageScope.painter.getState();
            if (Intrinsics.areEqual(state, EmptyState.INSTANCE)) {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceableGroup(-535778994);
                composerImpl.endReplaceableGroup();
            } else if (state instanceof LoadingState) {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceableGroup(-535778939);
                // In the layout inspector a labelled placeholder box is shown instead of the image.
                if (((Boolean) composerImpl.consume(InspectionLocals.localInspectionMode)).booleanValue()) {
                    composerImpl.startReplaceableGroup(-535778858);
                    // The no-image color is converted with Graphics.color and, together with the
                    // rectangle shape, goes into the helpers that build the box modifier from
                    // this.modifier and this.ratio's width ratio.
                    long noImageBackgroundColor = Graphics.color(this.image.getNoImageBackgroundColor());
                    Modifier bodyModifier = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(this.modifier, 1.0f), this.ratio.getWidthRatio()), noImageBackgroundColor, Graphics.rectangleShape);
                    BiasAlignment center = Alignments.center;
                    composerImpl.startReplaceableGroup(733328855);
                    MeasurePolicy measurePolicy = BoxLayout.measurePolicy(center, false, composerImpl);
                    composerImpl.startReplaceableGroup(-1323940314);
                    int keyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = NodeSetters.constructor;
                    ComposableLambda materializer = Layouts.materializerOf(bodyModifier);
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
                    // The placeholder label is drawn at 30 sp in the placeholder text color,
                    // inside the centered box.
                    Texts.text("\u753b\u50cf", null, Colors.placeholderText, TextUnits.sp(30), null, null, null, 0L, null, new TextAlign(3), 0L,
                            0, false, 0, 0, null, null, composerImpl, 3462, 0, 130546);
                    ComposeCalls.endContent(composerImpl, false, true, false, false);
                    composerImpl.endReplaceableGroup();
                } else if (this.autoSize) {
                    composerImpl.startReplaceableGroup(-535778091);
                    Ratio aspectRatio = this.image.getAspectRatio();
                    // This inner group wraps the ratio lookup, including the composition-local
                    // read of the context, and is opened and closed on both paths.
                    composerImpl.startReplaceableGroup(-535778051);
                    float widthRatio;
                    // With an AUTO aspect ratio, the width-to-height ratio comes from
                    // parseImageUrlToSize; a parsed 300 by 200 gives 1.5, and a null size falls
                    // back to 1.0. The width is cast to float first, so the division is not
                    // integer division.
                    if (Intrinsics.areEqual(aspectRatio, Ratio.Companion.getAUTO())) {
                        YLImageUtil.Size size = YLImageUtil.parseImageUrlToSize((Context) composerImpl.consume(AndroidLocals.localContext), this.uri.toString());
                        widthRatio = size != null ? (float) size.getWidth() / size.getHeight() : 1.0F;
                    } else {
                        widthRatio = this.image.getAspectRatio().getWidthRatio();
                    }
                    composerImpl.endReplaceableGroup();
                    SpacerKt.Spacer(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f), widthRatio), composerImpl, 0);
                    composerImpl.endReplaceableGroup();
                } else {
                    // Loading with autoSize off and outside inspection mode emits an empty group,
                    // so nothing takes space until the image arrives.
                    composerImpl.startReplaceableGroup(-535777304);
                    composerImpl.endReplaceableGroup();
                }
                composerImpl.endReplaceableGroup();
            } else if (state instanceof SuccessState) {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceableGroup(-535777194);
                // For AUTO, the loaded content gets a modifier built without a ratio; otherwise
                // the image's own width ratio is applied. Only the scope bits of changedFlags are
                // forwarded.
                SubcomposeContent.content(subcomposeAsyncImageScope, Intrinsics.areEqual(this.image.getAspectRatio(), Ratio.Companion.getAUTO()) ? androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f)) : androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(EmptyModifier.INSTANCE, 1.0f), this.image.getAspectRatio().getWidthRatio()), null, null, VerticalAlignmentExtKt.getComposeAlignment(this.image.getVerticalAlignment()), null, 0.0f, null, false, composerImpl, changedFlags & 14, 246);
                composerImpl.endReplaceableGroup();
            } else if (state instanceof ErrorState) {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceableGroup(-535776614);
                // Error rendering receives this.ratio rather than the image's aspect ratio, along
                // with the fallback content and the scope bits.
                AtomImageKt.renderErrorContent(subcomposeAsyncImageScope, this.image, this.ratio, this.fallbackContent, composerImpl, changedFlags & 14, 0);
                composerImpl.endReplaceableGroup();
            } else {
                Composer composerImpl = (Composer) composer;
                composerImpl.startReplaceableGroup(-535776383);
                composerImpl.endReplaceableGroup();
            }
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
