/*
 * Three composable bodies share this class, picked by variant. Variant 0 draws the reader's page
 * slider at a given alpha, variant 1 draws a video item for an AtomContainer receiver, and any
 * other variant lays out an optional icon plus label for an OutlinedButton receiver. The model,
 * handler and extra fields hold different types per variant and are cast when used, so a wrong
 * pairing fails only at invoke time. Each body checks its change flags, then either skips to the
 * group end or emits content between matched start and end calls.
 */
package app.ebook.reader;

import callbacks.ActiveChangedCallback;
import effects.ScrollProgressEffect;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoPlaceHolderKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState;
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerStateKt;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import outlines.ComposeOutlines;
import semantics.SemanticsLambdas;

public final class ReaderOverlayLambda extends va.n_2 implements ua.o_2 {
    public final int variant;
    public final Object model;
    public final Object handler;
    public final Object extra;

    /**
     * For variant 0, model is BookPagesData, handler is a one-argument callback and extra is the
     * page-state MutableState. For the button variant, model is a Painter or null, extra is a
     * Color or null, and handler is a three-argument content lambda.
     */
    public ReaderOverlayLambda(Object model, kotlin.Function handler, Object extra, int variant) {
        super(3);
        this.variant = variant;
        this.model = model;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Fixes variant 1. The mediator goes into handler and the player state into extra, not in
     * parameter order.
     */
    public ReaderOverlayLambda(VideoItemAViewBlueprint blueprint, androidx.compose.runtime.MutableState playerState, VideoPlayerMediator mediator) {
        super(3);
        this.variant = 1;
        this.model = blueprint;
        this.extra = playerState;
        this.handler = mediator;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            case 0:
                float alpha = ((Number) first).floatValue();
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = ((Number) third).intValue();
                // If the alpha slot is unset, the composer is asked whether alpha changed, giving
                // 4 or 2. Masking with 91 must leave 18: bit 0 clear, alpha the same (2) and the
                // next slot at 16. Example: flags 16 with alpha unchanged give 18, so the body
                // skips if the composer is skipping.
                if ((((changed & 14) == 0 ? changed | (((androidx.compose.runtime.Composer) composer).changed(alpha) ? 4 : 2) : changed) & 91) == 18
                        && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    float horizontalPadding = 16;
                    androidx.compose.ui.Modifier sliderModifier = ia.A_2.a(androidx.compose.foundation.layout.a_2.n(x0.m_2.S, horizontalPadding, 4, horizontalPadding, 0.0f, 8), alpha);
                    androidx.compose.runtime.MutableState pageState = (androidx.compose.runtime.MutableState) this.extra;
                    // Each run reads the current page state out of the shared MutableState and the
                    // page count from the BookPagesData model.
                    BookReaderPageState readerState = BookReaderKt._access$BookReader$lambda$4(pageState);
                    int pageCount = ((BookPagesData) this.model).getPageCount();
                    androidx.compose.runtime.Composer sliderComposer = (androidx.compose.runtime.Composer) composer;
                    sliderComposer.startReplaceableGroup(-494030457);
                    ua.k_2 callback = (ua.k_2) this.handler;
                    boolean callbackChanged = sliderComposer.changedInstance(callback);
                    Object remembered = sliderComposer.rememberedValue();
                    // A new PageSelectionLambda with variant 2 is built only when the callback
                    // instance changed or the slot still holds k0.k_2.a. Otherwise the remembered
                    // instance is reused, so BookSlider receives the same object across
                    // recompositions.
                    if (callbackChanged || remembered == k0.k_2.a) {
                        remembered = new PageSelectionLambda(callback, pageState, 2);
                        sliderComposer.updateRememberedValue(remembered);
                    }
                    sliderComposer.endReplaceableGroup();
                    // A slider choice goes through that lambda, which stores the page state into
                    // the same MutableState read above and then reports the position. The flags
                    // passed are 0.
                    BookReaderContainerKt.BookSlider(sliderModifier, readerState, pageCount, (ua.k_2) remembered, sliderComposer, 0);
                }
                return ha.m_2.a;
            case 1:
                androidx.compose.foundation.layout.BoxScope containerScope = (androidx.compose.foundation.layout.BoxScope) first;
                androidx.compose.runtime.Composer videoComposer = (androidx.compose.runtime.Composer) second;
                int videoChanged = ((Number) third).intValue();
                va.l_2.e(containerScope, "$this$AtomContainer");
                // Masking with 81 must leave 16, meaning bit 0 clear, bit 4 set and bit 6 clear,
                // and the composer must be skipping. The receiver name check runs first either
                // way.
                if ((videoChanged & 81) != 16 || !((androidx.compose.runtime.Composer) videoComposer).getSkipping()) {
                    androidx.compose.runtime.MutableState playerState = (androidx.compose.runtime.MutableState) this.extra;
                    androidx.media3.exoplayer.ExoPlayer player = VideoItemAKt._access$VideoItemA$lambda$1(playerState);
                    androidx.compose.runtime.Composer videoComposerImpl = (androidx.compose.runtime.Composer) videoComposer;
                    // Keying a movable group by the current player gives the video subtree a new
                    // identity whenever the player object in the state changes.
                    videoComposerImpl.startMovableGroup(1773310272, player);
                    androidx.media3.exoplayer.ExoPlayer currentPlayer = VideoItemAKt._access$VideoItemA$lambda$1(playerState);
                    VideoItemAViewBlueprint blueprint = (VideoItemAViewBlueprint) this.model;
                    // With a player, the video is drawn and scroll state is tracked. Without one,
                    // only the placeholder is shown, under its own group key.
                    if (currentPlayer != null) {
                        videoComposerImpl.startReplaceableGroup(1773310377);
                        AtomVideoKt.AtomVideo(VideoItemAKt._access$onActiveChanged(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio()), new ActiveChangedCallback((VideoPlayerMediator) this.handler, blueprint, currentPlayer, 13)), currentPlayer, blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), videoComposerImpl, 4160);
                        // The scroll flag comes from the AtomScrollableContainerState composition
                        // local. That flag, plus a fresh ScrollProgressEffect holding the mediator
                        // and the same flag, are handed to k0.q_2.f on every pass.
                        boolean scrollInProgress = ((AtomScrollableContainerState) videoComposerImpl.consume(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState())).isScrollInProgress();
                        k0.q_2.f(scrollInProgress, videoComposerImpl, new ScrollProgressEffect((VideoPlayerMediator) this.handler, scrollInProgress, null));
                        videoComposerImpl.endReplaceableGroup();
                    } else {
                        videoComposerImpl.startReplaceableGroup(1773311596);
                        AtomVideoPlaceHolderKt.AtomVideoPlaceHolder(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio()), blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), false, videoComposerImpl, 512, 8);
                        videoComposerImpl.endReplaceableGroup();
                    }
                    // Closes the movable group opened with the player key, after both branches.
                    videoComposerImpl.endReplaceableGroup();
                } else {
                    ((androidx.compose.runtime.Composer) videoComposer).skipToGroupEnd();
                }
                return ha.m_2.a;
            default:
                androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) first;
                androidx.compose.runtime.Composer buttonComposer = (androidx.compose.runtime.Composer) second;
                int buttonChanged = ((Number) third).intValue();
                va.l_2.e(buttonScope, "$this$OutlinedButton");
                if ((buttonChanged & 81) != 16 || !((androidx.compose.runtime.Composer) buttonComposer).getSkipping()) {
                    float buttonPadding = 24;
                    androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.a_2.n(x0.m_2.S, buttonPadding, 0.0f, buttonPadding, 0.0f, 10);
                    androidx.compose.ui.BiasAlignment.Vertical verticalAlignment = x0.a_2.c0;
                    X.f_2 arrangement = X.l_2.e;
                    androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) buttonComposer;
                    // From here a row node is emitted inline. A measure policy is built from the
                    // arrangement and vertical alignment, then a reusable node is created with
                    // nodeFactory while inserting and reused otherwise.
                    rowComposer.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = X.b0_2.a(arrangement, verticalAlignment, rowComposer);
                    rowComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = rowComposer.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap rowLocals = rowComposer.getCurrentCompositionLocalMap();
                    S0.j.E.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
                    androidx.compose.runtime.internal.ComposableLambda rowContent = Q0.c0_2.j(rowModifier);
                    rowComposer.startReusableNode();
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(nodeFactory);
                    } else {
                        rowComposer.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = S0.i_2.e;
                    // The measure policy and composition locals are written through their setters
                    // on every pass. The key hash is written only when inserting or when the
                    // remembered value differs from it.
                    k0.q_2.S(rowPolicy, rowComposer, setMeasurePolicy);
                    kotlin.jvm.functions.Function2 setLocals = S0.i_2.d;
                    k0.q_2.S(rowLocals, rowComposer, setLocals);
                    kotlin.jvm.functions.Function2 setKeyHash = S0.i_2.f;
                    if (rowComposer.getInserting() || !va.l_2.a(rowComposer.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        ComposeOutlines.applyCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
                    }
                    ComposeOutlines.invokeSkippableContent(0, rowContent, new k0.v0_2(rowComposer), rowComposer, 2058660585);
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    androidx.compose.ui.graphics.painter.Painter icon = (androidx.compose.ui.graphics.painter.Painter) this.model;
                    // This group wraps the optional icon, so the row keeps one group whether or
                    // not a painter is present. With a null model, nothing is drawn before the
                    // label.
                    rowComposer.startReplaceableGroup(1534294954);
                    if (icon != null) {
                        // The icon gets its own box node, built the same way as the row, with the
                        // value 8 under mask 11 and ICON_SEMANTICS.
                        androidx.compose.ui.Modifier iconModifier = X0.k_2.a(androidx.compose.foundation.layout.a_2.n(x0.m_2.S, 0.0f, 0.0f, 8, 0.0f, 11), false, SemanticsLambdas.ICON_SEMANTICS);
                        rowComposer.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = X.r_2.c(x0.a_2.S, false, rowComposer);
                        rowComposer.startReplaceableGroup(-1323940314);
                        int boxKeyHash = rowComposer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap boxLocals = rowComposer.getCurrentCompositionLocalMap();
                        androidx.compose.runtime.internal.ComposableLambda boxContent = Q0.c0_2.j(iconModifier);
                        rowComposer.startReusableNode();
                        if (rowComposer.getInserting()) {
                            rowComposer.createNode(nodeFactory);
                        } else {
                            rowComposer.useNode();
                        }
                        k0.q_2.S(boxPolicy, rowComposer, setMeasurePolicy);
                        k0.q_2.S(boxLocals, rowComposer, setLocals);
                        if (rowComposer.getInserting() || !va.l_2.a(rowComposer.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                            ComposeOutlines.applyCompositeKeyHash(boxKeyHash, rowComposer, boxKeyHash, setKeyHash);
                        }
                        ComposeOutlines.invokeSkippableContent(0, boxContent, new k0.v0_2(rowComposer), rowComposer, 2058660585);
                        androidx.compose.ui.graphics.Color tint = (androidx.compose.ui.graphics.Color) this.extra;
                        // A null extra falls back to D0.q_2.n for the tint; otherwise the Color
                        // goes through D0.q_2.a.
                        app.lambda.J0_2.a(icon, null, null, tint != null ? D0.q_2.a(tint) : D0.q_2.n, rowComposer, 56, 4);
                        ComposeOutlines.endLayout(rowComposer, false, true, false, false);
                    }
                    rowComposer.endReplaceableGroup();
                    ((ua.o_2) this.handler).invoke(rowScope, rowComposer, 6);
                    // Closes the row node, matching every start made in this branch.
                    ComposeOutlines.endLayout(rowComposer, false, true, false, false);
                } else {
                    ((androidx.compose.runtime.Composer) buttonComposer).skipToGroupEnd();
                }
                return ha.m_2.a;
        }
    }
}
