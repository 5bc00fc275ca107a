/*
 * Runs one of many two-argument bodies, chosen by caseIndex, each working on the captured target.
 * Most of the cases (19 of 29) take a composer and an Int of flags. They either call only N(),
 * when the flags masked with 0xb equal 2 and z() is true, or they emit UI for the target: close
 * buttons, themed screens, text columns and a box. The other cases pack layout offsets, record
 * changed sets for the target, check the job chain of a flow emission, forward a click, set a
 * flag, or check and copy a saved list. UI cases return ha.m_2.a; the rest return a computed
 * value.
 */
package app.ui.compose2

import Mb.Z_2
import Mb.v_2
import Q0.F_2
import Q0.K_2
import Q0.c0_2
import Qb.C_2
import Rb.s_2
import S.h0_2
import X.r_2
import X.y_2
import X.z_2
import androidx.compose.foundation.layout.FillElement
import barcodeactions.BarcodeReaderAction
import cartactions.CartDialogCallback
import composeoutlines.ComposeOutlines
import fragmentactions.FreeLayoutCloseAction
import fragmentactions.InputPagerCloseAction
import fragmentactions.ListCloseAction
import healthconnectui.HealthConnectContent
import app.lambda.O1_2
import app.lambda.e0_2
import app.lambda.g2_2
import k0.O0_2
import k0.f0_2
import k0.p_2
import k0.q0_2
import k0.q_2
import k0.v0_2
import li.yapp.sdk.core.presentation.view.YLMoreFragment
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt
import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog
import li.yapp.sdk.core.presentation.view.dialog.composable.`ComposableSingletons$MessageDialogKt`
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.AtomFragment
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt
import li.yapp.sdk.features.atom.presentation.view.composable.extension.ModifierExtKt
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment
import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt
import li.yapp.sdk.features.barcode.presentation.viewmodel.YLBarcodeReaderViewModel
import li.yapp.sdk.features.valvilia.presentation.view.composable.CartDialogKt
import li.yapp.sdk.features.valvilia.presentation.view.dialog.CartDialogHandler
import li.yapp.sdk.features.valvilia.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog
import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.YLPhotoDetailFragment
import li.yapp.sdk.features.webview.presentation.view.TabWebViewFragment
import popupactions.PopupDialogAction
import androidx.compose.ui.unit.IntOffset
import s6.k0_2
import ua.o_2

/**
 * Two-argument lambda whose body is selected by [caseIndex]; [target] is the captured value.
 */
class DispatchingLambda(@JvmField val caseIndex: Int, @JvmField val target: Any) : va.n_2<Any?>(2), ua.n_2<Any?, Any?, Any?> {

    /**
     * Fixes caseIndex at 28, which no numbered branch matches, so invoke always takes the else
     * branch: function is called and its List result is checked and copied.
     */
    constructor(function: ua.n_2<*, *, *>) : this(28, function)

