/*
 * Runs one of many unrelated one-argument callbacks. The constructor stores a case number and two
 * captured objects, and invoke casts the argument and those objects to whatever types that case
 * needs. The cases cover layout placement, touch forwarding, Compose registrations that return
 * S.L_2 handles, frame-callback removal, composition setup, photo saving, scrolling,
 * class-descriptor lookup, grid span constraints, channel draining, location requests and carousel
 * measurement. A throwable raised by any case, checked ones included, leaves invoke as the same
 * object through rethrow.
 */
package app.graphics;

import D6.X_2;

import Na.P_2;

import O1.c0_2;

import Q0.T_2;
import Q0.U_2;

import S.b0_2;
import S.d0_2;
import S.h0_2;

import T0.Q_2;
import T0.V_2;
import T0.W_2;
import T0.Y0_2;
import T0.Z0_2;

import U.G0_2;
import U.l0_2;
import U.s1_2;
import U.w0_2;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.location.LocationAvailability;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import li.yapp.sdk.core.data.LocationRepository;
import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.notification.domain.entity.NotificationData;
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

import s6.F5_2;
import s6.G5_2;
import s6.q4_2;

import t6.E2_2;

// Several single-argument lambda bodies merged into one class; caseIndex selects the body.
public final class k_2 extends va.n_2 implements ua.k_2 {
    /**
     * Selects the body that invoke runs: 0 to 27 each have their own case, and every other value
     * falls to the default DisposableEffect body.
     */
    public final int caseIndex;
    /**
     * The type depends on caseIndex. A mismatched object fails with ClassCastException only when
     * invoke runs, not when the constructor runs.
     */
    public final Object receiver;
    public final Object captured;

