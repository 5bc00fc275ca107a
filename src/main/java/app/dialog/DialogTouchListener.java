/*
 * Forwards touches that fall outside a dialog's content area to the dialog. onTouch shifts the
 * content view's bounds by the left and top taken from the constructor's Rect. It returns false
 * for touches inside those bounds, leaving the event unconsumed. Any other touch triggers
 * performClick, and the dialog receives a copy of the event, changed to ACTION_OUTSIDE when it is
 * a release.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int left;
    public final int top;

    public DialogTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        View contentView = view.findViewById(android.R.id.content);
        int left = contentView.getLeft() + this.left;
        int width = contentView.getWidth() + left;
        int top = contentView.getTop() + this.top;
        if (new RectF(left, top, width, contentView.getHeight() + top).contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // Only the copy's action is changed, so the caller's event keeps its original action.
        MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            eventCopy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        return this.dialog.onTouchEvent(eventCopy);
    }
}
