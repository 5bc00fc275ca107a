/*
 * A single no-argument callback class whose classId picks one of many unrelated actions on one
 * captured target, cast to the type that branch expects. Some branches fire a side effect and
 * return Unit: opening the shop search dialog, hiding a custom web view, clearing a share dialog's
 * showing flag, running queued observer callbacks or reloading coupons. Others build and return a
 * value when called, such as a photo pager adapter, welcome-web data or sets and lists of member
 * names. The branches share nothing but target, so a classId paired with a target of the wrong
 * type only fails, with ClassCastException, when invoke runs.
 */
package app.shop.callbacks;

import Ka.N_2;
import Ka.U_2;

import Na.P_2;

import Q0.M_2;

import android.os.Build;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.viewmodel.SplashViewModel;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;
import li.yapp.sdk.features.healthcare.presentation.HealthCareInterface;
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData;
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeWebFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerAdapter;
import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

import dormetec.Z_2;

import s6.Y4_2;
import s6.z4_2;

import z.k0_2;

import zb.T_2;
import zb.W_2;

public final class ShopFragmentActions extends Lambda implements Function0 {

    /**
     * Ids 0 to 22 have their own cases; any other value falls to the default, which treats target
     * as a Fragment.
     */
    public final int classId;
    public final Object target;

