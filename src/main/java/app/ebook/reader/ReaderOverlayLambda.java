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

/**
 * Three-argument content whose shape is chosen by variant. Field roles differ: variant 0 holds
 * pagesData, page state and a page callback. Variant 1 holds a video blueprint, player state and
 * mediator. Others hold an optional icon, an optional tint and row content.
 */
public final class ReaderOverlayLambda extends va.n_2 implements ua.o_2 {
    public final int variant;
    public final Object model;
    public final Object handler;
    public final Object extra;

    /**
     * Handler, model and extra must match the types the chosen variant casts them to, or invoke
     * throws ClassCastException.
     */
    public ReaderOverlayLambda(Object model, kotlin.Function handler, Object extra, int variant) {
        super(3);
        this.variant = variant;
        this.model = model;
        this.handler = handler;
        this.extra = extra;
    }

    /**
     * Always builds variant 1. Note that extra receives the player state and handler receives the
     * mediator.
     */
    public ReaderOverlayLambda(VideoItemAViewBlueprint blueprint, k0.V_2 playerState, VideoPlayerMediator mediator) {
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
                k0.l_2 composer = (k0.l_2) second;
                int changed = ((Number) third).intValue();
                // Only the slot for alpha is checked. Drawing is skipped when that slot reads 18
                // under mask 91 and z() is true.
                if ((((changed & 14) == 0 ? changed | (((k0.p_2) composer).c(alpha) ? 4 : 2) : changed) & 91) == 18
                        && ((k0.p_2) composer).z()) {
                    ((k0.p_2) composer).N();
                } else {
                    float horizontalPadding = 16;
                    x0.p_2 sliderModifier = ia.A_2.a(androidx.compose.foundation.layout.a_2.n(x0.m_2.S, horizontalPadding, 4, horizontalPadding, 0.0f, 8), alpha);
                    k0.V_2 pageState = (k0.V_2) this.extra;
                    BookReaderPageState readerState = BookReaderKt._access$BookReader$lambda$4(pageState);
                    // The slider range is the page count of model, read again on every pass.
                    int pageCount = ((BookPagesData) this.model).getPageCount();
                    k0.p_2 sliderComposer = (k0.p_2) composer;
                    sliderComposer.T(-494030457);
                    ua.k_2 callback = (ua.k_2) this.handler;
                    boolean callbackChanged = sliderComposer.h(callback);
                    Object remembered = sliderComposer.I();
                    // A new PageSelectionLambda (variant 2) is built only when h reports that
                    // callback changed or I() returns k0.k_2.a. Otherwise the stored instance is
                    // reused.
                    if (callbackChanged || remembered == k0.k_2.a) {
                        remembered = new PageSelectionLambda(callback, pageState, 2);
                        sliderComposer.f0(remembered);
                    }
                    sliderComposer.r(false);
                    BookReaderContainerKt.BookSlider(sliderModifier, readerState, pageCount, (ua.k_2) remembered, sliderComposer, 0);
                }
                return ha.m_2.a;
            case 1:
                X.v_2 containerScope = (X.v_2) first;
                k0.l_2 videoComposer = (k0.l_2) second;
                int videoChanged = ((Number) third).intValue();
                va.l_2.e(containerScope, "$this$AtomContainer");
                // Mask 81 with result 16, together with z(), is the only case that skips. Any
                // other combination redraws.
                if ((videoChanged & 81) != 16 || !((k0.p_2) videoComposer).z()) {
                    k0.V_2 playerState = (k0.V_2) this.extra;
                    androidx.media3.exoplayer.ExoPlayer player = VideoItemAKt._access$VideoItemA$lambda$1(playerState);
                    k0.p_2 videoComposerImpl = (k0.p_2) videoComposer;
                    // Group keyed on the current player. Its matching r(false) comes after both
                    // branches, so it must stay outside them.
                    videoComposerImpl.R(1773310272, player);
                    androidx.media3.exoplayer.ExoPlayer currentPlayer = VideoItemAKt._access$VideoItemA$lambda$1(playerState);
                    VideoItemAViewBlueprint blueprint = (VideoItemAViewBlueprint) this.model;
                    // The player is read again after the group opens. Null shows the placeholder
                    // instead of the video, with the same width-ratio modifier.
                    if (currentPlayer != null) {
                        videoComposerImpl.T(1773310377);
                        AtomVideoKt.AtomVideo(VideoItemAKt._access$onActiveChanged(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio()), new ActiveChangedCallback((VideoPlayerMediator) this.handler, blueprint, currentPlayer, 13)), currentPlayer, blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), videoComposerImpl, 4160);
                        boolean scrollInProgress = ((AtomScrollableContainerState) videoComposerImpl.k(AtomScrollableContainerStateKt.getLocalAtomScrollableContainerState())).isScrollInProgress();
                        // The scroll flag read from the composition local is handed, together with
                        // the mediator, to a new ScrollProgressEffect.
                        k0.q_2.f(scrollInProgress, videoComposerImpl, new ScrollProgressEffect((VideoPlayerMediator) this.handler, scrollInProgress, null));
                        videoComposerImpl.r(false);
                    } else {
                        videoComposerImpl.T(1773311596);
                        AtomVideoPlaceHolderKt.AtomVideoPlaceHolder(androidx.compose.foundation.layout.a_2.c(androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f), blueprint.getAppearance().getVideoAspectRatio().getWidthRatio()), blueprint.getAppearance().getPlaceholder(), blueprint.getPlaceholderImageUri(), false, videoComposerImpl, 512, 8);
                        videoComposerImpl.r(false);
                    }
                    videoComposerImpl.r(false);
                } else {
                    ((k0.p_2) videoComposer).N();
                }
                return ha.m_2.a;
            default:
                X.c0_2 buttonScope = (X.c0_2) first;
                k0.l_2 buttonComposer = (k0.l_2) second;
                int buttonChanged = ((Number) third).intValue();
                va.l_2.e(buttonScope, "$this$OutlinedButton");
                if ((buttonChanged & 81) != 16 || !((k0.p_2) buttonComposer).z()) {
                    float buttonPadding = 24;
                    // The row gets padding of 24 at start and end and none above or below.
                    x0.p_2 rowModifier = androidx.compose.foundation.layout.a_2.n(x0.m_2.S, buttonPadding, 0.0f, buttonPadding, 0.0f, 10);
                    x0.f_2 verticalAlignment = x0.a_2.c0;
                    X.f_2 arrangement = X.l_2.e;
                    k0.p_2 rowComposer = (k0.p_2) buttonComposer;
                    rowComposer.T(693286680);
                    Q0.K_2 rowPolicy = X.b0_2.a(arrangement, verticalAlignment, rowComposer);
                    rowComposer.T(-1323940314);
                    int rowKeyHash = rowComposer.P_3;
                    k0.f0_2 rowLocals = rowComposer.n();
                    S0.j.E.getClass();
                    S0.n_2 nodeFactory = S0.i_2.b;
                    s0.a_2 rowContent = Q0.c0_2.j(rowModifier);
                    rowComposer.W();
                    // When O is true a new node is made with nodeFactory; otherwise i0 is called.
                    // The icon box below repeats the same choice.
                    if (rowComposer.O) {
                        rowComposer.m(nodeFactory);
                    } else {
                        rowComposer.i0();
                    }
                    S0.h_2 setMeasurePolicy = S0.i_2.e;
                    k0.q_2.S(rowPolicy, rowComposer, setMeasurePolicy);
                    S0.h_2 setLocals = S0.i_2.d;
                    k0.q_2.S(rowLocals, rowComposer, setLocals);
                    S0.h_2 setKeyHash = S0.i_2.f;
                    // The key hash is applied only when O is true or the value from I() differs
                    // from rowKeyHash.
                    if (rowComposer.O || !va.l_2.a(rowComposer.I(), Integer.valueOf(rowKeyHash))) {
                        ComposeOutlines.applyCompositeKeyHash(rowKeyHash, rowComposer, rowKeyHash, setKeyHash);
                    }
                    ComposeOutlines.invokeSkippableContent(0, rowContent, new k0.v0_2(rowComposer), rowComposer, 2058660585);
                    X.d0_2 rowScope = X.d0_2.a;
                    G0.b_2 icon = (G0.b_2) this.model;
                    // This group is closed by the r(false) after the if whether or not icon is
                    // null, so both cases open and close it.
                    rowComposer.T(1534294954);
                    if (icon != null) {
                        x0.p_2 iconModifier = X0.k_2.a(androidx.compose.foundation.layout.a_2.n(x0.m_2.S, 0.0f, 0.0f, 8, 0.0f, 11), false, SemanticsLambdas.ICON_SEMANTICS);
                        rowComposer.T(733328855);
                        Q0.K_2 boxPolicy = X.r_2.c(x0.a_2.S, false, rowComposer);
                        rowComposer.T(-1323940314);
                        int boxKeyHash = rowComposer.P_3;
                        k0.f0_2 boxLocals = rowComposer.n();
                        s0.a_2 boxContent = Q0.c0_2.j(iconModifier);
                        rowComposer.W();
                        if (rowComposer.O) {
                            rowComposer.m(nodeFactory);
                        } else {
                            rowComposer.i0();
                        }
                        k0.q_2.S(boxPolicy, rowComposer, setMeasurePolicy);
                        k0.q_2.S(boxLocals, rowComposer, setLocals);
                        if (rowComposer.O || !va.l_2.a(rowComposer.I(), Integer.valueOf(boxKeyHash))) {
                            ComposeOutlines.applyCompositeKeyHash(boxKeyHash, rowComposer, boxKeyHash, setKeyHash);
                        }
                        ComposeOutlines.invokeSkippableContent(0, boxContent, new k0.v0_2(rowComposer), rowComposer, 2058660585);
                        D0.q_2 tint = (D0.q_2) this.extra;
                        // A null tint falls back to D0.q_2.n. The icon box has 8 of padding on its
                        // end side.
                        app.lambda.J0_2.a(icon, null, null, tint != null ? tint.a : D0.q_2.n, rowComposer, 56, 4);
                        ComposeOutlines.endLayout(rowComposer, false, true, false, false);
                    }
                    rowComposer.r(false);
                    ((ua.o_2) this.handler).invoke(rowScope, rowComposer, 6);
                    // Closes the row opened at the start of this branch.
                    ComposeOutlines.endLayout(rowComposer, false, true, false, false);
                } else {
                    ((k0.p_2) buttonComposer).N();
                }
                return ha.m_2.a;
        }
    }
}
