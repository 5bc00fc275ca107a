/*
 * A single Kotlin one-argument function whose body is chosen per instance by caseIndex, with
 * captured as the object each branch works on. invoke casts both the argument and captured to the
 * types that case expects, so each caseIndex must be paired with a matching captured object and
 * argument. The branches share no state with one another. They copy layer properties, return fixed
 * or computed values, filter reflected methods and map entries, resize and rebuild drawing state,
 * and accumulate scroll offsets. Cases 16 and 18 hand off to the two private helpers at the end.
 */
package app.graphics;

import D0.A_2;
import D0.B_2;
import D0.D_2;
import D0.I_2;
import D0.f_2;
import D0.k_2;
import D0.n_2;
import D0.y_2;
import D0.z_2;

import Ka.U_2;

import Na.P_2;

import Q0.d0_2;

import S0.Z_2;
import S0.g0_2;

import T.O_2;
import T.t0;

import T0.m0_2;

import android.graphics.PorterDuffColorFilter;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.databinding.FragmentValviLiaFreeWordSearchBinding;
import li.yapp.sdk.features.atom.domain.entity.page.Page;
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository;
import li.yapp.sdk.features.valvilia.data.api.AppearanceResponse;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell;
import li.yapp.sdk.features.photo.presentation.view.YLPhotoFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

import s6.S_2;
import s6.c6_2;
import s6.f0_2;
import s6.h0_2;
import s6.i0_2;

import t6.B3_2;

import z.k0_2;

import zb.b0_2;
import zb.c0_2;

/**
 * Single-argument function whose behaviour is selected by {@code caseIndex}; {@code captured} is the value it closes over.
 */
public final class MultiCaseLambda extends Lambda implements Function1 {
    /**
     * Values 0 to 28 each have their own branch in invoke. Any other value falls through to the
     * default branch, which treats captured as a YLPhotoFrameFragment.
     */
    public final int caseIndex;
    /**
     * Each case casts this to a different type, so a mismatch with caseIndex fails with
     * ClassCastException when invoke runs.
     */
    public final Object captured;

