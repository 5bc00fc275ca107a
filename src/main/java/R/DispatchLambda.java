/*
 * Packs many unrelated one-argument callbacks into one class: invoke switches on selector and
 * casts first, second and third to the types that case needs, so the three fields only make sense
 * together with the selector they were built with. The cases set graphics-layer values, forward
 * coroutine errors, check scroll consumption, place children with offsets, padding or alignment,
 * pad text, register effects and return dispose objects, set semantics, map image states, save a
 * bitmap and walk drag-and-drop nodes. Most cases return the Unit value, while some return
 * Boolean.TRUE, a traversal decision, a new state or a dispose object. Any throwable, checked ones
 * included, leaves invoke unchanged through rethrow.
 */
package R;

import D0.L_2;

import kotlinx.coroutines.Job;

import Q0.J_2;
import Q0.M_2;
import Q0.T_2;
import Q0.U_2;

import S.a0_2;
import S.i0_2;

import S0.m0_2;

import T0.j0_2;

import U.l0_2;

import X.S_2;
import X.X_2;
import X.Y_2;

import a0.F_2;
import a0.K_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.DragEvent;
import android.view.ViewTreeObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

import app.lambda.E1_2;
import app.lambda.p1_2;
import app.lambda.t0;
import app.lambda.u0_2;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import androidx.compose.runtime.MutableState;
import k0.c0_2;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.features.atom.domain.entity.appearance.Text;
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt$VideoItemA$2$invoke$$inlined$onDispose$1;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$LifecycleEffect$1$invoke$$inlined$onDispose$1;

import s6.f0_2;
import s6.q4_2;
import s6.r5_2;

public final class DispatchLambda extends va.n_2 implements ua.k_2 {

