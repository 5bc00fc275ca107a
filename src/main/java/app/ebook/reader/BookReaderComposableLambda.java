/*
 * Serves six three-argument callbacks, selected by the id given at construction, with four Object
 * fields whose types depend on that id. Id 0 applies a pinch zoom to shared scale and offset
 * state, and id 1 draws a book thumbnail. Id 2 builds a subcompose layout around a remembered
 * controller, and ids 3 and 4 lay out the image and text content of horizontal and vertical items.
 * Any other id animates the alpha and scale of one entry as it becomes or stops being the selected
 * one. Branches 1, 3, 4 and the default skip to the group end when the change mask shows nothing
 * new and the composer is skipping.
 */
package app.ebook.reader;

import app.lambda.K1_2;
import app.lambda.M1_2;
import app.lambda.N1_2;
import app.lambda.O1_2;

import java.util.ArrayList;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition;
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayoutKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.ebook.presentation.view.model.ThumbnailViewData;

import t6.f3_2;

public final class BookReaderComposableLambda extends va.n_2 implements ua.o_2 {
    /**
     * Chooses the branch: 0 to 4, with any other value taking the selection-animation branch.
     */
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public BookReaderComposableLambda(Object obj, Object obj2, Object obj3, Object obj4, int i5) {
        super(3);
        this.id = i5;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.id) {
            case 0: {
                // The first argument is the zoom factor and the second a packed centroid that
                // C0.c_2.a unpacks; the third is only unboxed.
                float zoom = ((Number) obj).floatValue();
                long centroid = C0.c_2.a(obj2);
                ((Number) obj3).floatValue();
                androidx.compose.runtime.MutableFloatState scaleState = (androidx.compose.runtime.MutableFloatState) this.first;
                // The scale is written first, from changeScale(old scale, zoom, 1.0F), so the
                // later reads of lambda$54 see the new value; swapping the order would compute the
                // offset and scaled centroid from the previous scale.
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$55(scaleState,
                        BookReaderContainerKt._access$changeScale(BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState),
                        zoom, 1.0F));
                float newScale = BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState);
                // The bounds are packed by s6.S_2.a from the two int states held in the second and
                // third fields.
                long bounds = s6.S_2.a(BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$52((androidx.compose.runtime.MutableIntState) this.second),
                        BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$49((androidx.compose.runtime.MutableIntState) this.third));
                long scaledCentroid = C0.c_2.h(centroid, BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$54(scaleState));
                androidx.compose.runtime.MutableState offsetState = (androidx.compose.runtime.MutableState) this.fourth;
                // The new offset is computed from the new scale, the bounds, the scaled centroid
                // and the offset currently in the fourth field's state, then written back to that
                // same state.
                BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$58(offsetState,
                        BookReaderContainerKt._access$calculateNewOffset_NgJlISQ(newScale, bounds, scaledCentroid,
                        BookReaderContainerKt._access$DocumentBookContents_osbwsH8$lambda$57(offsetState)));
                return ha.m_2.a;
            }
            case 1: {
                float floatValue = ((Number) obj).floatValue();
                androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // When bits 1 to 3 of the mask (& 14) say nothing about the float, the composer is
                // asked: 4 marks it changed and 2 unchanged, so a result of 18 after & 91 means
                // unchanged and skippable.
                if ((changed & 14) == 0) {
                    changed |= ((androidx.compose.runtime.Composer) composerHost).changed(floatValue) ? 4 : 2;
                }
                androidx.compose.runtime.Composer composer;
                if ((changed & 91) == 18 && (composer = (androidx.compose.runtime.Composer) composerHost).getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((ThumbnailViewData) this.first) != null) {
                    androidx.compose.ui.Modifier modifier = ia.A_2.a(x0.m_2.S, floatValue);
                    androidx.compose.runtime.MutableState pageState = (androidx.compose.runtime.MutableState) this.fourth;
                    BookReaderPageState readerPageState = BookReaderKt._access$BookReader$lambda$4(pageState);
                    androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerHost;
                    composer2.startReplaceableGroup(-494031018);
                    ua.k_2 onPageSelected = (ua.k_2) this.third;
                    // The click handler is rebuilt only when the onPageSelected instance changes,
                    // so a stable callback keeps one PageSelectionLambda, which also holds the
                    // page state, across recompositions.
                    boolean callbackChanged = composer2.changedInstance(onPageSelected);
                    Object remembered = composer2.rememberedValue();
                    if (callbackChanged || remembered == k0.k_2.a) {
                        remembered = new PageSelectionLambda(onPageSelected, pageState, 1);
                        composer2.updateRememberedValue(remembered);
                    }
                    ua.k_2 onThumbnailClick = (ua.k_2) remembered;
                    composer2.endReplaceableGroup();
                    BookThumbnailKt.BookThumbNail(modifier, readerPageState, (BookPagesData) this.second, (ThumbnailViewData) this.first, onThumbnailClick, composer2, 0, 0);
                }
                return ha.m_2.a;
            }
            case 2: {
                u0.b_2 pagingSource = (u0.b_2) obj;
                androidx.compose.runtime.Composer composerHost2 = (androidx.compose.runtime.Composer) obj2;
                ((Number) obj3).intValue();
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerHost2;
                composer3.startReplaceableGroup(-492369756);
                Object rememberedController = composer3.rememberedValue();
                Object empty = k0.k_2.a;
                // No keys are checked, so the a0.t_2 controller is created on first composition
                // only and reused afterwards; a different first argument on a later call does not
                // rebuild it.
                if (rememberedController == empty) {
                    rememberedController = new a0.t_2(pagingSource, new StateUpdateLambda((androidx.compose.runtime.MutableState) this.fourth, 6));
                    composer3.updateRememberedValue(rememberedController);
                }
                composer3.endReplaceableGroup();
                a0.t_2 controller = (a0.t_2) rememberedController;
                composer3.startReplaceableGroup(-492369756);
                Object rememberedLayoutState = composer3.rememberedValue();
                if (rememberedLayoutState == empty) {
                    // The SubcomposeLayoutState is tied to the controller through X3.b_2 and, like
                    // the controller, is built only once.
                    rememberedLayoutState = new androidx.compose.ui.layout.SubcomposeLayoutState(new X3.b_2(controller));
                    composer3.updateRememberedValue(rememberedLayoutState);
                }
                composer3.endReplaceableGroup();
                androidx.compose.ui.layout.SubcomposeLayoutState layoutState = (androidx.compose.ui.layout.SubcomposeLayoutState) rememberedLayoutState;
                composer3.startReplaceableGroup(-1523807258);
                g4.f_2 source = (g4.f_2) this.first;
                // f3_2.a runs only when the source in the first field is non-null; the surrounding
                // group is opened and closed either way.
                if (source != null) {
                    f3_2.a(source, controller, layoutState, composer3, 576);
                }
                composer3.endReplaceableGroup();
                composer3.startReplaceableGroup(511388516);
                boolean controllerChanged = composer3.changed(controller);
                ua.n_2 content = (ua.n_2) this.third;
                boolean inputsChanged = controllerChanged | composer3.changed(content);
                Object rememberedContent = composer3.rememberedValue();
                // The layout content is recreated when either the controller or the content lambda
                // from the third field changes.
                if (inputsChanged || rememberedContent == empty) {
                    rememberedContent = new Q0.F_2(8, controller, content);
                    composer3.updateRememberedValue(rememberedContent);
                }
                composer3.endReplaceableGroup();
                ua.n_2 layoutContent = (ua.n_2) rememberedContent;
                // The second field supplies the modifier for the subcompose layout.
                Q0.c0_2.c(layoutState, (androidx.compose.ui.Modifier) this.second, layoutContent, composer3, 8);
                return ha.m_2.a;
            }
            case 3: {
                androidx.compose.foundation.layout.BoxScope outerAccessoryContainer = (androidx.compose.foundation.layout.BoxScope) obj;
                androidx.compose.runtime.Composer composerHost3 = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                va.l_2.e(outerAccessoryContainer, "$this$OuterAccessoryContainer");
                androidx.compose.runtime.Composer composer4;
                // Skips when the mask & 81 equals 16 and the composer is skipping; a mask of 16
                // qualifies, while 32 gives 0 and draws.
                if ((changed & 81) == 16 && (composer4 = (androidx.compose.runtime.Composer) composerHost3).getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    androidx.compose.ui.BiasAlignment.Vertical alignment = x0.a_2.c0;
                    androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) composerHost3;
                    composer5.startReplaceableGroup(693286680);
                    androidx.compose.ui.Modifier modifier = x0.m_2.S;
                    // The row's measure policy combines X.l_2.a with the vertical alignment, and
                    // the node below is created or reused with the same insert test used by the
                    // other layouts.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = X.b0_2.a(X.l_2.a, alignment, composer5);
                    composer5.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer5.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer5.getCurrentCompositionLocalMap();
                    S0.j.E.getClass();
                    kotlin.jvm.functions.Function0 factory = S0.i_2.b;
                    androidx.compose.runtime.internal.ComposableLambda skippableUpdate = Q0.c0_2.j(modifier);
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(factory);
                    } else {
                        composer5.useNode();
                    }
                    k0.q_2.S(measurePolicy, composer5, S0.i_2.e);
                    k0.q_2.S(localMap, composer5, S0.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = S0.i_2.f;
                    if (composer5.getInserting() || !va.l_2.a(composer5.rememberedValue(), compositeKeyHash)) {
                        Qc.a_2.p(compositeKeyHash, composer5, compositeKeyHash, setCompositeKeyHash);
                    }
                    Qc.a_2.q(0, skippableUpdate, new k0.v0_2(composer5), composer5, 2058660585);
                    androidx.compose.foundation.layout.RowScopeInstance rowScope = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE;
                    // The image width is read from the state in the fourth field on each
                    // composition, and the image position comes from the first field.
                    float imageWidth = HorizontalItemContentLayoutKt._access$HorizontalItemContentLayout$lambda$1((androidx.compose.runtime.MutableState) this.fourth);
                    androidx.compose.runtime.internal.ComposableLambda imageContent = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                    androidx.compose.runtime.internal.ComposableLambda textContent = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    HorizontalItemContentLayoutKt._access$Contents_DzVHIIc(rowScope, imageWidth, (HorizontalItemImagePosition) this.first,
                            imageContent, textContent, composer5, 27654);
                    Qc.a_2.t(composer5, false, true, false, false);
                }
                return ha.m_2.a;
            }
            case 4: {
                androidx.compose.ui.Modifier contentsModifier = (androidx.compose.ui.Modifier) obj;
                androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                va.l_2.e(contentsModifier, "contentsModifier");
                if ((changed & 14) == 0) {
                    changed |= ((androidx.compose.runtime.Composer) $composer).changed(contentsModifier) ? 4 : 2;
                }
                androidx.compose.runtime.Composer composer6;
                if ((changed & 91) == 18 && (composer6 = (androidx.compose.runtime.Composer) $composer).getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    // Only the modifier's own bits (mask & 14) are forwarded, with fixed bits
                    // 28160 added; for a changed value of 6, the value passed is 28166.
                    int contentsChanged = (changed & 14) | 28160;
                    androidx.compose.runtime.internal.ComposableLambda imageContent = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                    androidx.compose.runtime.internal.ComposableLambda textContent = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                    VerticalItemContentLayoutKt._access$Contents(contentsModifier, (VerticalItemImagePosition) this.first,
                            (DisclosureIndicatorAppearance) this.second, imageContent, textContent, $composer, contentsChanged);
                }
                return ha.m_2.a;
            }
            default: {
                ua.n_2 content = (ua.n_2) obj;
                androidx.compose.runtime.Composer composerHost4 = (androidx.compose.runtime.Composer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 14) == 0) {
                    changed |= ((androidx.compose.runtime.Composer) composerHost4).changedInstance(content) ? 4 : 2;
                }
                androidx.compose.runtime.Composer composer7;
                if ((changed & 91) == 18 && (composer7 = (androidx.compose.runtime.Composer) composerHost4).getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // The entry counts as selected when current (first field) equals target
                    // (second field); selected entries use a 150 ms duration, others 75 ms.
                    O1_2 target = (O1_2) this.second;
                    O1_2 current = (O1_2) this.first;
                    boolean selected = va.l_2.a(current, target);
                    int durationMillis = selected ? 150 : 75;
                    int delayMillis;
                    if (selected) {
                        // Delay only when more than one non-null entry is present
                        ArrayList entries = (ArrayList) this.third;
                        ArrayList nonNullEntries = new ArrayList<>(entries.size());
                        int size = entries.size();
                        for (int index = 0; index < size; index++) {
                            Object entry = entries.get(index);
                            if (entry != null) {
                                nonNullEntries.add(entry);
                            }
                        }
                        // Entries [a, null, b] hold 2 non-null items and get a 75 ms delay, and
                        // [a, null] gets 0. An empty or all-null list has a count of 0 and also
                        // gets 75 ms.
                        delayMillis = nonNullEntries.size() != 1 ? 75 : 0;
                    } else {
                        delayMillis = 0;
                    }
                    S.y_2 alphaEasing = S.A_2.b;
                    S.j0_2 alphaSpec = new S.j0_2(durationMillis, delayMillis, alphaEasing);
                    b2.b_2 finishedCallback = new b2.b_2(5, current, (i0.y0_2) this.fourth);
                    androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) composerHost4;
                    Object rememberedAlpha = Qc.a_2.j(composer8, 1016418159, -492369756);
                    Object empty = k0.k_2.a;
                    float fullScale = 1.0F;
                    if (rememberedAlpha == empty) {
                        // The alpha animatable starts at 0 for a selected entry and at 1
                        // otherwise; it is remembered once, so only the first composition sets its
                        // start value.
                        rememberedAlpha = S.e_2.a(!selected ? 1.0F : 0.0F);
                        composer8.updateRememberedValue(rememberedAlpha);
                    }
                    composer8.endReplaceableGroup();
                    S.d_2 alphaAnimatable = (S.d_2) rememberedAlpha;
                    // k0.q_2.f takes selected as its key, together with an M1_2 that holds the
                    // alpha animatable, its spec and finishedCallback, which carries current and
                    // the i0.y0_2 from the fourth field.
                    k0.q_2.f(selected, composer8, new M1_2(alphaAnimatable, selected, alphaSpec, finishedCallback, null));
                    S.l_2 alphaAnim = alphaAnimatable.c;
                    composer8.endReplaceableGroup();
                    S.t_2 scaleEasing = S.A_2.a;
                    S.j0_2 scaleSpec = new S.j0_2(durationMillis, delayMillis, scaleEasing);
                    composer8.startReplaceableGroup(2003504988);
                    composer8.startReplaceableGroup(-492369756);
                    Object rememberedScale = composer8.rememberedValue();
                    if (rememberedScale == empty) {
                        // The scale starts at 0.8 for a selected entry and at full size otherwise,
                        // and it uses the S.A_2.a easing with the same duration and delay as the
                        // alpha.
                        rememberedScale = S.e_2.a(selected ? 0.8F : fullScale);
                        composer8.updateRememberedValue(rememberedScale);
                    }
                    composer8.endReplaceableGroup();
                    S.d_2 scaleAnimatable = (S.d_2) rememberedScale;
                    k0.q_2.f(selected, composer8, new N1_2(scaleAnimatable, selected, scaleSpec, null));
                    S.l_2 scaleAnim = scaleAnimatable.c;
                    composer8.endReplaceableGroup();
                    // Both scale axes take the scale animatable's current value and the alpha
                    // takes the alpha animatable's; X0.k_2.a then adds a K1_2 built from current.
                    androidx.compose.ui.Modifier animatedModifier = X0.k_2.a(androidx.compose.ui.graphics.a_2.b(x0.m_2.S,
                            ((Number) scaleAnim.T.getValue()).floatValue(), ((Number) scaleAnim.T.getValue()).floatValue(),
                            ((Number) alphaAnim.T.getValue()).floatValue(), null, false, 0, 131064), false,
                            new K1_2(current, 0));
                    composer8.startReplaceableGroup(733328855);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = X.r_2.c(x0.a_2.S, false, composer8);
                    composer8.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = composer8.getCompoundKeyHash();
                    androidx.compose.runtime.CompositionLocalMap localMap = composer8.getCurrentCompositionLocalMap();
                    S0.j.E.getClass();
                    kotlin.jvm.functions.Function0 factory = S0.i_2.b;
                    androidx.compose.runtime.internal.ComposableLambda skippableUpdate = Q0.c0_2.j(animatedModifier);
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(factory);
                    } else {
                        composer8.useNode();
                    }
                    k0.q_2.S(measurePolicy, composer8, S0.i_2.e);
                    k0.q_2.S(localMap, composer8, S0.i_2.d);
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = S0.i_2.f;
                    if (composer8.getInserting() || !va.l_2.a(composer8.rememberedValue(), compositeKeyHash)) {
                        Qc.a_2.p(compositeKeyHash, composer8, compositeKeyHash, setCompositeKeyHash);
                    }
                    Qc.a_2.q(0, skippableUpdate, new k0.v0_2(composer8), composer8, 2058660585);
                    // The content lambda is drawn inside the box with only its own bits (changed &
                    // 14) forwarded; the calls after it close the node and groups in reverse
                    // order.
                    content.invoke(composer8, changed & 14);
                    composer8.endReplaceableGroup();
                    composer8.endNode();
                    composer8.endReplaceableGroup();
                    composer8.endReplaceableGroup();
                }
                return ha.m_2.a;
            }
        }
    }
}