    /**
     * Both parameters are untyped; each branch casts them to its own types, so a call with the
     * wrong kinds for the chosen case throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val composer = p1 as k0.l_2
                // Only N() runs when p2 masked with 0xb equals 2 and z() is true. For example, p2
                // = 6 gives 0110 and 1011 = 0010 = 2, so N() is called if z() agrees, while p2 = 3
                // gives 3 and the button is always emitted.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The button's modifier carries ClickAction(target, 2), so clicks go to the
                    // notification dialog fragment; the trailing 7 and the two zeros are passed
                    // through unchanged.
                    CloseButtonKt.PopupCloseButton(
                        androidx.compose.foundation.a_2.e(
                            x0.m_2.S,
                            false,
                            ClickAction(target as YLNotificationDialogFragment, 2),
                            7
                        ),
                        composer,
                        0,
                        0
                    )
                }
                // Composable branches return ha.m_2.a whichever path ran, so callers get no
                // emitted value back.
                ha.m_2.a
            }
            1 -> {
                val cell = p1 as YLPhotoDetailCell
                val index = (p2 as Number).toInt()
                // p1 is the tapped cell and p2 its index; both go straight to the fragment's
                // adapter click handler.
                YLPhotoDetailFragment.`_access$adapterOnClick`(target as YLPhotoDetailFragment, cell, index)
                ha.m_2.a
            }
            2 -> {
                // Counts context elements and checks that emissions come from the collecting coroutine.
                val count = (p1 as Number).toInt()
                val element = p2 as la.g_2
                val key = element.getKey()
                // Looks up, in target's W, the element stored under the same key, for comparison
                // with the emitting side.
                val collectElement = (target as C_2).W.g(key)
                // Under the v_2.T key, identity is not required; the emission's job chain is
                // walked up to the collecting job instead.
                if (key === v_2.T) {
                    val collectJob = collectElement as Z_2?
                    var emissionJob = element as Z_2?
                    while (emissionJob != null) {
                        // The walk ends on reaching collectJob or on the first job that is not an
                        // s_2. For example, an s_2 whose parent is collectJob passes after one
                        // step, while a non-s_2 job that differs from collectJob stops at once and
                        // then fails the check below.
                        if (emissionJob === collectJob || emissionJob !is s_2) {
                            break
                        }
                        emissionJob = emissionJob.getParent()
                    }
                    // Passes only when the walk landed exactly on collectJob; when both are null
                    // the loop never runs and null === null passes.
                    if (emissionJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The key counts only when a collecting job exists, so a context without one
                    // adds nothing under this key.
                    if (collectJob != null) count + 1 else count
                } else {
                    // A mismatch returns Int.MIN_VALUE, and later steps only add 1 each, so the
                    // final count stays far below any real element count. For example, three more
                    // elements give Int.MIN_VALUE + 3.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
            3 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val fragment = target as AtomFragment
                    // The transition follows the view hierarchy value read from the view model
                    // through k0_2.c and carries the label "AtomFragment.Cross-fade"; each new
                    // hierarchy value becomes the transition's target.
                    val transition: h0_2 = S.e_2.s(
                        k0_2.c(fragment.atomViewModel().getViewHierarchy(), composer).getValue() as ViewBlueprint,
                        "AtomFragment.Cross-fade",
                        composer,
                        48
                    )
                    // The theme's content is F_2(1, transition, fragment) wrapped by s0.f_2.b
                    // under key -832268202, so the content reads the same transition built above.
                    ValvaniaThemeKt.ValvaniaTheme(
                        null,
                        s0.f_2.b(composer, -832268202, F_2(1, transition, fragment)),
                        composer,
                        48,
                        1
                    )
                }
                ha.m_2.a
            }
            4 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    (target as T0.a_2).a(composer, 8)
                }
                ha.m_2.a
            }
            5 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val dialog = target as YLCartDialog
                    // Both callbacks and the handler are bound to the same dialog; the callbacks
                    // differ only by their index, 0 or 1.
                    CartDialogKt.CartDialog(
                        CartDialogCallback(dialog, 0),
                        CartDialogHandler(dialog),
                        CartDialogCallback(dialog, 1),
                        composer,
                        0
                    )
                }
                ha.m_2.a
            }
            6 -> {
                // The size arrives as one Long; this branch uses only its low 32 bits.
                val size = (p1 as l1.k_2).a
                // The low 32 bits go to target.a as its second argument, and the result becomes
                // the y offset with x fixed at 0. For example, a packed value of (300L shl 32) or
                // 120L passes 120.
                val offset = IntOffset(0, (target as x0.f_2).a(0, (size and 0xffffffffL).toInt()))
                l1.i_2(offset)
            }
            7 -> {
                val size = (p1 as l1.k_2).a
                val layoutDirection = p2 as l1.l_2
                // The whole packed size and the layout direction go to the target, whose a already
                // returns a packed offset, so no unpacking happens here.
                val offset = (target as x0.g_2).a(0L, size, layoutDirection)
                l1.i_2(offset)
            }
            8 -> {
                val size = (p1 as l1.k_2).a
                val layoutDirection = p2 as l1.l_2
                // The high 32 bits go to target.a, and the result becomes the x offset with y
                // fixed at 0. For example, (300L shl 32) or 120L shifted right by 32 gives 300.
                val offset = IntOffset((target as x0.e_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
                l1.i_2(offset)
            }
            9 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The text modifier is the fraction-1.0f fill from c_2.c on x0.m_2.S, then
                    // passed through c_2.q.
                    val textModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.c(x0.m_2.S, 1.0f)
                    )
                    val blueprint = target as TextItemAViewBlueprint
                    // Margin, appearance and text all come from the captured blueprint, so this
                    // branch holds no state of its own.
                    AtomTextKt.AtomText(
                        ModifierExtKt.padding(textModifier, blueprint.textViewMargin),
                        blueprint.textAppearance,
                        blueprint.text,
                        composer,
                        0,
                        0
                    )
                }
                ha.m_2.a
            }
            10 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val modifier = x0.m_2.S
                    val columnModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    )
                    val composerImpl = composer as p_2
                    // Column
                    composerImpl.T(-483455358)
                    // The column's measure policy comes from y_2.a with X.l_2.c and x0.a_2.e0; it
                    // is written into the node a few steps below.
                    val measurePolicy: K_2 = y_2.a(X.l_2.c, x0.a_2.e0, composerImpl)
                    composerImpl.T(-1323940314)
                    val keyHash = composerImpl.P_3
                    val localMap: f0_2 = composerImpl.n()
                    val nodeFactory = S0.i_2.b
                    val content = c0_2.j(columnModifier)
                    composerImpl.W()
                    // When O is true, the node factory is passed to m(); otherwise i0() is called,
                    // so the factory is used only on that path.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The measure policy and the local map read by n() are written through q_2.S
                    // under S0.i_2.e and S0.i_2.d, before any child is emitted.
                    q_2.S(measurePolicy, composerImpl, S0.i_2.e)
                    q_2.S(localMap, composerImpl, S0.i_2.d)
                    val keyHashSetter = S0.i_2.f
                    // The key hash read before W() is written only when O is true or I() no longer
                    // equals it, so an unchanged hash skips the setter.
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    // Every child must be emitted after this call and before endNodeGroups, or it
                    // lands outside the column node.
                    ComposeOutlines.startMaterializedContent(0, content, v0_2(composerImpl), composerImpl, 2058660585)
                    val text1Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val blueprint = target as VerticalItemDViewBlueprint
                    // The first line uses text1 with the textView1 margin on a fraction-1.0f
                    // modifier, without the c_2.q step that the column itself gets.
                    AtomTextKt.AtomText(
                        ModifierExtKt.padding(text1Modifier, blueprint.textView1Margin),
                        blueprint.text1Appearance,
                        blueprint.text1,
                        composerImpl,
                        0,
                        0
                    )
                    // The second line repeats the same layout with the blueprint's text2 fields.
                    AtomTextKt.AtomText(
                        ModifierExtKt.padding(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            blueprint.textView2Margin
                        ),
                        blueprint.text2Appearance,
                        blueprint.text2,
                        composerImpl,
                        0,
                        0
                    )
                    // This closes the column; it must follow the last child emitted in this
                    // branch.
                    ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                }
                ha.m_2.a
            }
            11 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val modifier = x0.m_2.S
                    val columnModifier = androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    )
                    val composerImpl = composer as p_2
                    // Column
                    composerImpl.T(-483455358)
                    // The same column sequence as the two-line case, but with three text lines
                    // taken from a VerticalItemEViewBlueprint.
                    val measurePolicy: K_2 = y_2.a(X.l_2.c, x0.a_2.e0, composerImpl)
                    composerImpl.T(-1323940314)
                    val keyHash = composerImpl.P_3
                    val localMap: f0_2 = composerImpl.n()
                    val nodeFactory = S0.i_2.b
                    val content = c0_2.j(columnModifier)
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    q_2.S(measurePolicy, composerImpl, S0.i_2.e)
                    q_2.S(localMap, composerImpl, S0.i_2.d)
                    val keyHashSetter = S0.i_2.f
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    ComposeOutlines.startMaterializedContent(0, content, v0_2(composerImpl), composerImpl, 2058660585)
                    val text1Modifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f)
                    val blueprint = target as VerticalItemEViewBlueprint
                    AtomTextKt.AtomText(
                        ModifierExtKt.padding(text1Modifier, blueprint.textView1Margin),
                        blueprint.text1Appearance,
                        blueprint.text1,
                        composerImpl,
                        0,
                        0
                    )
                    AtomTextKt.AtomText(
                        ModifierExtKt.padding(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            blueprint.textView2Margin
                        ),
                        blueprint.text2Appearance,
                        blueprint.text2,
                        composerImpl,
                        0,
                        0
                    )
                    // The third line uses text3 with the textView3 margin; the rest matches the
                    // first two lines.
                    AtomTextKt.AtomText(
                        ModifierExtKt.padding(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            blueprint.textView3Margin
                        ),
                        blueprint.text3Appearance,
                        blueprint.text3,
                        composerImpl,
                        0,
                        0
                    )
                    ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                }
                ha.m_2.a
            }
            12 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The full-screen button carries InputPagerCloseAction(target, 1); the null
                    // and the trailing 2 are passed as given.
                    CloseButtonKt.FullscreenCloseButton(
                        androidx.compose.foundation.a_2.e(
                            x0.m_2.S,
                            false,
                            InputPagerCloseAction(target as Form2InputPagerFragment, 1),
                            7
                        ),
                        null,
                        composer,
                        0,
                        2
                    )
                }
                ha.m_2.a
            }
            13 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The same close button as the input pager case, with its click going to
                    // ListCloseAction on the list fragment.
                    CloseButtonKt.FullscreenCloseButton(
                        androidx.compose.foundation.a_2.e(
                            x0.m_2.S,
                            false,
                            ListCloseAction(target as Form2ListFragment, 1),
                            7
                        ),
                        null,
                        composer,
                        0,
                        2
                    )
                }
                ha.m_2.a
            }
            // Both arguments must be Strings or the casts throw, but their values are not read;
            // the only effect is the flag set on the target.
            14 -> {
                (p1 as String)
                (p2 as String)
                (target as InputAddressComponentItem).isAddressUpdated = true
                ha.m_2.a
            }
            15 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The column modifier is c_2.c used directly, unlike the text columns, which
                    // wrap their fill through c_2.q.
                    val c: FillElement = androidx.compose.foundation.layout.c_2.c
                    val composerImpl = composer as p_2
                    // Column
                    composerImpl.T(-483455358)
                    val measurePolicy: K_2 = y_2.a(X.l_2.c, x0.a_2.e0, composerImpl)
                    composerImpl.T(-1323940314)
                    val keyHash = composerImpl.P_3
                    val localMap: f0_2 = composerImpl.n()
                    val nodeFactory = S0.i_2.b
                    val content = c0_2.j(c)
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    q_2.S(measurePolicy, composerImpl, S0.i_2.e)
                    q_2.S(localMap, composerImpl, S0.i_2.d)
                    val keyHashSetter = S0.i_2.f
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    // The target's three-argument function runs between this call and
                    // endNodeGroups with z_2.a, the composer and 6, so everything it emits becomes
                    // the column's children.
                    ComposeOutlines.startMaterializedContent(0, content, v0_2(composerImpl), composerImpl, 2058660585)
                    (target as o_2<Any?, Any?, Any?, Any?>).invoke(
                        z_2.a,
                        composerImpl,
                        6
                    )
                    ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                }
                ha.m_2.a
            }
            16 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // Only the first argument, a, comes from the target; the rest are nulls, zeros
                    // and false, with 131070 as the last value.
                    g2_2.b(
                        (target as O1_2).a,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                }
                ha.m_2.a
            }
            17 -> {
                val changed = p1 as Set<*>
                val recomposer = target as q0_2
                // Records applied state changes and wakes the recomposer when it is waiting for work.
                val continuation = synchronized(recomposer.b) {
                    // Changes are recorded only while the state read from r compares at or above
                    // Idle; below that, nothing is added and no continuation is produced.
                    if ((recomposer.r.getValue() as k0.k0_2).compareTo(k0.k0_2.Idle) >= 0) {
                        // For an m0.b_2, the branch reads its backing array T up to its size S
                        // directly instead of iterating the set.
                        if (changed is m0.b_2<*>) {
                            val values = changed.T
                            val size = changed.S
                            for (i in 0 until size) {
                                val value = values[i] as Any
                                // Each value is kept unless it is a v0.z_2 whose b(1) is false;
                                // the loop in the other branch applies the same rule.
                                if (value !is v0.z_2 || value.b(1)) {
                                    recomposer.g.add(value)
                                }
                            }
                        } else {
                            for (value in changed) {
                                if (value is v0.z_2 && !value.b(1)) {
                                    continue
                                }
                                recomposer.g.add(value)
                            }
                        }
                        // The value of s() becomes the continuation, and it may be null.
                        recomposer.s()
                    } else {
                        null
                    }
                }
                // The continuation is resumed only after the synchronized block has ended, so
                // recomposer.b is not held during resumeWith.
                if (continuation != null) {
                    (continuation as Mb.g_2).resumeWith(ha.m_2.a)
                }
                ha.m_2.a
            }
            18 -> {
                val changed = p1 as Set<*>
                // Forwards the whole set once if any element is not a v0.z_2 or has b(4) true; an
                // empty set forwards nothing.
                if (changed.any { it !is v0.z_2 || it.b(4) }) {
                    (target as Ob.d_2).s(changed)
                }
                ha.m_2.a
            }
            19 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val model = target as YLMoreViewModel
                    // model.items is collected into state starting from ia.v_2.S, and the list
                    // passed on is that state's current value.
                    val items: O0_2 = k0_2.a(model.items, ia.v_2.S, composer, 72)
                    // The list gets the fill modifier c_2.c, the collected items, and i0.q0_2(10,
                    // model) as its callback, with flags 70.
                    MoreScreenKt.`_access$MoreList`(
                        androidx.compose.foundation.layout.c_2.c,
                        items.getValue() as List<Nothing>,
                        i0.q0_2(10, model),
                        composer,
                        70
                    )
                }
                ha.m_2.a
            }
            20 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The view model is taken from the fragment through its accessor, so the
                    // screen reads the fragment's current view model.
                    MoreScreenKt.MoreScreen(
                        YLMoreFragment.`_access$getViewModel`(target as YLMoreFragment),
                        composer,
                        8
                    )
                }
                ha.m_2.a
            }
            21 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The tab's content comes entirely from the fragment's own WebViewTab.
                    TabWebViewFragment.`_access$WebViewTab`(target as TabWebViewFragment, composer, 8)
                }
                ha.m_2.a
            }
            22 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val fragment = target as YLBarcodeReaderFragment
                    // Formats, the history setting and the view model all come from the fragment,
                    // along with BarcodeReaderAction(fragment, 4) and i0.q0_2(18, fragment) as
                    // actions.
                    BarcodeReaderScreenKt.BarcodeReaderScreen(
                        YLBarcodeReaderFragment.`_access$getBarcodeFormats`(fragment),
                        YLBarcodeReaderFragment.`_access$getShowsHistory`(fragment),
                        BarcodeReaderAction(fragment, 4),
                        i0.q0_2(18, fragment),
                        YLBarcodeReaderFragment.`_access$getViewModel`(fragment),
                        composer,
                        32768
                    )
                }
                ha.m_2.a
            }
            // Unlike the UI cases, this one returns the view model's result directly; p1 must be a
            // Number and p2 a List.
            23 -> (target as YLBarcodeReaderViewModel).detectRequiredBarcode(
                (p1 as Number).toInt(),
                p2 as List<Nothing>
            )
            24 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // FreeLayoutCloseAction takes the index 28 first and the dialog second, the
                    // reverse of the other close actions here.
                    CloseButtonKt.PopupCloseButton(
                        androidx.compose.foundation.a_2.e(
                            x0.m_2.S,
                            false,
                            FreeLayoutCloseAction(28, target as YLTelreTorDialog),
                            7
                        ),
                        composer,
                        0,
                        0
                    )
                }
                ha.m_2.a
            }
            25 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val modifier = x0.m_2.S
                    // Box content is placed with alignment x0.a_2.U; r_2.c builds the box policy
                    // from it with false.
                    val alignment: x0.g_2 = x0.a_2.U
                    val composerImpl = composer as p_2
                    // Box
                    composerImpl.T(733328855)
                    // The node steps that follow match the column cases, with a box policy and
                    // x0.m_2.S as the box modifier.
                    val measurePolicy: K_2 = r_2.c(alignment, false, composerImpl)
                    composerImpl.T(-1323940314)
                    val keyHash = composerImpl.P_3
                    val localMap: f0_2 = composerImpl.n()
                    val nodeFactory = S0.i_2.b
                    val content = c0_2.j(modifier)
                    composerImpl.W()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    q_2.S(measurePolicy, composerImpl, S0.i_2.e)
                    q_2.S(localMap, composerImpl, S0.i_2.d)
                    val keyHashSetter = S0.i_2.f
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    ComposeOutlines.startMaterializedContent(0, content, v0_2(composerImpl), composerImpl, 2058660585)
                    // The button's modifier starts from c_2.t(modifier) and carries
                    // PopupDialogAction(target, 1), so clicks go to the popup dialog.
                    CloseButtonKt.PopupCloseButton(
                        androidx.compose.foundation.a_2.e(
                            androidx.compose.foundation.layout.c_2.t(modifier),
                            false,
                            PopupDialogAction(target as FragmentPopupDialog, 1),
                            7
                        ),
                        composerImpl,
                        0,
                        0
                    )
                    // This closes the box after its single child, the close button.
                    ComposeOutlines.endNodeGroups(composerImpl, false, true, false, false)
                }
                ha.m_2.a
            }
            26 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    val content = `ComposableSingletons$MessageDialogKt`.INSTANCE.`getLambda_1$ValvaniaSDK_release`()
                    // The target is passed as the first argument, with the message dialog's stored
                    // lambda as content and flags 510.
                    e0_2.k(target as ua.a_2<*>, null, content, composer, 510)
                }
                ha.m_2.a
            }
            27 -> {
                val composer = p1 as k0.l_2
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as p_2).z()) {
                    (composer as p_2).N()
                } else {
                    // The theme wraps HealthConnectContent for the fragment under key 1548084512;
                    // null and the trailing 1 are passed as given.
                    ValvaniaThemeKt.ValvaniaTheme(
                        null,
                        s0.f_2.b(composer, 1548084512, HealthConnectContent(target as HealthConnectFragment)),
                        composer,
                        48,
                        1
                    )
                }
                ha.m_2.a
            }
            else -> {
                // Reached for case 28 and for any caseIndex not listed above; target must then be
                // a two-argument function returning a List.
                val saverScope = p1 as u0.a_2
                val resultList = (target as ua.n_2<Any?, Any?, Any?>).invoke(saverScope, p2) as List<*>
                val size = resultList.size
                for (i in 0 until size) {
                    val item = resultList[i]
                    if (item != null) {
                        val registry = saverScope.T
                        // A non-null item is refused only when the scope has a registry T and its
                        // a() returns false; with no registry, every item passes.
                        if (registry != null && !registry.a(item)) {
                            throw IllegalArgumentException("item can't be saved")
                        }
                    }
                }
                // An empty result gives null rather than an empty list. Otherwise the items are
                // copied into a new ArrayList, so later changes to the returned list do not reach
                // the function's result.
                if (!resultList.isEmpty()) ArrayList(resultList) else null
            }
        }
}