    // Selects which lambda body invoke runs.
    public final int selector;
    /**
     * Captured values whose types and roles depend on selector; in case 8, for example, first is
     * the item list, second the item placed last and third a state.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The caller must pass objects whose runtime types match the casts made by the case for
     * selector, otherwise invoke fails with ClassCastException.
     */
    public DispatchLambda(Object obj, Object obj2, Object obj3, int selector) {
        super(1);
        this.selector = selector;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Builds the case-8 callback directly, with the list in first, the item to place last in
     * second and the state in third; flag is not stored.
     */
    public DispatchLambda(ArrayList arrayList, Y.s_2 lastItem, boolean flag, MutableState mutableState) {
        super(1);
        this.selector = 8;
        this.first = arrayList;
        this.second = lastItem;
        this.third = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // sign starts at 1 and is negated only in case 2, so case 0 always reads it as 1.
            float sign = 1.0F;
            // Shared loop counter for cases 7 and 8, starting at 0 on every call.
            int index = 0;
            T0.u_2 composeView = null;
            // Returned by the cases that have no result of their own.
            kotlin.Unit unit = ha.m_2.a;
            Object first = this.first;
            Object third = this.third;
            Object second = this.second;
            switch (this.selector) {
                case 0: {
                    D0.D_2 layerScope = (D0.D_2) obj;
                    a0_2 alphaState = (a0_2) first;
                    // A null alpha or scale state falls back to 1 instead of reading a value.
                    layerScope.b(alphaState != null ? ((Number) alphaState.getValue()).floatValue() : 1.0F);
                    a0_2 scaleState = (a0_2) second;
                    layerScope.i(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : 1.0F);
                    // The same scale value goes to both i and m; with no state, sign is still 1
                    // here.
                    layerScope.m(scaleState != null ? ((Number) scaleState.getValue()).floatValue() : sign);
                    a0_2 originState = (a0_2) third;
                    long origin;
                    // When an origin state exists, its value is read and origin is then set to 0;
                    // only a null state uses the L_2.a constant.
                    if (originState != null) {
                        L_2 value = (L_2) originState.getValue();
                        origin = 0L;
                        value.getClass();
                    } else {
                        origin = L_2.a;
                    }
                    layerScope.v(origin);
                    return unit;
                }
                case 1: {
                    Throwable cause = (Throwable) obj;
                    // Only a non-null error from Rb.a_2.a for the callback in first and the value
                    // in second is passed, with the context in third, to Mb.z_2.q; a null result
                    // means nothing is reported.
                    A6.c_2 error = Rb.a_2.a((ua.k_2) first, second, null);
                    if (error != null) {
                        Mb.z_2.q(error, (kotlin.coroutines.CoroutineContext) third);
                    }
                    return unit;
                }
                case 2: {
                    float floatValue = ((Number) obj).floatValue();
                    // When h0 is false the delta handed to a is negated and the consumed amount is
                    // negated back, so consumed is always compared in the caller's direction.
                    if (!((U.p_2) first).h0) {
                        sign = -1.0F;
                    }
                    float delta = sign * floatValue;
                    float consumed = ((l0_2) second).a(delta) * sign;
                    // Example: floatValue 10 with h0 false gives delta -10; if a returns -4,
                    // consumed is 4, and 4 < 10 cancels the job in third with a message naming
                    // both amounts. Full consumption leaves the job running.
                    if (Math.abs(consumed) < Math.abs(floatValue)) {
                        String message = "Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                + floatValue + ")";
                        Job job = (Job) third;
                        CancellationException exception = new CancellationException(message);
                        exception.initCause(null);
                        job.b(exception);
                    }
                    return unit;
                }
                case 3: {
                    T_2 placementScope = (T_2) obj;
                    S_2 offsetNode = (S_2) first;
                    boolean rtlAware = offsetNode.h0;
                    androidx.compose.ui.unit.Density density = (M_2) third;
                    U_2 placeable = (U_2) second;
                    // h0 picks T_2.f over T_2.c; both get the f0 and g0 offsets converted with
                    // density.c0.
                    if (rtlAware) {
                        T_2.f(placementScope, placeable, density.c0(offsetNode.f0), density.c0(offsetNode.g0));
                    } else {
                        T_2.c(placementScope, placeable, density.c0(offsetNode.f0), density.c0(offsetNode.g0));
                    }
                    return unit;
                }
                case 4: {
                    T_2 placementScope = (T_2) obj;
                    X.T_2 offsetNode = (X.T_2) first;
                    // The offset is recomputed on each call by passing the measure scope to f0;
                    // the long packs x in its high 32 bits and y in its low 32 bits, so
                    // 0x0000000500000003 gives x 5 and y 3.
                    long offset = ((l1.i_2) offsetNode.f0.invoke((M_2) second)).a;
                    boolean rtlAware = offsetNode.g0;
                    U_2 placeable = (U_2) third;
                    if (rtlAware) {
                        T_2.g(placementScope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                    } else {
                        T_2.j(placementScope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                    }
                    return unit;
                }
                case 5: {
                    T_2 placementScope = (T_2) obj;
                    X.U_2 offsetNode = (X.U_2) first;
                    boolean rtlAware = offsetNode.j0;
                    androidx.compose.ui.unit.Density density = (M_2) third;
                    U_2 placeable = (U_2) second;
                    // Same choice as case 3, but the flag here is j0.
                    if (rtlAware) {
                        T_2.f(placementScope, placeable, density.c0(offsetNode.f0), density.c0(offsetNode.g0));
                    } else {
                        T_2.c(placementScope, placeable, density.c0(offsetNode.f0), density.c0(offsetNode.g0));
                    }
                    return unit;
                }
                case 6: {
                    T_2 placementScope = (T_2) obj;
                    X_2 paddingHolder = (X_2) third;
                    X.V_2 padding = paddingHolder.f0;
                    M_2 measureScope = (M_2) second;
                    // Only the start side depends on layout direction, through padding.b; the top
                    // value from d is used for either direction.
                    int left = measureScope.c0(padding.b(measureScope.getLayoutDirection()));
                    int top = measureScope.c0(paddingHolder.f0.d());
                    T_2.c(placementScope, (U_2) first, left, top);
                    return unit;
                }
                case 7: {
                    T_2 placementScope = (T_2) obj;
                    l1.l_2 layoutDirection = ((M_2) third).getLayoutDirection();
                    Pf.m_2 measureHelper = (Pf.m_2) first;
                    Y_2 measureResult = (Y_2) second;
                    // Places measureResult.b children; the placeables array g and the list f are
                    // indexed in step, so both must hold at least b entries.
                    for (; index < measureResult.b; index++) {
                        U_2 placeable = ((U_2[]) measureHelper.g)[index];
                        va.l_2.b(placeable);
                        Object parentData = ((J_2) ((List) measureHelper.f).get(index)).y();
                        X.a0_2 layoutData;
                        if (parentData instanceof X.a0_2) {
                            layoutData = (X.a0_2) parentData;
                        } else {
                            layoutData = null;
                        }
                        t6.D_2 alignment;
                        // A child's own alignment from its parent data wins; without parent data
                        // of that type or with a null c, the helper default e is used.
                        if (layoutData == null || (alignment = layoutData.c) == null) {
                            alignment = (t6.D_2) measureHelper.e;
                        }
                        int crossAxisSize = measureHelper.j(placeable);
                        // Free cross-axis room: a cross size a of 100 and a child of 40 leave 60
                        // for the alignment.
                        int crossAxisSpace = measureResult.a - crossAxisSize;
                        int orientation = measureHelper.b;
                        // With orientation 1 the alignment always sees Ltr, so only the other
                        // orientation follows the real layout direction.
                        int crossPosition = alignment.a(crossAxisSpace, orientation == 1 ? l1.l_2.Ltr : layoutDirection,
                                placeable, measureResult.d);
                        int[] mainPositions = measureResult.c;
                        // Orientation 1 puts the main-axis position in x and the cross position in
                        // y; the other orientation swaps them.
                        if (orientation == 1) {
                            T_2.c(placementScope, placeable, mainPositions[index], crossPosition);
                        } else {
                            T_2.c(placementScope, placeable, crossPosition, mainPositions[index]);
                        }
                    }
                    return unit;
                }
                case 8: {
                    T_2 placementScope = (T_2) obj;
                    ArrayList arrayList = (ArrayList) first;
                    int size = arrayList.size();
                    Y.s_2 lastItem;
                    // Places every non-null listed item except lastItem in list order, then
                    // lastItem once at the end, so it is placed after all others even when it sits
                    // earlier in the list; a lastItem absent from the list is still placed, and a
                    // null lastItem is skipped.
                    while (true) {
                        lastItem = (Y.s_2) second;
                        if (index >= size) {
                            break;
                        }
                        Y.s_2 item = (Y.s_2) arrayList.get(index);
                        if (item != lastItem) {
                            item.b(placementScope);
                        }
                        index++;
                    }
                    if (lastItem != null) {
                        lastItem.b(placementScope);
                    }
                    ((MutableState) third).getValue();
                    return unit;
                }
                case 9: {
                    // The width is the high 32 bits of the packed size; a packed size of 1080 by
                    // 200 gives 1080.
                    int width = (int) (l1.k_2.a(obj) >> 32);
                    // The width is converted with density J, then the blueprint gap and the fixed
                    // button width are subtracted; nothing clamps the result, so a width narrower
                    // than gap plus button yields a negative value.
                    float availableWidth = l1.b_2.J(((androidx.compose.ui.unit.Density) first), width)
                            - Dp.getComposeDp_D9Ej5fM(((TitleButtonBlockViewBlueprint) second).getGap_La96OBg())
                            - TitleButtonKt.buttonWidth;
                    androidx.compose.ui.unit.Dp availableDp = l1.e_2.box(availableWidth);
                    ((MutableState) third).setValue(availableDp);
                    return unit;
                }
                case 10: {
                    int intValue = ((Number) obj).intValue();
                    androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((Ba.q_2) first).invoke();
                    // Valid indexes run from 0 to count - 1; with 5 items, index 5 or -1 throws
                    // IllegalArgumentException before anything else happens.
                    if (intValue < 0 || intValue >= itemProvider.getItemCount()) {
                        String message = Qc.a_2.o(intValue, "Can't scroll to index ", ", it is out of bounds [0, ")
                                .append(itemProvider.getItemCount()).append(')').toString().toString();
                        throw new IllegalArgumentException(message);
                    }
                    F_2 listState = (F_2) third;
                    K_2 scrollBlock = new K_2(listState, intValue, null);
                    // The K_2 block for the target index goes to Mb.z_2.v with the scope in
                    // second; invoke returns TRUE without any result from it.
                    Mb.z_2.v((kotlinx.coroutines.CoroutineScope) second, null, 0, scrollBlock, 3);
                    return Boolean.TRUE;
                }
                case 11: {
                    Z0.q_2 textLayoutResult = (Z0.q_2) obj;
                    va.l_2.e(textLayoutResult, "textLayoutResult");
                    Text text = (Text) first;
                    // A line count of 0 or less skips the update and leaves the state untouched.
                    if (text.getLineCount() > 0) {
                        String str = (String) second;
                        // usedLines is one more than a's result for the index of the last
                        // character; if a returns 1 there, usedLines is 2.
                        int usedLines = textLayoutResult.a(str.length() - 1) + 1;
                        // When fewer lines are used than required, the text gets a suffix built by
                        // Lb.q_2.m from the missing count and a newline plus ideographic space;
                        // lineCount 3 with usedLines 1 passes a count of 2.
                        String padded = usedLines < text.getLineCount()
                                ? A5.c_2.i(str, Lb.q_2.m(text.getLineCount() - usedLines, "\n\u3000")) : str;
                        AtomTextKt._access$AtomText$lambda$2((MutableState) third, padded);
                    }
                    return unit;
                }
                case 12: {
                    // Nothing is set up here; the only work is building the returned object from
                    // the state, pool and mediator.
                    va.l_2.e((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    ExoPlayerInstancePool pool = (ExoPlayerInstancePool) second;
                    VideoPlayerMediator mediator = (VideoPlayerMediator) third;
                    MutableState state = (MutableState) first;
                    return new VideoItemAKt$VideoItemA$2$invoke$$inlined$onDispose$1(state, pool, mediator);
                }
                case 13: {
                    boolean booleanValue = (Boolean) obj;
                    z2.m_2 player = (z2.m_2) third;
                    VideoPlayerMediator mediator = (VideoPlayerMediator) first;
                    // true adds the player under the blueprint's index and false removes it from
                    // the mediator.
                    if (booleanValue) {
                        mediator.addPlayer(((VideoItemAViewBlueprint) second).getIndex(), player);
                    } else {
                        mediator.removePlayer(player);
                    }
                    return unit;
                }
                case 14: {
                    va.l_2.e((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    androidx.activity.OnBackPressedDispatcher dispatcher = (androidx.activity.OnBackPressedDispatcher) first;
                    LifecycleOwner owner = (LifecycleOwner) second;
                    d.b_2 callback = (d.b_2) third;
                    // The callback is registered against owner through dispatcher.a, and the
                    // returned i0_2 keeps the same callback.
                    dispatcher.a(owner, callback);
                    return new i0_2(4, callback);
                }
                case 15: {
                    X0.u_2 semantics = (X0.u_2) obj;
                    kotlin.reflect.KProperty[] properties = X0.s_2.a;
                    X0.t_2 propertyKey = X0.q_2.d;
                    kotlin.reflect.KProperty property = X0.s_2.a[2];
                    // The string in first is stored under key d on each call, while the close
                    // action under key r is added only when the drawer value reads Open.
                    propertyKey.a(semantics, (String) first);
                    t0 drawerState = (t0) second;
                    if ((u0_2) ((c0_2) drawerState.a.g).getValue() == u0_2.Open) {
                        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) third;
                        b2.b_2 closeAction = new b2.b_2(4, drawerState, scope);
                        X0.t_2 actionKey = X0.i_2.r;
                        X0.a_2 action = new X0.a_2(null, closeAction);
                        ((X0.j) semantics).m(actionKey, action);
                    }
                    return unit;
                }
                case 16: {
                    // The position is read but not used; E1_2 is built only from target and state
                    // and handed with the scope in first to Mb.z_2.v.
                    long position = C0.c_2.a(obj);
                    MutableState state = (MutableState) third;
                    p1_2 target = (p1_2) second;
                    E1_2 block = new E1_2(target, state, null);
                    Mb.z_2.v((kotlinx.coroutines.CoroutineScope) first, null, 0, block, 3);
                    return unit;
                }
                case 17: {
                    l4.h_2 state = (l4.h_2) obj;
                    // Each of the three handled state kinds goes to its own optional callback; a
                    // null callback, a d_2 state or any other kind does nothing.
                    if (state instanceof l4.f_2) {
                        ua.k_2 callback = (ua.k_2) first;
                        if (callback != null) {
                            callback.invoke(state);
                        }
                    } else if (state instanceof l4.g_2) {
                        ua.k_2 callback = (ua.k_2) second;
                        if (callback != null) {
                            callback.invoke(state);
                        }
                    } else if (state instanceof l4.e_2) {
                        ua.k_2 callback = (ua.k_2) third;
                        if (callback != null) {
                            callback.invoke(state);
                        }
                    } else {
                        boolean isEmpty = state instanceof l4.d_2;
                    }
                    return unit;
                }
                case 18: {
                    l4.h_2 state = (l4.h_2) obj;
                    // Returns a state of the same kind with an override painter swapped in when
                    // one is given: f_2 uses first, e_2 uses second when its result's c is a
                    // v4.m_2 and third otherwise. Other states and null overrides come back as
                    // they came in.
                    if (state instanceof l4.f_2) {
                        androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) first;
                        state = (l4.f_2) state;
                        if (painter != null) {
                            state.getClass();
                            state = new l4.f_2(painter);
                        }
                    } else if (state instanceof l4.e_2) {
                        l4.e_2 errorState = (l4.e_2) state;
                        state = errorState;
                        v4.e_2 result = errorState.b;
                        if (result.c instanceof v4.m_2) {
                            androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) second;
                            if (painter != null) {
                                state = new l4.e_2(painter, result);
                            }
                        } else {
                            androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) third;
                            if (painter != null) {
                                state = new l4.e_2(painter, result);
                            }
                        }
                    }
                    return state;
                }
                case 19: {
                    D0.n_2 drawCanvas = ((F0.d_2) obj).X().s();
                    o1.h_2 holder = (o1.m_2) first;
                    // 8 is View.GONE, so a gone view is skipped entirely.
                    if (holder.getView().getVisibility() != 8) {
                        // p0 is true only while this draw runs and is reset right after.
                        holder.p0 = true;
                        T0.u_2 attachedView = ((androidx.compose.ui.node.a_2) second).a0;
                        if (attachedView != null) {
                            composeView = attachedView;
                        }
                        // Drawing happens only when the node in second has an a0 view; otherwise
                        // nothing is drawn for this call.
                        if (composeView != null) {
                            Canvas canvas = D0.c_2.a(drawCanvas);
                            composeView.getAndroidViewsHandler$ui_release().getClass();
                            ((o1.m_2) third).draw(canvas);
                        }
                        holder.p0 = false;
                    }
                    return unit;
                }
                case 20: {
                    Uri uri = (Uri) obj;
                    va.l_2.e(uri, "uri");
                    Context context = (androidx.fragment.app.FragmentActivity) first;
                    // A null stream skips writing, yet the flag is still cleared and the alert
                    // still shown.
                    OutputStream openOutputStream = context.getContentResolver().openOutputStream(uri, "w");
                    if (openOutputStream != null) {
                        Bitmap bitmap = (Bitmap) third;
                        try {
                            // 100 is the highest JPEG quality setting.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                        } catch (Throwable th) {
                            // On failure the stream is closed through q4_2.a with the error and
                            // the error propagates, so the flag reset and alert below are skipped;
                            // on success it is closed with null.
                            try {
                                throw th;
                            } finally {
                                q4_2.a(openOutputStream, th);
                            }
                        }
                        q4_2.a(openOutputStream, null);
                    }
                    YLShareMenuDialog yLShareMenuDialog = (YLShareMenuDialog) second;
                    // Cleared only after the write attempt ends, just before the alert is shown
                    // with the URI string.
                    yLShareMenuDialog.isSavingImage = false;
                    YLShareMenuDialog._access$showWallPaperAlert(yLShareMenuDialog, context, uri.toString());
                    return unit;
                }
                case 21: {
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                    MutableState state = (MutableState) third;
                    Ic.a_2 observer = new Ic.a_2(5, state);
                    LifecycleOwner owner = (LifecycleOwner) second;
                    LiveData liveData = (d0_2) first;
                    // Observation is bound to owner, and the returned S.L_2 holds the same
                    // LiveData and observer pair.
                    liveData.observe(owner, observer);
                    return new S.L_2(7, liveData, observer);
                }
                case 22: {
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) obj;
                    u0.g_2 registry = (u0.g_2) first;
                    // A key already present in b is rejected, so the same key cannot be put twice
                    // through this path.
                    if (registry.b.containsKey(second)) {
                        String message = ("Key " + second + " was used multiple times ").toString();
                        throw new IllegalArgumentException(message);
                    }
                    // The key is removed from a before the entry goes into b, so after this step
                    // it sits only in b.
                    registry.a.remove(second);
                    Map entries = registry.b;
                    u0.e_2 entry = (u0.e_2) third;
                    entries.put(second, entry);
                    return new u0.f_2(entry, registry, second);
                }
                case 23: {
                    Throwable cause = (Throwable) obj;
                    w4.j listener = (w4.j) third;
                    ViewTreeObserver observer = (ViewTreeObserver) second;
                    w4.f_2 sizeResolver = (w4.f_2) first;
                    sizeResolver.getClass();
                    // Using a ViewTreeObserver that is no longer alive throws, so the observer
                    // fetched from S is used instead.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(listener);
                    } else {
                        sizeResolver.S.getViewTreeObserver().removeOnPreDrawListener(listener);
                    }
                    return unit;
                }
                case 24: {
                    z0.c_2 node = (z0.c_2) obj;
                    kotlin.jvm.internal.Ref.BooleanRef accepted = (kotlin.jvm.internal.Ref.BooleanRef) first;
                    // accepted ORs in each node's answer, so it turns true once any node returns
                    // true from D0 and never goes back; each such node is added to set b, and
                    // returning TRUE keeps the walk going.
                    boolean previous = accepted.element;
                    boolean interested = node.D0((h9.d_2) second);
                    if (interested) {
                        ((j0_2) ((T0.u_2) S0.f_2.z((z0.c_2) third)).getDragAndDropManager()).b.add(node);
                    }
                    accepted.element = previous | interested;
                    return Boolean.TRUE;
                }
                case 25: {
                    z0.c_2 node = (z0.c_2) obj;
                    // Only nodes already in set b are tested with r5_2.a against the event's x and
                    // y; the first accepted one is stored in first and stops the traversal.
                    if (node instanceof z0.c_2
                            && ((j0_2) ((T0.u_2) S0.f_2.z((z0.c_2) second)).getDragAndDropManager()).b.contains(node)) {
                        DragEvent event = (DragEvent) ((h9.d_2) third).S;
                        if (r5_2.a(node, f0_2.a(event.getX(), event.getY()))) {
                            ((kotlin.jvm.internal.Ref.ObjectRef) first).element = node;
                            return m0_2.CancelTraversal;
                        }
                    }
                    return m0_2.ContinueTraversal;
                }
                default: {
                    va.l_2.e((androidx.compose.runtime.DisposableEffectScope) obj, "$this$DisposableEffect");
                    ua.a_2 onStart = (ua.a_2) second;
                    ua.a_2 onStop = (ua.a_2) third;
                    // O1.p_2 wraps both callbacks and is added to owner's lifecycle; the returned
                    // object keeps owner and observer.
                    O1.p_2 observer = new O1.p_2(2, onStart, onStop);
                    LifecycleOwner owner = (LifecycleOwner) first;
                    owner.getLifecycle().a(observer);
                    return new VideoPlayerScreenKt$LifecycleEffect$1$invoke$$inlined$onDispose$1(owner, observer);
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones such as those openOutputStream can raise in case 20
            // included, is passed out as is.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so at run time the original throwable itself is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