    public k_2(int caseIndex, Object receiver, Object captured) {
        super(1);
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        // Every case runs inside this try so that checked exceptions, such as an IOException from
        // openOutputStream in case 15, can leave a method that declares none.
        try {
            switch (this.caseIndex) {
                case 0:
                    T_2 $this$layout = (T_2) arg;
                    // The block is read from the modifier when placement runs, not when this
                    // callback is built, so a block reassigned after measuring is the one applied.
                    // The child goes at offset 0,0.
                    ua.k_2 layerBlock = ((BlockGraphicsLayerModifier) this.captured).block;
                    T_2.j($this$layout, (U_2) this.receiver, 0, 0, layerBlock, 4);
                    return ha.m_2.a;
                case 1:
                    T_2 $this$layout2 = (T_2) arg;
                    // Same placement as case 0, but the layer block is field v0 of the captured
                    // I_2.
                    H_2 layerBlock2 = ((I_2) this.captured).v0;
                    T_2.j($this$layout2, (U_2) this.receiver, 0, 0, layerBlock2, 4);
                    return ha.m_2.a;
                case 2:
                    NotificationData notificationData = (NotificationData) arg;
                    va.l_2.e(notificationData, "it");
                    Cacheable cacheable;
                    // The screen id comes from the notification cached in receiver, not from the
                    // argument. The second value is the captured cache's string when captured is
                    // non-null and null otherwise, and the third is always null.
                    return new NotificationScreenLayout(((NotificationData) ((Cacheable) this.receiver).get())
                            .getScreenId_IQuRk_0(),
                            (cacheable = (Cacheable) this.captured) != null ? (String) cacheable.get() : null, null);
                case 3:
                    MotionEvent event = (MotionEvent) arg;
                    int actionMasked = event.getActionMasked();
                    N0.s_2 touchFilter = (N0.s_2) this.captured;
                    // An actionMasked of 0 is MotionEvent.ACTION_DOWN. Only on a down event is the
                    // handler's Boolean result kept, stored in the receiver's U as 2 for true and
                    // 3 for false. Every later event in the gesture is forwarded with its result
                    // discarded.
                    if (actionMasked == 0) {
                        N0.t_2 onTouchEvent = touchFilter.S;
                        // An unset handler never falls through: if the preceding call returns,
                        // throw null raises NullPointerException.
                        if (onTouchEvent == null) {
                            va.l_2.k("onTouchEvent");
                            throw null;
                        }
                        ((A2.r_2) this.receiver).U = ((Boolean) onTouchEvent.invoke(event)).booleanValue() ? 2 : 3;
                    } else {
                        N0.t_2 onTouchEvent2 = touchFilter.S;
                        if (onTouchEvent2 == null) {
                            va.l_2.k("onTouchEvent");
                            throw null;
                        }
                        onTouchEvent2.invoke(event);
                    }
                    return ha.m_2.a;
                case 4:
                    ((Nb.c_2) this.receiver).U.removeCallbacks((t7.a_2) this.captured);
                    return ha.m_2.a;
                case 5:
                    // The IOException argument is passed to va.l_2.e and otherwise unused.
                    va.l_2.e((IOException) arg, "it");
                    Nf.g_2 lock = (Nf.g_2) this.receiver;
                    X_2 safeListHolder = (X_2) this.captured;
                    // g runs while holding the receiver's monitor, so it is serialized with any
                    // other code that synchronizes on the same object.
                    synchronized (lock) {
                        safeListHolder.g();
                    }
                    return ha.m_2.a;
                case 6:
                    S.K_2 observerHolder = (S.K_2) this.receiver;
                    androidx.compose.runtime.collection.MutableVector observerSet = observerHolder.a;
                    S.G_2 observer = (S.G_2) this.captured;
                    // Adds the observer and sets the holder's b to TRUE. The returned S.L_2 uses
                    // its own case 0 and carries the same holder and observer, so the handle can
                    // reach both later.
                    observerSet.e(observer);
                    observerHolder.b.setValue(Boolean.TRUE);
                    return new S.L_2(0, observerHolder, observer);
                case 7:
                    h0_2 childNode = (h0_2) this.receiver;
                    v0.q_2 children = childNode.i;
                    h0_2 child = (h0_2) this.captured;
                    // Cases 7, 9, 11 and 19 follow the same pattern: register first, then return
                    // an S.L_2 whose own case number (1, 3, 4, 5) differs from this class's case.
                    children.add(child);
                    return new S.L_2(1, childNode, child);
                case 8:
                    // Unlike cases 7 and 9, nothing is added here; only the S.L_2 handle with case
                    // 2 is built.
                    return new S.L_2(2, (h0_2) this.receiver, (b0_2) this.captured);
                case 9:
                    h0_2 childNode3 = (h0_2) this.receiver;
                    v0.q_2 listeners = childNode3.h;
                    d0_2 listener = (d0_2) this.captured;
                    listeners.add(listener);
                    return new S.L_2(3, childNode3, listener);
                case 10:
                    S0.G_2 drawScope = (S0.G_2) arg;
                    // b is called on the draw scope before the receiver f_2 and captured J_2 are
                    // handed to F0.d_2.g.
                    drawScope.b();
                    F0.d_2.g(drawScope, (f_2) this.receiver, (J_2) this.captured, 0.0F, null, 60);
                    return ha.m_2.a;
                case 11:
                    Context context = (Context) this.receiver;
                    // Registration goes to the application context rather than the given one,
                    // while the handle keeps the original context.
                    Context applicationContext = context.getApplicationContext();
                    Q_2 componentCallbacks = (Q_2) this.captured;
                    applicationContext.registerComponentCallbacks(componentCallbacks);
                    return new S.L_2(4, context, componentCallbacks);
                case 12:
                    V_2 frameClock = (V_2) this.receiver;
                    W_2 frameCallback = (W_2) this.captured;
                    // Y is changed only while holding the clock's W monitor.
                    synchronized (frameClock.W) {
                        frameClock.Y.remove(frameCallback);
                    }
                    return ha.m_2.a;
                case 13:
                    ((Choreographer) ((T0.X_2) this.receiver).T).removeFrameCallback((W_2) this.captured);
                    return ha.m_2.a;
                case 14:
                    T0.n_2 owners = (T0.n_2) arg;
                    Z0_2 compositionHolder = (Z0_2) this.receiver;
                    // When the holder's U flag is set, nothing happens and the content is not
                    // stored.
                    if (!compositionHolder.U) {
                        androidx.lifecycle.E_2 lifecycle = owners.a.getLifecycle();
                        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.captured;
                        // The content is stored on every call. The first call, with V still null,
                        // keeps the lifecycle in V and passes the holder to its a. Later calls
                        // push the content through T.j only when the lifecycle state is at least
                        // CREATED.
                        compositionHolder.W = content;
                        if (compositionHolder.V == null) {
                            compositionHolder.V = lifecycle;
                            lifecycle.a(compositionHolder);
                        } else if (lifecycle.b().compareTo(androidx.lifecycle.D_2.CREATED) >= 0) {
                            Y0_2 composeRunnable = new Y0_2(compositionHolder, content, 1);
                            androidx.compose.runtime.internal.ComposableLambda composableLambdaInstance = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2000640158, true, composeRunnable);
                            compositionHolder.T.j(composableLambdaInstance);
                        }
                    }
                    return ha.m_2.a;
                case 15:
                    Uri uri = (Uri) arg;
                    va.l_2.e(uri, "uri");
                    Context context2 = ((YLPhotoFrameFragment) this.receiver).getContext();
                    // A null context, resolver or stream ends the case silently, with no file
                    // written.
                    if (context2 != null) {
                        ContentResolver contentResolver = context2.getContentResolver();
                        if (contentResolver != null) {
                            OutputStream openOutputStream = contentResolver.openOutputStream(uri, "w");
                            if (openOutputStream != null) {
                                Bitmap originalBitmap = (Bitmap) this.captured;
                                try {
                                    // Writes the bitmap as JPEG at quality 100, the top of
                                    // Bitmap.compress's 0 to 100 range, into a stream opened with
                                    // mode "w".
                                    originalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, openOutputStream);
                                } catch (Throwable error) {
                                    // On failure, q4_2.a receives the stream and the error, and
                                    // the error is then rethrown. On success it receives the
                                    // stream and null.
                                    try {
                                        throw error;
                                    } finally {
                                        q4_2.a(openOutputStream, error);
                                    }
                                }
                                q4_2.a(openOutputStream, null);
                            }
                        }
                    }
                    return ha.m_2.a;
                case 16:
                    ((androidx.compose.runtime.collection.MutableVector) ((i8.c_2) this.receiver).S).remove((U.m_2) this.captured);
                    return ha.m_2.a;
                case 17:
                    long offset = C0.c_2.a(arg);
                    G0_2 scrollingLogic = (G0_2) this.receiver;
                    // When the logic's d flag is set, the offset is scaled by -1 before scrolling
                    // and the consumed amount is scaled back. For example, offset (10, 0) becomes
                    // (-10, 0); if a consumes (-4, 0), the caller gets (4, 0).
                    long available = scrollingLogic.d ? C0.c_2.h(offset, -1.0F) : offset;
                    long consumed = scrollingLogic.a((l0_2) this.captured, available, 2);
                    long adjusted = scrollingLogic.d ? C0.c_2.h(consumed, -1.0F) : consumed;
                    // Boxed because invoke returns Object.
                    return C0.c_2.box(adjusted);
                case 18:
                    ((Number) arg).longValue();
                    s1_2 progressState = (s1_2) this.receiver;
                    float pendingDelta = progressState.e;
                    // The pending delta is taken and reset before the callback runs. With e = 3.5,
                    // the callback gets 3.5 and e is 0, so a delta added during the callback stays
                    // for the next call instead of being reported twice.
                    progressState.e = 0.0F;
                    ((ua.k_2) this.captured).invoke(Float.valueOf(pendingDelta));
                    return ha.m_2.a;
                case 19:
                    X.l0_2 insetsHolder = (X.l0_2) this.receiver;
                    int insetsUsers = insetsHolder.s;
                    View view = (View) this.captured;
                    // Reference counting: only the first user, when s is 0, installs the listener
                    // on the view. It requests insets again if the view is already attached and
                    // adds the listener for attach-state changes. Every call increments s and
                    // returns an S.L_2 handle with case 5.
                    if (insetsUsers == 0) {
                        WeakHashMap weakHashMap = c0_2.a;
                        X.J_2 insetsListener = insetsHolder.t;
                        O1.Q_2.u(view, insetsListener);
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(insetsListener);
                        c0_2.l(view, insetsListener);
                    }
                    insetsHolder.s++;
                    return new S.L_2(5, insetsHolder, view);
                case 20:
                    ib.f_2 accessorName = (ib.f_2) arg;
                    va.l_2.e(accessorName, "accessorName");
                    Na.p_2 companionDescriptor = (P_2) this.receiver;
                    Collection accessors;
                    // When the name equals the companion's own name, the companion itself is
                    // passed to ia.o_2.e. Any other name combines the resolver's v and w results
                    // for that name.
                    if (va.l_2.a(companionDescriptor.getName(), accessorName)) {
                        accessors = (Collection) ia.o_2.e(companionDescriptor);
                    } else {
                        Xa.p_2 classResolver = (Xa.p_2) this.captured;
                        accessors = ia.n_2.S(Xa.p_2.v(classResolver, accessorName), Xa.p_2.w(classResolver, accessorName));
                    }
                    return accessors;
                case 21:
                    ib.f_2 name = (ib.f_2) arg;
                    va.l_2.e(name, "name");
                    Xa.p_2 classResolver2 = (Xa.p_2) this.receiver;
                    // Three sources are tried in order. Names in the set from r get a class found
                    // through the class loader. Names in the set from s get a generated class. Any
                    // other name is looked up in t's map. A name found nowhere yields null.
                    boolean containsName = ((Set) classResolver2.r.invoke()).contains(name);
                    B0.c_2 resolverContext = (B0.c_2) this.captured;
                    Ka.e_2 owner = classResolver2.n;
                    Ka.e_2 classDescriptor = null;
                    if (containsName) {
                        Wa.a_2 components = (Wa.a_2) resolverContext.T;
                        ib.b_2 ownerClassId = pb.d_2.f(owner);
                        va.l_2.b(ownerClassId);
                        ib.b_2 nestedClassId = ownerClassId.d(name);
                        i8.c_2 classFinder = components.b;
                        classFinder.getClass();
                        ib.c_2 packageFqName = nestedClassId.g();
                        va.l_2.d(packageFqName, "getPackageFqName(...)");
                        String relativeClassName = Lb.q_2.n(nestedClassId.h().b(), '.', '$');
                        // The package name and a dot are prefixed unless packageFqName.d() holds.
                        if (!packageFqName.d()) {
                            relativeClassName = packageFqName.b() + "." + relativeClassName;
                        }
                        Class<?> cls = F5_2.a((ClassLoader) classFinder.S, relativeClassName);
                        // A class the loader cannot find leaves classDescriptor null.
                        Qa.o_2 reflectedClass = cls != null ? new Qa.o_2(cls) : null;
                        if (reflectedClass != null) {
                            Xa.j resolvedClass = new Xa.j(resolverContext, owner, reflectedClass, null);
                            ((Wa.a_2) resolverContext.T).s.getClass();
                            classDescriptor = resolvedClass;
                        }
                    } else if (((Set) classResolver2.s.invoke()).contains(name)) {
                        ja.a_2 generated = new ja.a_2();
                        ((qb.a_2) ((Wa.a_2) resolverContext.T).x).c(resolverContext, owner, name, generated);
                        ia.f_2 generatedClasses = ia.o_2.c(generated);
                        int generatedCount = generatedClasses.j();
                        // A j() of 0 leaves null, and 1 returns the cast result of ia.n_2.V. Any
                        // other count throws IllegalStateException listing the generated classes.
                        if (generatedCount != 0) {
                            if (generatedCount != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: "
                                        + generatedClasses).toString());
                            }
                            classDescriptor = (Ka.e_2) ia.n_2.V(generatedClasses);
                        }
                    } else {
                        Qa.u_2 javaClass = (Qa.u_2) ((Map) classResolver2.t.invoke()).get(name);
                        // A name missing from t's map gives null. Otherwise the descriptor is
                        // built from Na.u_2.s with the storage manager, owner, name, a yb.i_2
                        // wrapping computation case 2, and the class's annotations and source.
                        if (javaClass != null) {
                            yb.l_2 storageManager = ((Wa.a_2) resolverContext.T).a;
                            Xa.o_2 computation = new Xa.o_2(classResolver2, 2);
                            storageManager.getClass();
                            yb.i_2 lazyValue = new yb.i_2(storageManager, computation, 0);
                            Wa.a_2 components2 = (Wa.a_2) resolverContext.T;
                            yb.l_2 storageManager2 = components2.a;
                            Wa.c_2 annotations = t6.B_2.a(resolverContext, javaClass);
                            Pa.f_2 source = components2.j.a(javaClass);
                            classDescriptor = Na.u_2.s(storageManager2, classResolver2.n, name, lazyValue, annotations, source);
                        }
                    }
                    return classDescriptor;
                case 22:
                    Xa.s_2 request = (Xa.s_2) arg;
                    va.l_2.e(request, "request");
                    Xa.w_2 packageScope = (Xa.w_2) this.receiver;
                    // The class id joins the package fragment's X with the requested name.
                    ib.b_2 classId = new ib.b_2(packageScope.o.X, request.a);
                    B0.c_2 container = (B0.c_2) this.captured;
                    B0.c_2 ownerContext = packageScope.b;
                    Wa.a_2 binderComponents = (Wa.a_2) container.T;
                    Qa.o_2 requestClass = request.b;
                    g4.f_2 findResult;
                    // A request that already holds a class is looked up by binary name through
                    // classFinder2's loader and wrapped by G5_2.a. Otherwise binderComponents.c.z
                    // is asked with the class id and hb.f_2.g.
                    if (requestClass != null) {
                        va.l_2.e(((Wa.a_2) ownerContext.T).d.c().c, "<this>");
                        hb.f_2 metadataVersion = hb.f_2.g;
                        D2.c_2 classFinder2 = binderComponents.c;
                        classFinder2.getClass();
                        va.l_2.e(metadataVersion, "jvmMetadataVersion");
                        String binaryName = requestClass.c().b();
                        Class<?> foundClass = F5_2.a((ClassLoader) classFinder2.T, binaryName);
                        if (foundClass != null) {
                            Pa.b_2 binaryClass = G5_2.a(foundClass);
                            if (binaryClass != null) {
                                findResult = new g4.f_2(binaryClass);
                            } else {
                                findResult = null;
                            }
                        } else {
                            findResult = null;
                        }
                    } else {
                        va.l_2.e(((Wa.a_2) ownerContext.T).d.c().c, "<this>");
                        hb.f_2 metadataVersion2 = hb.f_2.g;
                        findResult = binderComponents.c.z(classId, metadataVersion2);
                    }
                    Pa.b_2 kotlinClass = findResult != null ? (Pa.b_2) findResult.S : null;
                    ib.b_2 kotlinClassId = kotlinClass != null ? Qa.d_2.a(kotlinClass.a) : null;
                    Ka.e_2 resolvedDescriptor = null;
                    // This block runs when no Kotlin class id was found, or when the id's
                    // b.e().d() holds and c is false. Any other found id leaves resolvedDescriptor
                    // null.
                    if (kotlinClassId == null || kotlinClassId.b.e().d() && !kotlinClassId.c) {
                        // Starts at Xa.u_2.a. It becomes Xa.t_2 when a header of kind CLASS yields
                        // class data that deserializes, and Xa.v_2 when the header has another
                        // kind. It stays at the start value when there is no Kotlin class or no
                        // descriptor.
                        E2_2 lookupResult = Xa.u_2.a;
                        if (kotlinClass != null) {
                            Pf.m_2 header = kotlinClass.b;
                            cb.a_2 classKind = cb.a_2.CLASS;
                            if ((cb.a_2) header.c == classKind) {
                                bb.e_2 classDataFinder = ((Wa.a_2) ownerContext.T).d;
                                classDataFinder.getClass();
                                vb.d_2 classData = classDataFinder.f(kotlinClass);
                                Ka.e_2 deserializedClass;
                                if (classData == null) {
                                    deserializedClass = null;
                                } else {
                                    vb.i_2 deserializationComponents = classDataFinder.c();
                                    ib.b_2 dataClassId = Qa.d_2.a(kotlinClass.a);
                                    deserializedClass = deserializationComponents.t.a(dataClassId, classData);
                                }
                                if (deserializedClass != null) {
                                    lookupResult = new Xa.t_2(deserializedClass);
                                }
                            } else {
                                lookupResult = Xa.v_2.a;
                            }
                        }
                        // Xa.t_2 yields its descriptor and Xa.v_2 yields null. Xa.u_2 falls back
                        // to a class found by reflection, and any other type throws A6.c_2.
                        if (lookupResult instanceof Xa.t_2) {
                            resolvedDescriptor = ((Xa.t_2) lookupResult).a;
                        } else if (!(lookupResult instanceof Xa.v_2)) {
                            if (!(lookupResult instanceof Xa.u_2)) {
                                throw new A6.c_2(17);
                            }
                            // Only a request without a class triggers this second lookup, built
                            // from the class id the same way as in case 21.
                            if (requestClass == null) {
                                i8.c_2 classFinder3 = binderComponents.b;
                                classFinder3.getClass();
                                ib.c_2 packageFqName2 = classId.g();
                                va.l_2.d(packageFqName2, "getPackageFqName(...)");
                                String relativeClassName2 = Lb.q_2.n(classId.h().b(), '.', '$');
                                if (!packageFqName2.d()) {
                                    relativeClassName2 = packageFqName2.b() + "." + relativeClassName2;
                                }
                                Class<?> cls2 = F5_2.a((ClassLoader) classFinder3.S, relativeClassName2);
                                requestClass = cls2 != null ? new Qa.o_2(cls2) : null;
                            }
                            Za.f_2[] enumValues = Za.f_2.$VALUES;
                            ib.c_2 fqName = requestClass != null ? requestClass.c() : null;
                            // The reflective class is accepted only when fqName.d() is false and
                            // fqName.e() equals the package fragment's X. A class whose parent
                            // name differs yields null.
                            if (fqName != null && !fqName.d()) {
                                ib.c_2 parentFqName = fqName.e();
                                Na.G_2 packageFragment = packageScope.o;
                                if (va.l_2.a(parentFqName, packageFragment.X)) {
                                    Xa.j resolvedClass2 = new Xa.j(container, packageFragment, requestClass, null);
                                    binderComponents.s.getClass();
                                    resolvedDescriptor = resolvedClass2;
                                }
                            }
                        }
                    }
                    return resolvedDescriptor;
                case 23:
                    float dpValue = ((Dp) arg).unbox_impl();
                    MainSpaceViewBlueprint blueprint = (MainSpaceViewBlueprint) this.captured;
                    RectDp margin = blueprint.getMargin();
                    RectDp padding = blueprint.getPadding();
                    ((AtomInterface) this.receiver).reportSpaceMeasurementResult_Yla1vB8(dpValue, margin, padding);
                    return ha.m_2.a;
                case 24:
                    int intValue = ((Number) arg).intValue();
                    B.h0_2 group = ((Wa.e_2) this.receiver).g(intValue);
                    List items = (List) group.U;
                    ArrayList list = new ArrayList<>(items.size());
                    int itemCount = items.size();
                    // Items are numbered upward from group.T, and each one gets constraints from
                    // captured.a with the running offset and its own span. For example, spans 1,
                    // 2, 1 starting at 5 give pairs (5, a(0,1)), (6, a(1,2)) and (7, a(3,1)).
                    int index = group.T;
                    int itemOffset = 0;
                    for (int i = 0; i < itemCount; i++) {
                        int span = (int) ((Z.b_2) items.get(i)).a;
                        Integer integer = index;
                        long constraints = ((Z.o_2) this.captured).a(itemOffset, span);
                        l1.a_2 placeable = new l1.a_2(constraints);
                        list.add(new ha.f_2(integer, placeable));
                        index++;
                        itemOffset += span;
                    }
                    return list;
                case 25:
                    Throwable cause = (Throwable) arg;
                    ((w0_2) this.receiver).invoke(cause);
                    d4.h_2 subscriber = (d4.h_2) this.captured;
                    ((Ob.d_2) subscriber.V).g(cause, false);
                    kotlin.Unit unit;
                    kotlin.Unit handled;
                    // Drain pending elements until none is left.
                    do {
                        Object pending = ((Ob.d_2) subscriber.V).j();
                        // An Ob.j value counts as no element and ends the loop. Each other element
                        // is passed with the cause to Z1.o_2.S.
                        if (pending instanceof Ob.j) {
                            pending = null;
                        }
                        unit = ha.m_2.a;
                        if (pending == null) {
                            handled = null;
                        } else {
                            Z1.o_2.S.invoke(pending, cause);
                            handled = unit;
                        }
                    } while (handled != null);
                    // Unit is returned whether or not any element was drained.
                    return unit;
                case 26:
                    // Location counts as available when the V field is below 1000. Otherwise the
                    // continuation resumes at once with null.
                    boolean locationAvailable = ((LocationAvailability) arg).V < 1000;
                    kotlin.coroutines.SafeContinuation continuation = (kotlin.coroutines.SafeContinuation) this.captured;
                    if (locationAvailable) {
                        x6.a_2 client = ((LocationRepository) this.receiver).a;
                        client.getClass();
                        K2.c_2 requestBuilder = U5.p_2.a();
                        requestBuilder.c = new x6.k_2(client);
                        requestBuilder.b = 2414;
                        K6.q_2 task = client.d(0, requestBuilder.f());
                        Zb.j continuationCallback = new Zb.j(continuation, 1);
                        A0.g_2 successListener = new A0.g_2(continuationCallback);
                        task.getClass();
                        // The continuation is handed to the task, wrapped in Zb.j and A0.g_2,
                        // through d. This case returns without waiting for the task.
                        task.d(K6.j.a, successListener);
                    } else {
                        continuation.resumeWith(null);
                    }
                    return ha.m_2.a;
                case 27:
                    androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates) arg;
                    va.l_2.e(coordinates, "it");
                    // The bounds from Q0.c0_2.f go to the receiver state through the Pager
                    // accessor before the size is read.
                    androidx.compose.ui.geometry.Rect bounds = Q0.c0_2.f(coordinates);
                    CarouselKt._access$Pager$lambda$28((androidx.compose.runtime.MutableState) this.receiver, bounds);
                    // Keeps only the high 32 bits of m(). For example, a value of (500L << 32) |
                    // 300 gives 500.
                    int pageAvailableSpace = (int) (coordinates.m() >> 32);
                    CarouselKt._access$Pager$lambda$31((androidx.compose.runtime.MutableIntState) this.captured, pageAvailableSpace);
                    return ha.m_2.a;
                default:
                    // Reached by every caseIndex outside 0 to 27. The scope argument goes to
                    // va.l_2.e and is otherwise unused. The returned object holds the player state
                    // and the instance pool.
                    va.l_2.e((androidx.compose.runtime.DisposableEffectScope) arg, "$this$DisposableEffect");
                    return new VideoPlayerKt$rememberExoPlayer$2$invoke$$inlined$onDispose$1((androidx.compose.runtime.MutableState) this.receiver,
                            (ExoPlayerInstancePool) this.captured);
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates as is, whether
        // checked or not.
        throw (T) thrown;
    }
}