    public MultiCaseLambda(int caseIndex, Object captured) {
        // Lambda records an arity of 1, matching the single parameter of invoke.
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object other) {
        // This is the result for the predicate cases 8, 12 and 13. It stays false unless a branch
        // sets it.
        boolean matches = false;

        // Branches that only have side effects return this shared Unit.
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                // Pushes every property of captured onto the argument. Most go through setters,
                // but three values are written directly, and each of those marks its own bit in
                // the S mask.
                D_2 graphicsLayerScope = (D_2) other;
                I_2 defaultGraphicsLayerFactory = (I_2) this.captured;
                graphicsLayerScope.i(defaultGraphicsLayerFactory.f0);
                graphicsLayerScope.m(defaultGraphicsLayerFactory.g0);
                graphicsLayerScope.b(defaultGraphicsLayerFactory.h0);
                graphicsLayerScope.x(defaultGraphicsLayerFactory.i0);
                graphicsLayerScope.y(defaultGraphicsLayerFactory.j0);
                graphicsLayerScope.n(defaultGraphicsLayerFactory.k0);
                graphicsLayerScope.e(defaultGraphicsLayerFactory.l0);
                graphicsLayerScope.f(defaultGraphicsLayerFactory.m0);
                graphicsLayerScope.h(defaultGraphicsLayerFactory.n0);
                float newFloatValue = defaultGraphicsLayerFactory.o0;
                // The field is written and 0x800 is OR-ed into S only when the value differs, so
                // repeating a call with the same value leaves the mask unchanged.
                if (graphicsLayerScope.e0 != newFloatValue) {
                    graphicsLayerScope.S |= 0x800;
                    graphicsLayerScope.e0 = newFloatValue;
                }
                graphicsLayerScope.v(defaultGraphicsLayerFactory.p0);
                graphicsLayerScope.o(defaultGraphicsLayerFactory.q0);
                boolean newFlag = defaultGraphicsLayerFactory.r0;
                if (graphicsLayerScope.h0 != newFlag) {
                    graphicsLayerScope.S |= 0x4000;
                    graphicsLayerScope.h0 = newFlag;
                }
                if (!va.l_2.a(null, null)) {
                    graphicsLayerScope.S |= 0x20000;
                }
                graphicsLayerScope.c(defaultGraphicsLayerFactory.s0);
                graphicsLayerScope.q(defaultGraphicsLayerFactory.t0);
                int newMode = defaultGraphicsLayerFactory.u0;
                // The mode is compared through B_2.k rather than with !=. Only on a difference is
                // bit 32768 (0x8000) set and the new mode stored.
                if (!B_2.k(graphicsLayerScope.i0, newMode)) {
                    graphicsLayerScope.S |= 32768;
                    graphicsLayerScope.i0 = newMode;
                }
                return unit;
            case 1:
                // The argument is only passed to va.l_2.e with its name, so every call returns the
                // same captured filter instance.
                va.l_2.e((P4.b_2) other, "it");
                return (PorterDuffColorFilter) this.captured;
            case 2:
                va.l_2.e((String) other, "it");
                // getAndIncrement returns the counter's value before adding one, so successive
                // calls yield n, n+1, n+2 whatever string is passed. Concurrent callers each
                // receive a distinct number.
                return Integer.valueOf(((AtomicInteger) ((k0_2) this.captured).U).getAndIncrement());
            case 3:
                H0.B_2 inputEvent = (H0.B_2) other;
                H0.c_2 handler = (H0.c_2) this.captured;
                // g runs before the optional listener, so the listener sees the event after g has
                // handled it. A null listener is simply skipped.
                handler.g(inputEvent);
                Lambda listener = handler.i;
                if (listener != null) {
                    ((Function1) listener).invoke(inputEvent);
                }
                return unit;
            case 4:
                AppearanceResponse response = (AppearanceResponse) other;
                va.l_2.e(response, "it");
                // The response is converted by the repository's mapper, and the resulting entity
                // is returned.
                return ((YLValviLiaRepository) this.captured).mapper.mapToEntity(response);
            case 5:
                va.l_2.e(other, "it");
                // The argument is ignored apart from the name check. The captured Function0 runs
                // again on every call, and its result is returned.
                return ((kotlin.jvm.functions.Function0) this.captured).invoke();
            case 6:
                Ka.A_2 module = (Ka.A_2) other;
                va.l_2.e(module, "module");
                // The module's o() result is asked for g of captured's u(), and that lookup is the
                // return value.
                Ha.i_2 builtIns = module.o();
                c0_2 variance = c0_2.INVARIANT;
                return builtIns.g(((Ha.i_2) this.captured).u());
            case 7:
                Throwable completeThrowable = (Throwable) other;
                N0.z_2 holder = (N0.z_2) this.captured;
                // The throwable is handed to the stored continuation's m. Clearing U afterwards
                // means a later call finds null and does nothing.
                kotlinx.coroutines.CancellableContinuationImpl continuation = holder.U;
                if (continuation != null) {
                    continuation.m(completeThrowable);
                }
                holder.U = null;
                return unit;
            case 8:
                zb.v_2 type = (b0_2) other;
                va.l_2.b(type);
                // The result is true only when c_2.i rejects the type and its descriptor is a U_2
                // whose p_3() compares as unequal to captured under va.l_2.a.
                if (!zb.c_2.i(type)) {
                    Ka.h_2 descriptor = type.x().a();
                    if (descriptor instanceof U_2 && !va.l_2.a(((U_2) descriptor).p_3(), (Na.f_2) this.captured)) {
                        matches = true;
                    }
                }
                return matches;
            case 9:
                ib.c_2 fqName = (ib.c_2) other;
                va.l_2.e(fqName, "fqName");
                Na.E_2 provider = (Na.E_2) this.captured;
                ((Na.I_2) provider.Y).getClass();
                yb.l_2 storageManager = provider.V;
                va.l_2.e(storageManager, "storageManager");
                // A new Na.A_2 is built on every call from the captured provider, the requested
                // name and the provider's V.
                return new Na.A_2(provider, fqName, storageManager);
            case 10:
                IOException exception = (IOException) other;
                va.l_2.e(exception, "it");
                byte[] bytes = Mf.c_2.a;
                ((Nf.g_2) this.captured).a0 = true;
                return unit;
            case 11:
                YLPhotoCell photoCell = (YLPhotoCell) other;
                va.l_2.e(photoCell, "photo");
                // The photo tap is forwarded to the fragment through its generated accessor.
                YLPhotoFragment._access$adapterOnClick((YLPhotoFragment) this.captured, photoCell);
                return unit;
            case 12:
                Map.Entry<Object, d0_2> entry = (Map.Entry) other;
                Object oldKey = entry.getKey();
                d0_2 value = entry.getValue();
                Q0.G_2 tracker = (Q0.G_2) this.captured;
                // An entry whose key's e0 index is negative or at least W gets its value disposed
                // and returns true. For example, with W = 3, a key at index 3 is disposed and a
                // key at index 2 is kept.
                int index = tracker.e0.m(oldKey);
                if (index < 0 || index >= tracker.W) {
                    value.dispose();
                    matches = true;
                }
                return matches;
            case 13:
                Method method = (Method) other;
                // Synthetic methods always yield false. For a class that is not an enum, every
                // other method yields true.
                if (!method.isSynthetic()) {
                    if (((Qa.o_2) this.captured).a.isEnum()) {
                        String name = method.getName();
                        boolean isEnumMember;
                        // In an enum, only values() with no parameters and valueOf(String) are
                        // excluded. For example, valueOf(int) still yields true.
                        if (va.l_2.a(name, "values")) {
                            Class<?>[] parameterTypes = method.getParameterTypes();
                            va.l_2.d(parameterTypes, "getParameterTypes(...)");
                            isEnumMember = parameterTypes.length == 0;
                        } else if (va.l_2.a(name, "valueOf")) {
                            isEnumMember = Arrays.equals(method.getParameterTypes(), new Class[]{String.class});
                        } else {
                            isEnumMember = false;
                        }
                        if (!isEnumMember) {
                            matches = true;
                        }
                    } else {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            case 14:
                D_2 invalidateDraw = (D_2) other;
                // The float is read from captured's Z state on each call, so the argument receives
                // the latest value at that moment.
                float floatValue = ((Number) ((S.d0_2) this.captured).Z.getValue()).floatValue();
                invalidateDraw.b(floatValue);
                return unit;
            case 15:
                Page page = (Page) other;
                va.l_2.e(page, "it");
                // Only pages with a point-card block go through disablePointCardDataIfCache; other
                // pages are returned unchanged.
                return FetchPageUseCase._access$hasPointCardBlock((FetchPageUseCase) this.captured, page) ? FetchPageUseCase._access$disablePointCardDataIfCache((FetchPageUseCase) this.captured, page) : page;
            case 16:
                updateAlignmentLines((S0.a_2) other);
                return unit;
            case 17:
                x0.n_2 focusTarget = (x0.n_2) other;
                ((androidx.compose.runtime.collection.MutableVector) this.captured).add(focusTarget);
                return Boolean.TRUE;
            case 18:
                drawWithSnapshotObservation((n_2) other);
                return unit;
            case 19:
                List list = (List) other;
                FragmentValviLiaFreeWordSearchBinding fragmentValviLiaFreeWordSearchBinding = ((YLValviLiaFreeWordSearchFragment) this.captured).binding;
                RecyclerView historyList;
                // A null binding or history list leaves adapter null, and so does an adapter that
                // is not an Sd.p_2. In those cases the list update is skipped entirely.
                RecyclerView.Adapter adapter = (fragmentValviLiaFreeWordSearchBinding == null || (historyList = fragmentValviLiaFreeWordSearchBinding.historyList) == null) ? null : historyList.getAdapter();
                Sd.p_2 historyAdapter = adapter instanceof Sd.p_2 ? (Sd.p_2) adapter : null;
                if (historyAdapter != null) {
                    // The adapter's X list is cleared and refilled in place, then
                    // notifyDataSetChanged redraws every row.
                    ArrayList items = historyAdapter.X;
                    items.clear();
                    va.l_2.b(list);
                    items.addAll(list);
                    historyAdapter.notifyDataSetChanged();
                }
                return unit;
            case 20:
                // In the packed size, the high 32 bits hold the width and the low 32 bits hold the
                // height. For example, 0x00000064_000000C8 gives width 100 and height 200.
                long packedSize = l1.k_2.a(other);
                long size = S_2.b(packedSize);
                T.h_2 edgeEffects = (T.h_2) this.captured;
                // Whether the size changed is decided against the old p before p is overwritten on
                // the next line.
                boolean sameSize = C0.f_2.a(size, edgeEffects.p);
                edgeEffects.p = S_2.b(packedSize);
                if (!sameSize) {
                    int width = (int) (packedSize >> 32);
                    int height = (int) (packedSize & 4294967295L);
                    edgeEffects.c.setSize(width, height);
                    edgeEffects.d.setSize(width, height);
                    // Four targets (c, d, h, i) receive width by height, while e, f, j and k
                    // receive the swapped height by width.
                    edgeEffects.e.setSize(height, width);
                    edgeEffects.f.setSize(height, width);
                    edgeEffects.h.setSize(width, height);
                    edgeEffects.i.setSize(width, height);
                    edgeEffects.j.setSize(height, width);
                    edgeEffects.k.setSize(height, width);
                }
                if (!sameSize) {
                    // i() and e() run only after all eight targets have been resized, and only
                    // when the size changed.
                    edgeEffects.i();
                    edgeEffects.e();
                }
                return unit;
            case 21:
                A0.d_2 drawWithContent = (A0.d_2) other;
                T.q_2 border = (T.q_2) this.captured;
                float strokeWidth = border.i0;
                A0.g_2 drawWorker;
                // A negative a() × i0 product, or a non-positive c() of the drawn size, skips the
                // border and falls to the fixed T.o_2.T worker.
                if (drawWithContent.a() * strokeWidth >= 0.0f && C0.f_2.c(drawWithContent.S.d()) > 0.0f) {
                    // When i0 compares equal to 0 through l1.e_2.a, the stroke is 1. Otherwise it
                    // is ceil(a() × i0), capped at ceil(c(size) / 2). For example, a() = 2, i0 = 3
                    // and c = 10 give min 5, halfStroke 2.5, and fillArea false because 10 is not
                    // greater than 10.
                    float ceil = l1.e_2.a(border.i0, 0.0f) ? 1.0f : (float) Math.ceil(drawWithContent.a() * border.i0);
                    float min = Math.min(ceil, (float) Math.ceil(C0.f_2.c(drawWithContent.S.d()) / 2));
                    float halfStroke = min / 2;
                    long topLeft = f0_2.a(halfStroke, halfStroke);
                    // The stroke rectangle starts at halfStroke on each axis and is min smaller in
                    // both dimensions, so the stroke's centre line sits inside the bounds.
                    long borderSize = i0_2.a(C0.f_2.d(drawWithContent.S.d()) - min, C0.f_2.b(drawWithContent.S.d()) - min);
                    boolean fillArea = 2 * min > C0.f_2.c(drawWithContent.S.d());
                    B_2 shapeResource = border.k0.e(drawWithContent.S.d(), drawWithContent.S.getLayoutDirection(), drawWithContent);
                    // A z_2 outline whose rounded rect passes h0_2.a uses a T.p_2 worker, and
                    // other z_2 outlines use a path. A y_2 outline uses an R.t_2 worker, and any
                    // other outline type throws A6.c_2(17).
                    if (shapeResource instanceof z_2) {
                        SolidColor brush = border.j0;
                        C0.e_2 roundRect = ((z_2) shapeResource).b;
                        if (h0_2.a(roundRect)) {
                            F0.h_2 stroke = new F0.h_2(min, 0.0f, 0, 0, 30);
                            drawWorker = new A0.g_2();
                            drawWorker.S = new T.p_2(fillArea, brush, roundRect.e, halfStroke, min, topLeft, borderSize, stroke);
                            drawWithContent.T = drawWorker;
                        } else {
                            // The cache is created once per border and reused. Resetting the
                            // cached path before adding the rect stops earlier outlines from
                            // accumulating.
                            if (border.h0 == null) {
                                border.h0 = new T.n_2();
                            }
                            T.n_2 cache = border.h0;
                            va.l_2.b(cache);
                            A_2 cachedPath = cache.d;
                            if (cachedPath == null) {
                                cachedPath = B_2.e();
                                cache.d = cachedPath;
                            }
                            f_2 path = (f_2) cachedPath;
                            path.a.reset();
                            path.b(roundRect);
                            // Without fillArea, an inner rounded rect inset by min on every side,
                            // with each corner radius reduced through c6_2.a, is combined into the
                            // path using op 0.
                            if (!fillArea) {
                                f_2 innerPath = B_2.e();
                                float innerRight = roundRect.b() - min;
                                float innerBottom = roundRect.a() - min;
                                long firstRadius = c6_2.a(roundRect.e, min);
                                long secondRadius = c6_2.a(roundRect.f, min);
                                long fourthRadius = c6_2.a(roundRect.h, min);
                                long thirdRadius = c6_2.a(roundRect.g, min);
                                innerPath.b(new C0.e_2(min, min, innerRight, innerBottom, firstRadius, secondRadius, thirdRadius, fourthRadius));
                                path.c(path, innerPath, 0);
                            }
                            drawWorker = new A0.g_2();
                            drawWorker.S = new k_2(10, path, brush);
                            drawWithContent.T = drawWorker;
                        }
                    } else {
                        if (!(shapeResource instanceof y_2)) {
                            throw new A6.c_2(17);
                        }
                        SolidColor brush = border.j0;
                        drawWorker = new A0.g_2();
                        // When fillArea is true, the whole area from C0.c_2.b is filled with
                        // F0.g_2.a. Otherwise a stroke of width min is drawn over the inset
                        // rectangle.
                        drawWorker.S = new R.t_2(brush, fillArea ? C0.c_2.b : topLeft, fillArea ? drawWithContent.S.d() : borderSize, fillArea ? F0.g_2.a : new F0.h_2(min, 0.0f, 0, 0, 30), 1);
                        drawWithContent.T = drawWorker;
                    }
                } else {
                    drawWorker = new A0.g_2();
                    drawWorker.S = T.o_2.T;
                    drawWithContent.T = drawWorker;
                }
                // The worker is stored on drawWithContent.T and also returned.
                return drawWorker;
            case 22:
                long position = C0.c_2.a(other);
                T.x_2 targetNode = (T.x_2) this.captured;
                // The position is unpacked but not used. j0 runs only while the node's h0 flag is
                // set.
                if (targetNode.h0) {
                    targetNode.j0.invoke();
                }
                return unit;
            case 23:
                androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) other;
                O_2 positionNode = (O_2) this.captured;
                if (positionNode.e0) {
                    positionNode.f0.invoke(coordinates);
                    Function1 parentCallback;
                    // e0 is tested again after f0 runs, so if f0 cleared it, the callback found
                    // through c(T.M_2.a) is skipped.
                    if (positionNode.e0 && (parentCallback = (Function1) positionNode.c(T.M_2.a)) != null) {
                        parentCallback.invoke(coordinates);
                    }
                }
                return unit;
            case 24:
                float offsetPx = ((Number) other).floatValue();
                t0 state = (t0) this.captured;
                // The stored remainder W is added back before limiting, so fractional pixels carry
                // over between calls. For example, with S at 10, an offset of 2.7, W at 0.4, and
                // the limit leaving 13.1, consumed is 3.1. If xa.a_2.d gives 3, S becomes 13, W
                // keeps 0.1, and 2.7 is returned.
                float unclamped = state.S.d() + offsetPx + state.W;
                float clamped = com.bumptech.glide.e_2.e(unclamped, 0.0f, state.V.d());
                boolean withinBounds = unclamped == clamped;
                k0.Z_2 valueState = state.S;
                float consumed = clamped - valueState.d();
                int rounded = xa.a_2.d(consumed);
                valueState.f(valueState.d() + rounded);
                state.W = consumed - rounded;
                return Float.valueOf(withinBounds ? offsetPx : consumed);
            case 25:
                androidx.compose.runtime.DisposableEffectScope layoutScope = (androidx.compose.runtime.DisposableEffectScope) other;
                // The scope is unused, and every call returns a new S.i0_2 tied to the captured
                // object.
                return new S.i0_2(1, (T0.g0_2) this.captured);
            case 26:
                // The flag m0_2.b is static, so only the call that flips it from false to true
                // sends Unit to captured's s. Calls made while it stays true do nothing.
                if (m0_2.b.compareAndSet(false, true)) {
                    ((Ob.d_2) this.captured).s(unit);
                }
                return unit;
            case 27:
                Ka.c_2 member = (Ka.c_2) other;
                va.l_2.e(member, "it");
                // The member is not consulted, so every call gives the same answer for the same
                // captured object.
                return Boolean.valueOf(Ta.G_2.i.containsKey(B3_2.b((P_2) this.captured)));
            case 28:
                // Kept entries are those whose key equals the requested name, or equals its e()
                // when d() is false. Of these, the value whose C.n_2.c(key, request).b() string is
                // shortest is returned, and null is returned when nothing matches.
                ib.c_2 packageFqName = (ib.c_2) other;
                va.l_2.b(packageFqName);
                Object packageMap = ((O7.d_2) this.captured).T;
                // The LinkedHashMap keeps the source map's iteration order, which decides ties.
                Map matching = new LinkedHashMap<>();
                for (Map.Entry candidate : (Set<Map.Entry>) ((Map) packageMap).entrySet()) {
                    ib.c_2 packageName = (ib.c_2) candidate.getKey();
                    if (!packageFqName.equals(packageName)) {
                        va.l_2.e(packageName, "packageName");
                        if (!va.l_2.a(packageFqName.d() ? null : packageFqName.e(), packageName)) {
                            continue;
                        }
                    }
                    matching.put(candidate.getKey(), candidate.getValue());
                }
                if (matching.isEmpty()) {
                    matching = null;
                }
                Object nearest = null;
                if (matching != null) {
                    // Pick the first entry whose relative name to the requested package is shortest.
                    Iterator candidates = matching.entrySet().iterator();
                    Object best;
                    if (!candidates.hasNext()) {
                        best = null;
                    } else {
                        best = candidates.next();
                        if (candidates.hasNext()) {
                            int bestLength = C.n_2.c((ib.c_2) ((Map.Entry) best).getKey(), packageFqName).b().length();
                            do {
                                Object next = candidates.next();
                                int nextLength = C.n_2.c((ib.c_2) ((Map.Entry) next).getKey(), packageFqName).b().length();
                                // The comparison is strict, so on equal lengths the earlier entry
                                // stays best.
                                if (bestLength > nextLength) {
                                    best = next;
                                    bestLength = nextLength;
                                }
                            } while (candidates.hasNext());
                        }
                    }
                    Map.Entry bestEntry = (Map.Entry) best;
                    if (bestEntry != null) {
                        nearest = bestEntry.getValue();
                    }
                }
                return nearest;
            default:
                // The number is read as an item index, and the fragment's view model is asked
                // whether that item is selected.
                int itemIndex = ((Number) other).intValue();
                return ((YLPhotoFrameFragment) this.captured).getViewModel().isItemSelected(itemIndex);
        }
    }

