/*
 * One Runnable class serves many deferred actions: it stores an integer code and a target object,
 * and run() switches on the code, casts the target to the type that branch expects and performs a
 * single action. The actions include rebuilding camera use cases, wiring a video SurfaceTexture to
 * the auth activity's player, requesting layouts, dismissing a dialog, and shutting down
 * executors, threads and contexts. The second constructor always produces code 12 for request
 * objects. Code and target must be paired by the creator, since a mismatched target fails with
 * ClassCastException only when run() executes.
 */
package app.ui.theme;

import B.C_2;
import B.G_2;
import B.H_2;
import B.Y_2;
import B.f0_2;
import B.i_2;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.core.presentation.view.YLRootFragment;
import li.yapp.sdk.databinding.ActivityAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity;
import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog;
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment;

import s6.c0_2;
import s6.m5;
import s6.q5_2;

import va.l_2;

import z.E_2;
import z.L_2;
import z.N_2;
import z.O_2;
import z.T_2;
import z.b0_2;

import z2.X_2;

// Consolidated Dispatcher

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value not matched by a case, including negative ones,
     * reaches the default branch.
     */
    public final int type;
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * The second argument is not stored; this overload only fixes the code to 12 so the target is
     * handled as a use-case rebuild request.
     */
    public DispatchRunnable(z.z_2 request, f0_2 ignored) {
        this.type = 12;
        this.target = request;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                QueuedTask.execute((QueuedTask) target);
                break;
            case 1:
                z2.m_2 player = (z2.m_2) target;
                l_2.e(player, "$it");
                ((z2.z_2) player).J();
                break;
            case 2:
                YLAuthActivity.Companion companion2 = YLAuthActivity.Companion;
                SurfaceTexture texture = (SurfaceTexture) target;
                l_2.e(texture, "$texture");
                YLAuthActivity.GLSupport.INSTANCE.setSurfaceTexture(texture);
                break;
            // Attaches a fresh video texture to the player, starts playback and hands the texture
            // plus the player's current format to the GL thread.
            case 3: {
                YLAuthActivity.Companion companion3 = YLAuthActivity.Companion;
                YLAuthActivity authActivity = (YLAuthActivity) target;
                l_2.e(authActivity, "this$0");
                
                SurfaceTexture texture = new SurfaceTexture(YLAuthActivity.GLSupport.INSTANCE.createVideoTextureId());
                z2.m_2 p1 = authActivity.player;
                if (p1 != null) {
                    Surface surface = new Surface(texture);
                    z2.z_2 impl2 = (z2.z_2) p1;
                    impl2.Z();
                    impl2.L();
                    impl2.S(surface);
                    // Each player call is guarded separately because player is re-read from the
                    // activity each time and may be null.
                    impl2.H(-1, -1);
                }
                z2.m_2 p2 = authActivity.player;
                if (p2 != null) {
                    z2.z_2 impl3 = (z2.z_2) p2;
                    impl3.P(true);
                }
                z2.m_2 p3 = authActivity.player;
                s2.s_2 videoFormat = null;
                if (p3 != null) {
                    z2.z_2 impl4 = (z2.z_2) p3;
                    impl4.Z();
                    videoFormat = impl4.P;
                }
                ActivityAuthBinding binding2 = authActivity.binding;
                if (binding2 != null) {
                    // The queued runnable is app.tasks2.DispatchRunnable with code 4, not this
                    // class, so it runs on the multimedia view's GL thread with both texture and
                    // format.
                    binding2.multimedia.queueEvent(new app.tasks2.DispatchRunnable(4, texture, videoFormat));
                } else {
                    // If binding was never set, l_2.k is called with the property name and the
                    // branch ends by throwing.
                    l_2.k("binding");
                    throw null;
                }
                break;
            }
            case 4:
                YLAuthActivity.Companion companion4 = YLAuthActivity.Companion;
                Bitmap bitmap = (Bitmap) target;
                l_2.e(bitmap, "$bitmap");
                YLAuthActivity.GLSupport.INSTANCE.setImage(bitmap);
                break;
            case 5:
                s2.s_2 videoFormat2 = (s2.s_2) target;
                l_2.e(videoFormat2, "$videoFormat");
                YLAuthActivity.GLSupport.INSTANCE.setVideoSize(videoFormat2.i0, videoFormat2.j0);
                break;
            case 6:
                YLRootFragment.Companion companion6 = YLRootFragment.Companion;
                androidx.fragment.app.Fragment fragment = (YLRootFragment) target;
                l_2.e(fragment, "this$0");
                View view = fragment.getView();
                if (view != null) view.requestLayout();
                androidx.fragment.app.FragmentActivity act = fragment.getActivity();
                // Only a YLMainActivity host also gets its navigation bar container re-laid out;
                // other hosts just relayout the fragment view.
                YLMainActivity mainAct = act instanceof YLMainActivity ? (YLMainActivity) act : null;
                if (mainAct != null) {
                    View contentContainer = mainAct.getNavigationBarContentContainer();
                    if (contentContainer != null) contentContainer.requestLayout();
                }
                break;
            case 7:
                YLCustomDetailFragment.Companion companion7 = YLCustomDetailFragment.Companion;
                ((ViewPager2) target).setUserInputEnabled(true);
                break;
            case 8:
                ((o1.g_2) target).invoke();
                break;
            case 9:
                ((o1.g_2) target).invoke();
                break;
            case 10:
                ShopListFragmentDialog.Companion companion10 = ShopListFragmentDialog.Companion;
                androidx.fragment.app.DialogFragment f = (ShopListFragmentDialog) target;
                l_2.e(f, "this$0");
                f.dismiss();
                break;
            case 11:
                ((i_2) target).a();
                break;
            case 12:
                z.z_2 req = (z.z_2) target;
                // req.a chooses how req.d is rebuilt: 0 as E_2, 1 as O_2, anything else as b0_2;
                // each path rebuilds only when h(id) returns true.
                switch (req.a) {
                    case 0:
                        E_2 input = (E_2) req.d;
                        input.getClass();
                        c0_2.a();
                        C_2 session = input.m;
                        // The previous session is closed and cleared before rebuilding, so the new
                        // one is not attached alongside a stale one.
                        if (session != null) {
                            session.a();
                            input.m = null;
                        }
                        input.j.c();
                        String id = req.b;
                        if (input.h(id)) {
                            Size size = req.c;
                            input.t(input.u(id, (G_2) req.e, size).c());
                            input.j();
                        }
                        break;
                    case 1:
                        O_2 capture = (O_2) req.d;
                        String id2 = req.b;
                        H_2 config = (H_2) req.e;
                        Size size2 = req.c;
                        List helpers;
                        N_2 processor = capture.y;
                        if (processor != null) {
                            // Pending entries are copied and cleared under processor.d's lock so
                            // they survive the rebuild and can be re-offered afterwards.
                            synchronized (processor.d) {
                                helpers = new ArrayList<>(processor.a);
                                processor.a.clear();
                            }
                        } else {
                            helpers = Collections.emptyList();
                        }
                        
                        capture.u();
                        if (capture.h(id2)) {
                            capture.t = capture.v(id2, config, size2);
                            if (capture.y != null) {
                                for (Object ex : helpers) {
                                    // Only null entries get past this check; a non-null entry ends
                                    // the loop with ClassCastException.
                                    if (ex != null) throw new ClassCastException();
                                    N_2 proc2 = capture.y;
                                    synchronized (proc2.d) {
                                        proc2.a.offer(null);
                                        Locale locale = Locale.US;
                                        proc2.a.size();
                                        q5_2.c(3, "ImageCapture");
                                        proc2.c();
                                    }
                                }
                            }
                            // The rebuilt capture.t is applied and j() is called only after
                            // pending entries were re-offered to the processor.
                            capture.t(capture.t.c());
                            capture.j();
                        }
                        break;
                    default:
                        b0_2 capture2 = (b0_2) req.d;
                        String id3 = req.b;
                        Y_2 config3 = (Y_2) req.e;
                        Size size3 = req.c;
                        if (capture2.h(id3)) {
                            capture2.t(capture2.u(id3, config3, size3).c());
                            capture2.j();
                        }
                        break;
                }
                break;
            case 13:
                S6.b_2 authFragment = (S6.b_2) target;
                // Runs only while authFragment.T is false; c() then decides whether t(true) or
                // u(true) is called on f.
                if (!authFragment.T) {
                    m5.f(null, ((t.m_2) authFragment.V).f.p0 == 6);
                    if (((t.m_2) authFragment.V).c()) {
                        ((t.m_2) authFragment.V).f.t(true);
                    } else {
                        ((t.m_2) authFragment.V).f.u(true);
                    }
                }
                break;
            case 14:
                // Each item is passed to its own c method; the set's iteration order is insertion
                // order.
                for (t.N_2 item : (LinkedHashSet<t.N_2>) target) {
                    item.getClass();
                    item.c(item);
                }
                break;
            case 15:
                t.N_2 footer = (t.N_2) target;
                footer.g(footer);
                break;
            case 16:
                t.O_2.s((t.O_2) target);
                break;
            case 17:
                ((Q5.a_2) target).j();
                break;
            case 18:
                ((t3.d_2) target).d(false);
                break;
            case 19:
                ((t3.o_2) target).p();
                break;
            case 20:
                ((q1.h_2) target).a(null);
                break;
            case 21:
                L_2 camera2 = (L_2) target;
                // Under m0's lock the pending value n0 is cleared before e() receives it, so the
                // same pending value is handled once.
                synchronized (camera2.m0) {
                    camera2.o0 = null;
                    T_2 pending = camera2.n0;
                    if (pending != null) {
                        camera2.n0 = null;
                        camera2.e(pending);
                    }
                }
                break;
            case 22:
                ((ExecutorService) target).shutdown();
                break;
            case 23:
                ((N_2) target).c();
                break;
            case 24:
                ((HandlerThread) target).quitSafely();
                break;
            case 25:
                z.f0_2 context = (z.f0_2) target;
                synchronized (context.k) {
                    // The l flag makes this close run once: later runs find it set and release
                    // nothing again.
                    if (!context.l) {
                        context.m.d();
                        context.m.close();
                        context.n.release();
                        context.r.a();
                        context.l = true;
                    }
                }
                break;
            case 26:
                ((q1.k_2) ((g7.m_2) target).e).cancel(true);
                break;
            // Every code not listed above, for example 27, treats the target as X_2 and calls b().
            default:
                ((X_2) target).b();
                break;
        }
    }
}
