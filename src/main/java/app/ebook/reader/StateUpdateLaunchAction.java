/*
 * Zero-argument action holding four untyped slots and a kind that picks what invoke does with
 * them. It can launch a ReaderActionCoroutine, refresh a tracker when its two values change,
 * forward a call to a p1.k_2 object, or resolve through Ab.b_2 and return zb.d_2.m's result. Only
 * that last branch returns something other than Unit. Each branch casts the slots to the types it
 * expects, so slots filled for another kind fail with ClassCastException.
 */
package app.ebook.reader;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

public final class StateUpdateLaunchAction extends va.Lambda implements ua.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public StateUpdateLaunchAction(Object first, Object second, Object third, Object fourth, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixes kind to 2 and stores request in second and action in third, matching the order in
     * which case 2 passes them to e.
     */
    public StateUpdateLaunchAction(p1.k_2 dispatcher, ua.Function0 action, p1.j request, l1.l_2 options) {
        super(0);
        this.kind = 2;
        this.first = dispatcher;
        this.third = action;
        this.second = request;
        this.fourth = options;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    ua.Function0 action = (ua.Function0) this.third;
                    androidx.compose.runtime.MutableIntState pageState = (androidx.compose.runtime.MutableIntState) this.fourth;
                    BookReaderViewModel model = (BookReaderViewModel) this.second;
                    // Builds the coroutine from the model, action and page state, and hands it to
                    // Mb.z_2.v with the scope from first.
                    ReaderActionCoroutine coroutine = new ReaderActionCoroutine(model, action, pageState, null);
                    Mb.z_2.v((kotlinx.coroutines.CoroutineScope) this.first, null, 0, coroutine, 3);
                    return ha.Unit.INSTANCE;
                }
            case 1:
                {
                    // restart the tracked update only when either value changed
                    S.G_2 tracker = (S.G_2) this.second;
                    Number lastFirst = tracker.S;
                    Number newFirst = (Number) this.first;
                    // Number.equals is used, so an Integer 1 and a Float 1.0 count as different
                    // and trigger the update.
                    boolean sameFirst = newFirst.equals(lastFirst);
                    Number newSecond = (Number) this.third;
                    if (!sameFirst || !newSecond.equals(tracker.T)) {
                        tracker.S = newFirst;
                        tracker.T = newSecond;
                        S.F_2 spec = (S.F_2) this.fourth;
                        androidx.compose.animation.core.TwoWayConverter converter = tracker.U;
                        // Both stored values are replaced before S.Z_2 is built from the spec,
                        // tracker.U and the new pair. With S=0 and T=1, a new pair of 2 and 1 is
                        // stored; repeating 2 and 1 afterwards does nothing.
                        tracker.W = new S.Z_2(spec, converter, newFirst, newSecond, null);
                        S.K_2 flagHolder = tracker.a0;
                        Boolean value = Boolean.TRUE;
                        flagHolder.b.setValue(value);
                        tracker.X = false;
                        tracker.Y = true;
                    }
                    return ha.Unit.INSTANCE;
                }
            case 2:
                ((p1.k_2) this.first).e((ua.Function0) this.third, (p1.j) this.second, (l1.l_2) this.fourth);
                return ha.Unit.INSTANCE;
            default:
                {
                    Cb.f_2 resolved = ((Ab.b_2) this.second).z0((Cb.e_2) this.third);
                    Cb.e_2 target = (Cb.e_2) this.fourth;
                    return zb.d_2.m((zb.K_2) this.first, resolved, target);
                }
        }
    }
}
