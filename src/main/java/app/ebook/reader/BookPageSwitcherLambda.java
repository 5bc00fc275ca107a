/*
 * Serves three unrelated two-argument callbacks, chosen by the id given at construction, and the
 * four Object fields change type with that id. Id 0 picks a vertical or horizontal page switcher
 * from the book's paging type and feeds it the current scale. Id 1 lays out one animated item
 * whose visibility follows whether a selection state equals a fixed value. Any other id parses a
 * zip extended timestamp extra field from a byte source into three reference holders. Every branch
 * runs inside one try block whose catch rethrows through sneakyThrow, so the IOException of the
 * zip branch leaves invoke unwrapped.
 */
package app.ebook.reader;

import java.io.IOException;

import androidx.compose.runtime.State;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.domain.entity.PagingType;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

public final class BookPageSwitcherLambda extends va.n_2 implements ua.n_2 {
    /**
     * Selects the branch of invoke: 0, 1, or any other value for the zip timestamp parser.
     */
    public final int id;
    /**
     * Holds BookPagesData for id 0, an S.h0_2 selection state for id 1, and otherwise the Zf.z_2
     * byte source read by the timestamp parser.
     */
    public final Object $this_unsafeFlow;
    /**
     * Holds the vertical switcher for id 0, an S.B_2 wrapped by Ee.n_2 for id 1, and otherwise the
     * ObjectRef that receives the modified time.
     */
    public final Object $verticalSwitcherContent;
    /**
     * Holds the horizontal switcher for id 0, the value compared against the selection state for
     * id 1, and otherwise the ObjectRef for the access time.
     */
    public final Object $horizontalSwitcherContent;
    /**
     * Holds the scale State for id 0, the item content invoked last for id 1, and otherwise the
     * ObjectRef for the creation time.
     */
    public final Object $pageSwitcherContent;