    public ShopFragmentActions(int classId, Object target) {
        super(0);
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.classId) {
            case 0:
                // This is the action ShopMapContent attaches to the shop search button.
                YLShopMapFragment._access$showShopSearchDialog((YLShopMapFragment) obj);
                return Unit.INSTANCE;
            case 1:
                ((WebChromeClient.CustomViewCallback) obj).onCustomViewHidden();
                return Unit.INSTANCE;
            case 2:
                ((YLShareMenuDialog) obj).isShowing = false;
                return Unit.INSTANCE;
            case 3: {
                // Field e must already be set. When it is null, the Kotlin uninitialized-property
                // error for "density" is thrown instead of a new r1.t_2 being returned.
                M_2 density = ((r1.s_2) obj).e;
                if (density != null) {
                    return new r1.t_2(density);
                }
                Intrinsics.throwUninitializedPropertyAccessException("density");
                throw null;
            }
            case 4: {
                // Groups the members inherited from supertypes by name and kind, then hands each group on
                // together with the matching declared members; the collected results follow the declared ones.
                sb.h_2 scope = (sb.h_2) obj;
                List declared = scope.h();
                ArrayList results = new ArrayList(3);
                Na.b_2 owner = scope.b;
                // Supertypes come from owner.L().p(); the check fails fast, naming the getter, if
                // that collection is null.
                Collection supertypes = owner.L().p();
                Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
                ArrayList inherited = new ArrayList();
                // The members that z4_2.a returns for each supertype's w0() are appended, in
                // supertype order, to one flat list.
                for (zb.v_2 supertype : (Iterable<zb.v_2>) supertypes) {
                    ia.t_2.r(inherited, (Iterable) z4_2.a(supertype.w0(), null, 3));
                }
                ArrayList candidates = new ArrayList();
                for (Object member : inherited) {
                    // Only Ka.c_2 members go on to grouping; anything else from the supertypes is
                    // dropped.
                    if (member instanceof Ka.c_2) {
                        candidates.add(member);
                    }
                }
                // LinkedHashMap keeps names in first-seen order, so the groups reach the resolver
                // in the order their first member appeared.
                LinkedHashMap byName = new LinkedHashMap();
                for (Object member : candidates) {
                    ib.f_2 name = ((Ka.c_2) member).getName();
                    Object group = byName.get(name);
                    if (group == null) {
                        group = new ArrayList();
                        byName.put(name, group);
                    }
                    ((List) group).add(member);
                }
                for (Map.Entry entry : (Set<Map.Entry>) byName.entrySet()) {
                    ib.f_2 name = (ib.f_2) entry.getKey();
                    LinkedHashMap byKind = new LinkedHashMap();
                    for (Object member : (Iterable) entry.getValue()) {
                        // The key is true for Ka.u_2 members and false for the other Ka.c_2
                        // members, so each name yields at most two groups.
                        Boolean isDeclaredType = ((Ka.c_2) member) instanceof Ka.u_2;
                        Object group = byKind.get(isDeclaredType);
                        if (group == null) {
                            group = new ArrayList();
                            byKind.put(isDeclaredType, group);
                        }
                        ((List) group).add(member);
                    }
                    for (Map.Entry kindEntry : (Set<Map.Entry>) byKind.entrySet()) {
                        boolean isDeclaredType = (Boolean) kindEntry.getKey();
                        List fromSupertypes = (List) kindEntry.getValue();
                        lb.l_2 resolver = lb.l_2.c;
                        Collection sameName;
                        // Only the true group is matched against declared members of the same
                        // name. The false group is paired with ia.v_2.S instead, so no declared
                        // member takes part.
                        if (isDeclaredType) {
                            ArrayList matching = new ArrayList();
                            for (Object member : (Iterable) declared) {
                                if (Intrinsics.areEqual(((Na.p_2) (Ka.u_2) member).getName(), name)) {
                                    matching.add(member);
                                }
                            }
                            sameName = matching;
                        } else {
                            sameName = ia.v_2.S;
                        }
                        // The resolver reaches results only through the sb.g_2 built here, so
                        // anything it gathers enters the returned list by way of that object.
                        resolver.h(name, fromSupertypes, sameName, owner, new sb.g_2(results, scope));
                    }
                }
                return ia.n_2.S(declared, (Iterable) Ib.k_2.d(results));
            }
            case 5: {
                sb.s_2 scope = (sb.s_2) obj;
                return scope.i(z4_2.a(scope.b, null, 3));
            }
            case 6: {
                T_2 value = ((W_2) obj).f();
                // getClass() serves as a null check: a null result from f() throws
                // NullPointerException here, before a new W_2 is built around it.
                value.getClass();
                return new W_2(value);
            }
            case 7: {
                HealthCareInterface healthCareInterface = (HealthCareInterface) obj;
                // A null interface is tolerated: the error-action click is skipped and Unit is
                // still returned.
                if (healthCareInterface != null) {
                    healthCareInterface.onErrorActionClick();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                FragmentManager childFragmentManager = ((YLPhotoPagerDialog) obj).getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // Each call builds a new adapter bound to the dialog's own child fragment manager.
                return new YLPhotoPagerAdapter(childFragmentManager);
            }
            case 9: {
                u0.a_2 holder = (u0.a_2) obj;
                Z_2 config = holder.S;
                Object value = holder.V;
                // holder.V must be set before this runs. If it is set, holder and the value are
                // passed to config.T as a two-argument function; otherwise
                // IllegalArgumentException is thrown.
                if (value != null) {
                    return ((Function2) config.T).invoke(holder, value);
                }
                throw new IllegalArgumentException("Value should be initialized");
            }
            case 10:
                return Boolean.valueOf(((SplashViewModel) obj).repository.isPreviewValvania());
            case 11:
                // Invokes each entry's callback for every element in its set, then resets the set;
                // repeats while more work is reported.
                do {
                    v0.v_2 observer = (v0.v_2) obj;
                    // The whole pass runs while holding observer.f's monitor, so two threads
                    // cannot walk or reset these entries at the same time.
                    synchronized (observer.f) {
                        // c marks a pass in progress. A reentrant call on the same thread finds it
                        // set and skips the pass, but the outer loop still asks v0.v_2.a whether
                        // to go round again.
                        if (!observer.c) {
                            observer.c = true;
                            try {
                                androidx.compose.runtime.collection.MutableVector entries = observer.f;
                                int size = entries.U;
                                if (size > 0) {
                                    Object[] items = entries.S;
                                    int index = 0;
                                    do {
                                        v0.u_2 entry = (v0.u_2) items[index];
                                        P.s_2 set = entry.g;
                                        Object[] elements = set.b;
                                        long[] metadata = set.a;
                                        // Each long in metadata covers eight slots, one byte per
                                        // slot; lastGroup is the index of the last word scanned,
                                        // two less than the array length.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A group is skipped when every one of its eight
                                                // bytes has bit 7 set and bit 0 clear, since no such
                                                // byte can pass the below-128 test. The constant is
                                                // 0x8080808080808080 read as a signed long.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // count is 8 for every group before lastGroup and 7
                                                    // for lastGroup itself. For example, with lastGroup
                                                    // 2, group 0 gives ~(-2)>>>31 = 0, so 8 slots, and
                                                    // group 2 gives ~0>>>31 = 1, so 7 slots.
                                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < count; slot++) {
                                                        // A low byte under 128 (top bit clear) marks a
                                                        // filled slot. Its element is at index group*8 +
                                                        // slot, so group 1, slot 3 reads elements[11].
                                                        if ((word & 0xffL) < 128L) {
                                                            Object element = elements[(group << 3) + slot];
                                                            entry.a.invoke(element);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    // Only lastGroup gives a count below 8, so this ends
                                                    // the scan once its seven slots are done.
                                                    if (count != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // The set is reset only after every filled slot of this
                                        // entry has been passed to entry.a.
                                        set.b();
                                    } while (++index < size);
                                }
                            } finally {
                                // c is cleared in finally so that an exception from a callback
                                // cannot leave it stuck true and block every later pass.
                                observer.c = false;
                            }
                        }
                    }
                } while (v0.v_2.a((v0.v_2) obj));
                return Unit.INSTANCE;
            case 12:
                return new v5.a_2((v5.b_2) obj);
            case 13: {
                Iterable keys = (Iterable) ((LinkedHashMap) ((wb.c_2) obj).b0.W).keySet();
                ArrayList filtered = new ArrayList();
                for (Object key : keys) {
                    ib.b_2 id = (ib.b_2) key;
                    // A key is kept only if id.b.e().d() holds and it is not in vb.g_2.c. The kept
                    // keys are then mapped through i(), in the map's key order.
                    if (id.b.e().d() && !vb.g_2.c.contains(id)) {
                        filtered.add(key);
                    }
                }
                int count = ia.p_2.n(filtered);
                ArrayList names = new ArrayList(count);
                for (ib.b_2 id : (ArrayList<ib.b_2>) filtered) {
                    names.add(id.i());
                }
                return names;
            }
            case 14: {
                int sdkInt = Build.VERSION.SDK_INT;
                Fragment fragment = (YLWelcomeWebFragment) obj;
                WelcomeWebData data;
                // From API 33 the arguments are read through i.s_2.g; older releases call
                // getParcelable with the "welcome_web_data" key. requireArguments throws
                // IllegalStateException if the fragment has no arguments.
                if (sdkInt >= 33) {
                    data = (WelcomeWebData) i.s_2.g(fragment.requireArguments());
                } else {
                    data = (WelcomeWebData) fragment.requireArguments().getParcelable("welcome_web_data");
                }
                // A missing parcel falls back to a newly built WelcomeWebData, so this case never
                // returns null.
                return data == null ? new WelcomeWebData(null, null, 3, null) : data;
            }
            case 15: {
                d4.h_2 holder = (d4.h_2) obj;
                holder.getClass();
                // The HashSet merges names from three sources and drops duplicates. They are
                // supertype members that are P_2 or N_2, plus the function and property entries
                // listed in owner.W, each turned into a name by Y4_2.c with context.b.
                HashSet names = new HashSet();
                xb.h_2 owner = (xb.h_2) holder.W;
                Iterator iterator = ((Collection) owner.f0.p()).iterator();
                while (iterator.hasNext()) {
                    for (Ka.k_2 member : (Collection<Ka.k_2>) z4_2.a(((zb.v_2) iterator.next()).w0(), null, 3)) {
                        if ((member instanceof P_2) || (member instanceof N_2)) {
                            names.add(member.getName());
                        }
                    }
                }
                db.j proto = owner.W;
                List functions = proto.i0;
                Intrinsics.checkNotNullExpressionValue(functions, "getFunctionList(...)");
                f4.j context = owner.d0;
                for (db.y_2 function : (List<db.y_2>) functions) {
                    names.add(Y4_2.c((fb.e_2) context.b, function.X));
                }
                List properties = proto.j0;
                Intrinsics.checkNotNullExpressionValue(properties, "getPropertyList(...)");
                for (db.G_2 property : (List<db.G_2>) properties) {
                    names.add(Y4_2.c((fb.e_2) context.b, property.X));
                }
                return ia.D_2.h(names, names);
            }
            case 16: {
                xb.o_2 scope = (xb.o_2) obj;
                Set names = scope.n();
                // Returns null when scope.n() is null. Otherwise it joins scope.m(), the keys of
                // scope.c.c and those names through two ia.D_2.h calls.
                return names == null ? null : ia.D_2.h(ia.D_2.h(scope.m(), (Iterable) scope.c.c.keySet()), (Iterable) names);
            }
            case 17: {
                xb.t_2 owner = (xb.t_2) obj;
                f4.j context = owner.d0;
                return ia.n_2.e0(((vb.i_2) context.a).e.i(owner.e0, (fb.e_2) context.b));
            }
            case 18:
                ((YLCouponFragment) obj).reloadData();
                return Unit.INSTANCE;
            case 19:
                return new zb.e_2(((zb.g_2) obj).d());
            case 20:
                return zb.c_2.r((U_2) ((zb.E_2) obj).b);
            case 21:
                // The target's toString() is carried into the CANNOT_COMPUTE_ERASED_BOUND error
                // value.
                return Bb.l_2.c(Bb.k_2.CANNOT_COMPUTE_ERASED_BOUND, ((k0_2) obj).toString());
            case 22:
                // Case 22 treats target as the activity itself. The default below instead asks a
                // Fragment for its activity, which Android returns as null while the fragment is
                // not attached.
                return (androidx.fragment.app.FragmentActivity) obj;
            default:
                return ((Fragment) obj).getActivity();
        }
    }
}
