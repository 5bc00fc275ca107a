/*
 * No-argument function that sets the captured window layout params' width to MATCH_PARENT and
 * returns Unit. Both classId branches do the same thing, so classId does not change the effect.
 */
package app.telretor.dialog;

import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MatchWidthLambda extends Lambda implements Function0 {
    public final int classId;
    public final WindowManager.LayoutParams layoutParams;

    public MatchWidthLambda(WindowManager.LayoutParams layoutParams, int classId) {
        super(0);
        this.classId = classId;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Object invoke() {
        // The params object is changed in place; nothing here applies it to a window again.
        WindowManager.LayoutParams layoutParams = this.layoutParams;
        switch (this.classId) {
            case 0:
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                return Unit.INSTANCE;
            default:
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                return Unit.INSTANCE;
        }
    }
}