    public BookPageSwitcherLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(2);
        this.id = i;
        this.$this_unsafeFlow = obj;
        this.$verticalSwitcherContent = obj2;
        this.$horizontalSwitcherContent = obj3;
        this.$pageSwitcherContent = obj4;
    }

    @Override
    public final Object invoke(Object p02, Object p1) {
        try {
            switch (this.id) {
                case 0: {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) p02;
                    androidx.compose.runtime.Composer skipComposer;
                    // Skips only when the mask & 11 equals 2 and the composer reports skipping; a
                    // mask of 6 gives 2 and may skip, while 4 gives 0 and draws again.
                    if ((((Number) p1).intValue() & 11) == 2 && (skipComposer = (androidx.compose.runtime.Composer) composerHost).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        PagingType pagingType = ((BookPagesData) this.$this_unsafeFlow).getPagingType();
                        // Ordinal 0 routes to the vertical switcher and ordinal 1 to the
                        // horizontal one; any further PagingType falls through to an empty
                        // replaceable group, so nothing is drawn for it.
                        int ordinal = pagingType.ordinal();
                        State scaleState = (State) this.$pageSwitcherContent;
                        switch (ordinal) {
                            case 0: {
                                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                                composer.startReplaceableGroup(1489598679);
                                // The scale is read from the captured State on each composition
                                // and handed, with a change mask of 0, to the chosen switcher.
                                Float scale = BookReaderContainerKt._access$PageSwitcher_eTUwhTE$lambda$15(scaleState);
                                Integer changed = 0;
                                ((ua.o_2) this.$verticalSwitcherContent).invoke(scale, composer, changed);
                                composer.endReplaceableGroup();
                                break;
                            }
                            case 1: {
                                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                                composer.startReplaceableGroup(1489598762);
                                Float scale = BookReaderContainerKt._access$PageSwitcher_eTUwhTE$lambda$15(scaleState);
                                Integer changed = 0;
                                ((ua.o_2) this.$horizontalSwitcherContent).invoke(scale, composer, changed);
                                composer.endReplaceableGroup();
                                break;
                            }
                            default: {
                                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                                composer.startReplaceableGroup(1489598820);
                                composer.endReplaceableGroup();
                                break;
                            }
                        }
                    }
                    return ha.m_2.a;
                }
                case 1: {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) p02;
                    androidx.compose.runtime.Composer skipComposer;
                    // Same skip rule as branch 0.
                    if ((((Number) p1).intValue() & 11) == 2 && (skipComposer = (androidx.compose.runtime.Composer) composerHost).getSkipping()) {
                        skipComposer.skipToGroupEnd();
                    } else {
                        S.B_2 minimizeContent = (S.B_2) this.$verticalSwitcherContent;
                        // Ee.n_2 wraps the captured S.B_2 content and is invoked below with
                        // pageSelectionState.c() to produce the size value handed to the
                        // transition.
                        Ee.n_2 atomNavigationBarContent = new Ee.n_2(3, minimizeContent);
                        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
                        composer.startReplaceableGroup(-1338768149);
                        androidx.compose.animation.core.TwoWayConverter typeConverter = S.k0_2.a;
                        composer.startReplaceableGroup(-142660079);
                        S.h0_2 pageSelectionState = (S.h0_2) this.$this_unsafeFlow;
                        Object currentState = pageSelectionState.b();
                        composer.startReplaceableGroup(-438678252);
                        Object selectedValue = this.$horizontalSwitcherContent;
                        // The alpha is 1 when the selection state's current value equals the
                        // captured value and 0 otherwise; targetAlpha does the same with the
                        // target value, so moving from A to B for an item fixed at B yields 0 now
                        // and 1 as the target.
                        float currentAlpha = va.l_2.a(currentState, selectedValue) ? 1.0F : 0.0F;
                        composer.endReplaceableGroup();
                        Float selectionTargetValue = currentAlpha;
                        Object targetState = pageSelectionState.c.getValue();
                        composer.startReplaceableGroup(-438678252);
                        float targetAlpha = va.l_2.a(targetState, selectedValue) ? 1.0F : 0.0F;
                        composer.endReplaceableGroup();
                        Float minimizeTargetValue = targetAlpha;
                        S.B_2 selectionContentSize = (S.B_2) atomNavigationBarContent.invoke(pageSelectionState.c(), composer, 0);
                        composer.startReplaceableGroup(-304821198);
                        composer.startReplaceableGroup(1157296644);
                        boolean stateChanged = composer.changed(pageSelectionState);
                        Object rememberedAnimation = composer.rememberedValue();
                        Object empty = k0.k_2.a;
                        // The S.d0_2 is rebuilt when the selection state instance changes or
                        // nothing is remembered yet (k0.k_2.a is the empty marker); it starts from
                        // the current alpha, with an S.q_2 derived from the target alpha.
                        if (stateChanged || rememberedAnimation == empty) {
                            S.q_2 initialVelocity = (S.q_2) S.Y_2.Y.invoke(minimizeTargetValue);
                            initialVelocity.d();
                            rememberedAnimation = new S.d0_2(pageSelectionState, selectionTargetValue, initialVelocity, typeConverter);
                            composer.updateRememberedValue(rememberedAnimation);
                        }
                        composer.endReplaceableGroup();
                        S.d0_2 transition = (S.d0_2) rememberedAnimation;
                        // When pageSelectionState.d() is true the transition receives both current
                        // and target alpha, otherwise only the target; the size value is passed in
                        // both cases.
                        if (pageSelectionState.d()) {
                            transition.d(selectionTargetValue, minimizeTargetValue, selectionContentSize);
                        } else {
                            transition.e(minimizeTargetValue, selectionContentSize);
                        }
                        composer.startReplaceableGroup(1951134899);
                        boolean inputsChanged = composer.changed(pageSelectionState) | composer.changed(transition);
                        Object rememberedEffect = composer.rememberedValue();
                        // The effect object is keyed on both the selection state and the
                        // transition, so replacing either creates a new one before k0.q_2.d
                        // receives it.
                        if (inputsChanged || rememberedEffect == empty) {
                            rememberedEffect = new D0.k_2(9, pageSelectionState, transition);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        ua.k_2 disposableEffect = (ua.k_2) rememberedEffect;
                        composer.endReplaceableGroup();
                        k0.q_2.d(transition, disposableEffect, composer);
                        // These three calls close the groups opened for the animation block, in
                        // reverse order of opening; dropping one would leave the composer's group
                        // stack unbalanced.
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        composer.endReplaceableGroup();
                        androidx.compose.ui.Modifier modifier = x0.m_2.S;
                        composer.startReplaceableGroup(-928915735);
                        boolean transitionChanged = composer.changed(transition);
                        Object rememberedLayer = composer.rememberedValue();
                        // The D0.H_2 layer block is remembered per transition instance and applied
                        // to the base modifier through androidx.compose.ui.graphics.a_2.a.
                        if (transitionChanged || rememberedLayer == empty) {
                            rememberedLayer = new D0.H_2(14, transition);
                            composer.updateRememberedValue(rememberedLayer);
                        }
                        ua.k_2 layerBlock = (ua.k_2) rememberedLayer;
                        composer.endReplaceableGroup();
                        androidx.compose.ui.Modifier layerModifier = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock);
                        composer.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = X.r_2.c(x0.a_2.S, false, composer);
                        composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash = composer.getCompoundKeyHash();
                        androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        S0.j.E.getClass();
                        kotlin.jvm.functions.Function0 factory = S0.i_2.b;
                        androidx.compose.runtime.internal.ComposableLambda skippableUpdate = Q0.c0_2.j(layerModifier);
                        composer.startReusableNode();
                        // A new layout node is created from the factory only while the composer is
                        // inserting; on recomposition the existing node is reused.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        k0.q_2.S(measurePolicy, composer, S0.i_2.e);
                        k0.q_2.S(localMap, composer, S0.i_2.d);
                        kotlin.jvm.functions.Function2 setCompositeKeyHash = S0.i_2.f;
                        // The composite key hash is written when the node is new or when the
                        // remembered value differs from the current hash, so an unchanged hash
                        // causes no write.
                        if (composer.getInserting() || !va.l_2.a(composer.rememberedValue(), compositeKeyHash)) {
                            Qc.a_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        Qc.a_2.q(0, skippableUpdate, new k0.v0_2(composer), composer, 2058660585);
                        Integer changed = 0;
                        ((androidx.compose.runtime.internal.ComposableLambda) this.$pageSwitcherContent).invoke(selectedValue, composer, changed);
                        Qc.a_2.t(composer, false, true, false, false);
                    }
                    return ha.m_2.a;
                }
                default: {
                    int headerId = ((Number) p02).intValue();
                    long dataSize = ((Number) p1).longValue();
                    // Extended timestamp extra field (0x5455)
                    if (headerId == 21589) {
                        // One flag byte is always required, and each flagged timestamp adds four
                        // bytes.
                        long requiredSize = 1L;
                        if (dataSize < 1L) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        Zf.z_2 source = (Zf.z_2) this.$this_unsafeFlow;
                        byte flags = source.c();
                        int hasCreatedTime = 1;
                        int hasModifiedTime;
                        // Bit 0 flags the modified time, bit 1 the access time and bit 2 the
                        // creation time; other bits are ignored.
                        if ((flags & 1) == 1) {
                            hasModifiedTime = 1;
                        } else {
                            hasModifiedTime = 0;
                        }
                        int hasAccessTime;
                        if ((flags & 2) == 2) {
                            hasAccessTime = 1;
                        } else {
                            hasAccessTime = 0;
                        }
                        if ((flags & 4) != 4) {
                            hasCreatedTime = 0;
                        }
                        if (hasModifiedTime != 0) {
                            requiredSize = 5L;
                        }
                        if (hasAccessTime != 0) {
                            requiredSize += 4L;
                        }
                        // With flags 5 (bits 0 and 2), the size is 1 + 4 for the modified time
                        // plus 4 for the creation time, so 9 bytes are needed and a dataSize of 8
                        // throws.
                        if (dataSize < (hasCreatedTime != 0 ? requiredSize + 4L : requiredSize)) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Reads follow the fixed order modified, access, creation, and each
                        // source.f() value is multiplied by 1000 before it is stored; absent
                        // fields leave their ObjectRef untouched.
                        if (hasModifiedTime != 0) {
                            Long millis = source.f() * 1000L;
                            ((kotlin.jvm.internal.Ref.ObjectRef) this.$verticalSwitcherContent).element = millis;
                        }
                        if (hasAccessTime != 0) {
                            Long millis = source.f() * 1000L;
                            ((kotlin.jvm.internal.Ref.ObjectRef) this.$horizontalSwitcherContent).element = millis;
                        }
                        if (hasCreatedTime != 0) {
                            Long millis = source.f() * 1000L;
                            ((kotlin.jvm.internal.Ref.ObjectRef) this.$pageSwitcherContent).element = millis;
                        }
                    }
                    // Extra fields with any other header id consume nothing from the source and
                    // fall straight through to this return.
                    return ha.m_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable is rethrown as itself, including the checked IOException of the
            // timestamp branch, even though invoke declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to E is unchecked and erased, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (E) thrown;
    }
}
