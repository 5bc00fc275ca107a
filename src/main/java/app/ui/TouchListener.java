/*
 * Touch handler shared by several screens, where kind chooses the target's type and the reaction.
 * Kinds 0 and 1 turn off auto-slide on a fade fragment and pass the event to its gesture detector.
 * Kind 2 maps a tap in the search field to a text offset. Kinds 3 and 4 handle focus and parent
 * interception for form inputs. Other kinds send touch-downs to the auth view model.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;

import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeMosaicFragment;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

import va.l_2;

public final class TouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public TouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            // Every action, not just a down, turns off autoSlide and sets fadeProgress to 1.0
            // before the gesture detector sees the event.
            case 0:
                YLHomeCircleFadeFragment.Companion companion = YLHomeCircleFadeFragment.Companion;
                YLHomeCircleFadeFragment fragment = (YLHomeCircleFadeFragment) this.target;
                l_2.e(fragment, "this$0");
                fragment.autoSlide = false;
                fragment.fadeProgress = 1.0d;
                GestureDetector gestureDetector = fragment.gestureDetector;
                if (gestureDetector != null) gestureDetector.onTouchEvent(motionEvent);
                // Always returns true, so the view never handles the touch itself. Without a
                // detector the touch is still consumed.
                return true;

            // Same handling as kind 0, applied to the mosaic fragment.
            case 1:
                int stable = YLHomeMosaicFragment.$stable;
                YLHomeMosaicFragment fragment2 = (YLHomeMosaicFragment) this.target;
                l_2.e(fragment2, "this$0");
                fragment2.autoSlide = false;
                fragment2.fadeProgress = 1.0d;
                GestureDetector gestureDetector2 = fragment2.gestureDetector;
                if (gestureDetector2 != null) gestureDetector2.onTouchEvent(motionEvent);
                return true;

            case 2:
                YLValviLiaListFragment.Companion valviLiaCompanion = YLValviLiaListFragment.Companion;
                YLValviLiaListFragment fragment3 = (YLValviLiaListFragment) this.target;
                l_2.e(fragment3, "this$0");
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    float x = motionEvent.getX() - fragment3.getBinding().freeWordEdit.getCompoundPaddingLeft();
                    int offsetForHorizontal = fragment3.getBinding().freeWordEdit.getLayout().getOffsetForHorizontal(0, x);
                    fragment3.getViewModel().onClickSearch(offsetForHorizontal);
                    return true;
                }
                return false;

            case 3:
                int stable2 = InputSelectComponentItem.$stable;
                ItemForm2SelectorComponentBinding viewBinding = (ItemForm2SelectorComponentBinding) this.target;
                l_2.e(viewBinding, "$viewBinding");
                // Focuses selectedItems on a down but returns false, so normal click handling
                // still runs.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) viewBinding.selectedItems.requestFocus();
                return false;

            case 4:
                int stable3 = InputTextComponentItem.$stable;
                TextInputEditText textInputEditText = (TextInputEditText) this.target;
                l_2.e(textInputEditText, "$this_apply");
                ViewParent parent = textInputEditText.getParent();
                int action = motionEvent.getAction();
                // While a gesture is in progress, the parent is told not to intercept, so it
                // leaves the drag to the text field. On UP or CANCEL, interception is allowed
                // again.
                parent.requestDisallowInterceptTouchEvent((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) ? false : true);
                return false;

            default:
                YLAuthFragment.Companion authCompanion = YLAuthFragment.Companion;
                YLAuthFragment authFragment = (YLAuthFragment) this.target;
                l_2.e(authFragment, "this$0");
                // For a down, the view model's onBackgroundTouch result decides whether the event
                // is consumed. Other actions are never consumed.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) return authFragment.getViewModel().onBackgroundTouch();
                return false;
        }
    }
}