    /**
     * Does nothing when owner.C() is false, and refreshes the owner through B() first when b().b
     * is set. The owner's own lines are then added to captured, after which the c0 chain is walked
     * upward, adding each coordinator's lines with values from c(). The walk relies on the chain
     * reaching the f() of captured's owner a.
     */
    private final void updateAlignmentLines(S0.a_2 owner) {
        if (!owner.C()) {
            return;
        }
        if (owner.b().b) {
            owner.B();
        }
        S0.F_2 alignmentLines = (S0.F_2) this.captured;
        for (Object item : owner.b().i.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            S0.F_2.a(alignmentLines, (Q0.n_2) entry.getKey(), ((Number) entry.getValue()).intValue(), owner.f());
        }
        Z_2 coordinator = owner.f().c0;
        va.l_2.b(coordinator);
        while (!coordinator.equals(((S0.a_2) alignmentLines.a).f())) {
            Set<Q0.n_2> keySet = (Set<Q0.n_2>) alignmentLines.b(coordinator).keySet();
            for (Q0.n_2 line : keySet) {
                S0.F_2.a(alignmentLines, line, alignmentLines.c(coordinator, line), coordinator);
            }
            coordinator = coordinator.c0;
            va.l_2.b(coordinator);
        }
    }

    /**
     * While a0.D() holds, drawing runs under the snapshot observer with S0.e_2.U and an A0.b_2
     * block, and r0 is cleared. Otherwise r0 is set to true and nothing is drawn.
     */
    private final void drawWithSnapshotObservation(n_2 canvas) {
        Z_2 coordinator = (Z_2) this.captured;
        if (coordinator.a0.D()) {
            g0_2 snapshotObserver = ((T0.u_2) S0.f_2.A(coordinator.a0)).getSnapshotObserver();
            D_2 layerScope = Z_2.t0;
            snapshotObserver.a(coordinator, S0.e_2.U, new A0.b_2(15, coordinator, canvas));
            coordinator.r0 = false;
        } else {
            coordinator.r0 = true;
        }
    }
}
