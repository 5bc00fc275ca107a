/*
 * Runs one of thirty bodies on a single argument, picked by kind: kinds 0 to 28 are switch cases,
 * and every other kind falls through to the class lookup after the switch. Each body casts the
 * receiver, and usually the argument, to the types it expects, so pairing a kind with the wrong
 * receiver fails with a ClassCastException. Many bodies start with Intrinsics null checks that
 * throw on a null argument before any work. Most return Unit, while the rest return a computed
 * string, index, flag or looked-up object.
 */
package app.lambda;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.IOException;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import app.dispatch3.SwitchingLambda;
import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView;
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel;
import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity;
import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;
import li.yapp.sdk.features.catalog.data.CatalogRepository;
import li.yapp.sdk.features.catalog.data.api.CatalogJSON;
import li.yapp.sdk.features.telretor.view.YLBioViewHolder;
import li.yapp.sdk.features.healthcare.domain.entity.StepsPerDate;
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;
import li.yapp.sdk.model.YLRouteitem;
import app.ui.theme.DispatchRunnable;

// Several single-argument lambdas merged into one class; kind selects the body to run on the captured receiver.
public final class SwitchLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object receiver;

    public SwitchLambda(int kind, Object receiver) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                // getClass throws on a null argument, but the argument is never passed on; only
                // the receiver's no-argument invoke runs.
                arg.getClass();
                ((C0.c_2) arg).getClass();
                ((T0.i0_2) receiver).invoke();
                return Unit.INSTANCE;
            case 1: {
                Object collection = receiver;
                // Identity, not equality, is tested, so a collection that contains itself prints a
                // marker instead of recursing into its own toString.
                if (arg == ((AbstractCollection) collection)) {
                    return "(this Collection)";
                }
                return String.valueOf(arg);
            }
            case 2: {
                Map.Entry entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                Object map = receiver;
                ((AbstractMap) map).getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                Object text;
                // Key and value are each compared by identity with the map, so an entry mapping k
                // to the map itself renders as k=(this Map).
                if (key == map) {
                    text = "(this Map)";
                } else {
                    text = String.valueOf(key);
                }
                StringBuilder keyPart = sb.append(text).append('=');
                Object value = entry.getValue();
                if (value == map) {
                    text = "(this Map)";
                } else {
                    text = String.valueOf(value);
                }
                return keyPart.append(text).toString();
            }
            case 3:
                ((YLScrollMenuFragment) receiver).getViewModel().onTabSelected(((Number) arg).intValue());
                return Unit.INSTANCE;
            case 4: {
                View view = (View) arg;
                Intrinsics.checkNotNullParameter(view, "it");
                // Returns the child's position as a boxed Integer, which is -1 when the view is
                // not a direct child.
                return ((ViewGroup) receiver).indexOfChild(view);
            }
            case 5: {
                // The argument is ignored; the receiver itself is what gets passed to
                // removeFrameCallback.
                k0.z_2.T.removeFrameCallback((T0.W_2) receiver);
                return Unit.INSTANCE;
            }
            case 6: {
                Throwable cause = (Throwable) arg;
                // The argument, possibly null, becomes the cause of the new exception, so the
                // original throwable stays attached to the exception used below.
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(cause);
                k0.q0_2 channelState = (k0.q0_2) receiver;
                // In this body, every read and write of c, d, o and r happens while holding the
                // lock on b, so none of them interleave with other code locking the same object.
                synchronized (channelState.b) {
                    kotlinx.coroutines.Job job = channelState.c;
                    // With a job present, the state only moves to ShuttingDown, the exception is
                    // passed to job.b, o is cleared and a SwitchingLambda built from the receiver
                    // and cause is handed to l. Without a job, the exception is kept in d and the
                    // state goes straight to ShutDown.
                    if (job != null) {
                        k0.k0_2 newState = k0.k0_2.ShuttingDown;
                        channelState.r.getClass();
                        channelState.r.k(null, newState);
                        Pb.j0_2 coordinatorV = k0.q0_2.v;
                        job.b(cancellationException);
                        channelState.o = null;
                        job.l(new SwitchingLambda(16, channelState, cause));
                    } else {
                        channelState.d = cancellationException;
                        channelState.r.getClass();
                        k0.k0_2 newState = k0.k0_2.ShutDown;
                        channelState.r.k(null, newState);
                    }
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((k0.u_2) receiver).w(arg);
                return Unit.INSTANCE;
            case 8: {
                z2.m_2 instance = (z2.m_2) arg;
                Intrinsics.checkNotNullParameter(instance, "it");
                ((ExoPlayerInstancePool) receiver).handler.post(new DispatchRunnable(1, instance));
                return Unit.INSTANCE;
            }
            case 9:
                // A null argument throws here, before anything is added to the receiver.
                Intrinsics.checkNotNull(arg);
                ((Ib.h_2) receiver).add(arg);
                return Unit.INSTANCE;
            case 10: {
                YLRouteitem item = (YLRouteitem) arg;
                Intrinsics.checkNotNullParameter(item, "item");
                ((YLMoreViewModel) receiver).onItemClick(item);
                return Unit.INSTANCE;
            }
            case 11: {
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "it");
                FullScreenFragmentActivity._access$setNavigationBarTitle((FullScreenFragmentActivity) receiver, str);
                return Unit.INSTANCE;
            }
            case 12: {
                IOException exception = (IOException) arg;
                ((n4.f_2) receiver).c0 = true;
                return Unit.INSTANCE;
            }
            case 13: {
                Ka.A_2 module = (Ka.A_2) arg;
                Intrinsics.checkNotNullParameter(module, "it");
                return module.o().q((Ha.k_2) receiver);
            }
            case 14: {
                Intrinsics.checkNotNullParameter((Ka.A_2) arg, "it");
                // Returns the same captured receiver for every argument, once the argument passes
                // the null check.
                return (zb.v_2) receiver;
            }
            case 15: {
                // The navigation item is only null-checked; the captured Function0 runs the same
                // way for any item.
                Intrinsics.checkNotNullParameter((NavigationItem) arg, "it");
                ((Function0) receiver).invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                LogInstrumentation.d(YLBioViewHolder.TAG, "[setData][CellBioCarousel][timer][success]");
                HorizontalRecyclerView horizontalRecyclerView = (HorizontalRecyclerView) receiver;
                RecyclerView.LayoutManager layoutManager = horizontalRecyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager =
                        layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    // Only a LinearLayoutManager with a laid-out first visible item triggers a
                    // scroll; any other layout manager, or no view at that position, leaves the
                    // list still.
                    View firstView = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstVisibleItemPosition());
                    if (firstView != null) {
                        // Example: a first visible item 300 pixels wide with scrollX 0
                        // smooth-scrolls the list 300 pixels horizontally.
                        horizontalRecyclerView.smoothScrollBy(firstView.getWidth() + horizontalRecyclerView.getScrollX(), 0);
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                l1.b_2 input = (l1.b_2) arg;
                ((androidx.compose.ui.node.a_2) receiver).U(input);
                return Unit.INSTANCE;
            }
            case 18: {
                String str = (String) arg;
                Intrinsics.checkNotNullParameter(str, "barcode");
                Fragment fragment = (YLBarcodeReaderFragment) receiver;
                // An empty barcode closes the host activity outright. A non-empty one is handed to
                // finishActivity only when the host is a YLBarcodeReaderActivity; for other hosts,
                // or a fragment with no activity, nothing happens.
                int length = str.length();
                YLBarcodeReaderActivity readerActivity = null;
                if (length > 0) {
                    FragmentActivity activity = fragment.getActivity();
                    if (activity instanceof YLBarcodeReaderActivity) {
                        readerActivity = (YLBarcodeReaderActivity) activity;
                    }
                    if (readerActivity != null) {
                        readerActivity.finishActivity(str);
                    }
                } else {
                    Activity hostActivity = fragment.getActivity();
                    if (hostActivity != null) {
                        hostActivity.finish();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                GPSCheckinFragment fragment = (GPSCheckinFragment) receiver;
                K9.b_2 locationTimeout = GPSCheckinFragment.access$getLocationTimeout$p(fragment);
                // The timeout field is read again before disposing; stopping updates and the
                // timeout callback run only when a timeout exists and its d() returns false.
                if (locationTimeout != null && !locationTimeout.d()) {
                    K9.b_2 currentTimeout = GPSCheckinFragment.access$getLocationTimeout$p(fragment);
                    if (currentTimeout != null) {
                        currentTimeout.dispose();
                    }
                    fragment.stopLocationUpdates();
                    fragment.onLocationTimeout();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                List list = (List) arg;
                YLShopListFragment fragment = (YLShopListFragment) receiver;
                // Items are cleared before the null check, so a null list leaves the adapter
                // empty, and notifyDataSetChanged then rebinds every row.
                fragment.adapter.items.clear();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                fragment.adapter.items.addAll(list);
                fragment.adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 21: {
                Integer num = (Integer) arg;
                View shopList = ((FragmentShopMapBinding) receiver).shopList;
                // A null Integer throws here; otherwise the value goes straight to setVisibility
                // on the shop list view.
                Intrinsics.checkNotNull(num);
                shopList.setVisibility(num.intValue());
                return Unit.INSTANCE;
            }
            case 22: {
                m9.e_2 element = (m9.e_2) arg;
                Intrinsics.checkNotNullParameter(element, "it");
                // The cast assumes the element is a q9.h_2; the receiver is added to its c once
                // per call, so repeated calls add it again.
                q9.h_2 container = (q9.h_2) element;
                q9.k_2 child = (q9.k_2) receiver;
                container.c.add(child);
                return Unit.INSTANCE;
            }
            case 23: {
                r1.t_2 state = (r1.t_2) arg;
                Intrinsics.checkNotNullParameter(state, "state");
                // Sets field c to 0.0f on the object that state.a returns for the receiver's a.
                state.a(((r1.f_2) receiver).a).c = 0.0f;
                return Unit.INSTANCE;
            }
            case 24: {
                Intrinsics.checkNotNullParameter((CatalogJSON) arg, "it");
                return ((CatalogRepository) receiver).mapper.mapToEntity((CatalogJSON) arg);
            }
            case 25: {
                StepsPerDate stepsPerDate = (StepsPerDate) arg;
                Intrinsics.checkNotNullParameter(stepsPerDate, "it");
                // Produces the formatted date, a colon and the step count with no spaces; a date
                // formatted as D with 5000 steps gives D:5000.
                return stepsPerDate.getLocalDate().format((DateTimeFormatter) receiver) + ":" + stepsPerDate.getSteps();
            }
            case 26: {
                u0.j check = ((u0.g_2) receiver).c;
                // When c holds no check, every argument is accepted and true is returned.
                return check != null ? check.a(arg) : true;
            }
            case 27: {
                v0.v_2 observer = (v0.v_2) receiver;
                observer.getClass();
                // Everything below runs holding the lock on f; h and its b must be non-null here,
                // or the null checks throw.
                synchronized (observer.f) {
                    v0.u_2 current = observer.h;
                    Intrinsics.checkNotNull(current);
                    Object scope = current.b;
                    Intrinsics.checkNotNull(scope);
                    int token = current.d;
                    P.q_2 set = current.c;
                    // The set is created lazily on the first call for this current object, stored
                    // in c and passed once to f.j with the scope, so later calls reuse it.
                    if (set == null) {
                        set = new P.q_2();
                        current.c = set;
                        current.f.j(scope, set);
                    }
                    current.c(arg, token, scope, set);
                }
                return Unit.INSTANCE;
            }
            case 28: {
                ib.c_2 fqName = (ib.c_2) arg;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                Ja.r_2 provider = (Ja.r_2) receiver;
                wb.c_2 packageFragment = provider.e(fqName);
                if (packageFragment != null) {
                    vb.i_2 components = provider.c;
                    // components must be assigned before any fragment is found, or this throws
                    // UninitializedPropertyAccessException. A found fragment gets components
                    // through n2 before it is returned, and a missing fragment gives null.
                    if (components == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("components");
                        throw null;
                    }
                    packageFragment.n2(components);
                    return packageFragment;
                }
                return null;
            }
        }
        // Any kind other than 0 to 28 reaches this lookup, which turns a key holding a class id
        // and optional class data into an xb.h_2, or into null.
        vb.f_2 key = (vb.f_2) arg;
        Intrinsics.checkNotNullParameter(key, "key");
        vb.g_2 deserializer = (vb.g_2) receiver;
        deserializer.getClass();
        ib.b_2 classId = key.a;
        vb.i_2 components = deserializer.a;
        // Each object in components.k is asked in iteration order, and the first non-null answer
        // is returned before any other check.
        Iterator it = components.k.iterator();
        while (it.hasNext()) {
            Ka.e_2 found = ((Ma.c_2) it.next()).c(classId);
            if (found != null) {
                return found;
            }
        }
        // Ids in the shared set vb.g_2.c get null only after that search, so the objects in k can
        // still supply them.
        if (vb.g_2.c.contains(classId)) {
            return null;
        }
        vb.d_2 classData = key.b;
        // Class data carried in the key takes priority; otherwise components.d.u is asked, and a
        // null there ends the lookup with null.
        if (classData == null) {
            classData = components.d.u(classId);
            if (classData == null) {
                return null;
            }
        }
        ib.b_2 outerClassId = classId.f();
        fb.a_2 metadataVersion = classData.c;
        fb.e_2 nameResolver = classData.a;
        db.j classProto = classData.b;
        f4.j context;
        // A class id whose f() is null is resolved through the fragments of its package; any other
        // is resolved inside the class found for f().
        if (outerClassId == null) {
            ib.c_2 packageFqName = classId.g();
            Intrinsics.checkNotNullExpressionValue(packageFqName, "getPackageFqName(...)");
            Iterator fragments = Ka.w_2.i(components.f, packageFqName).iterator();
            Object match;
            // The first fragment that is not a wb.c_2, or that declares the short class name, is taken.
            while (true) {
                if (fragments.hasNext()) {
                    match = fragments.next();
                    Ka.F_2 fragment = (Ka.F_2) match;
                    if (!(fragment instanceof wb.c_2)) {
                        break;
                    }
                    wb.c_2 packageFragment = (wb.c_2) fragment;
                    ib.f_2 shortName = classId.i();
                    Intrinsics.checkNotNullExpressionValue(shortName, "getShortClassName(...)");
                    packageFragment.getClass();
                    if (((xb.o_2) packageFragment.w0()).m().contains(shortName)) {
                        break;
                    }
                } else {
                    match = null;
                    break;
                }
            }
            Ka.F_2 owner = (Ka.F_2) match;
            // When no fragment in the package matches, the class has no owner and null is
            // returned.
            if (owner == null) {
                return null;
            }
            db.X_2 typeTable = classProto.w0;
            Intrinsics.checkNotNullExpressionValue(typeTable, "getTypeTable(...)");
            fb.f_2 types = new fb.f_2(typeTable);
            db.e0_2 versionRequirementTable = classProto.y0;
            Intrinsics.checkNotNullExpressionValue(versionRequirementTable, "getVersionRequirementTable(...)");
            fb.g_2 requirements;
            // An empty requirement list reuses the shared fb.g_2.a instead of allocating a new
            // object.
            if (versionRequirementTable.T.size() == 0) {
                requirements = fb.g_2.a;
            } else {
                Intrinsics.checkNotNullExpressionValue(versionRequirementTable.T, "getRequirementList(...)");
                requirements = new fb.g_2(versionRequirementTable.T);
            }
            context = deserializer.a.a(owner, nameResolver, types, requirements, metadataVersion, null);
        } else {
            // The outer class is looked up through the same deserializer's a method, so a nested
            // class yields null if its outer class is not an xb.h_2 or does not list this short
            // name in s().m().
            Ka.e_2 outerClass = deserializer.a(outerClassId, null);
            xb.h_2 outerDescriptor = outerClass instanceof xb.h_2 ? (xb.h_2) outerClass : null;
            if (outerDescriptor == null) {
                return null;
            }
            ib.f_2 shortName = classId.i();
            Intrinsics.checkNotNullExpressionValue(shortName, "getShortClassName(...)");
            if (!outerDescriptor.s().m().contains(shortName)) {
                return null;
            }
            // A nested class reuses the outer class's d0 rather than building a new context.
            context = outerDescriptor.d0;
        }
        // The result combines the chosen context with the class data's proto, name resolver,
        // metadata version and its d field.
        return new xb.h_2(context, classProto, nameResolver, metadataVersion, classData.d);
    }
}
