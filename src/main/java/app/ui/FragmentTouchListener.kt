/*
 * Touch listener whose mode picks the target. In mode 0 it records the touched home entry on the
 * vertical fragment and feeds the event to that fragment's gesture detector, consuming it. In
 * every other mode it watches touches on a form bottom-sheet pager and calls a on the expand
 * transition. On a move it passes true when the current group item needs expanding or the sheet is
 * already expanded. On up or cancel it passes false only when the sheet's progress is exactly 0.
 */
package app.ui

import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeVerticalFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import t6.O3_2

class FragmentTouchListener(
    val target: Fragment,
    val data: Any,
    val mode: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                (target as YLHomeVerticalFragment).touchedEntry = data as YLHomeJSON.Entry
                target.gestureDetector.onTouchEvent(event)
                // Returning true consumes the event, so the view's own touch handling never runs
                // in this mode.
                return true
            }
            else -> {
                val fragment = target as Form2InputPagerFragment
                val binding = data as FragmentForm2InputPagerBinding
                val activity = fragment.groupAdapter

                val isNeedExpandable =
                    if (O3_2.b(activity.V) <= 0) {
                        false
                    } else {
                        val item = O3_2.a(binding.bottomSheetPager.currentItem, activity.V)
                        (item as BottomSheetGroupItem).needExpandable.value ?: false
                    }

                val isNestedScrollContent =
                    binding.bottomSheet.currentState == R.id.bottom_sheet_expanded

                val expandTransition = binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand)
                when (event.action) {
                    MotionEvent.ACTION_MOVE -> {
                        if (isNeedExpandable || isNestedScrollContent) {
                            expandTransition.a(true)
                        }
                    }

                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                        if (binding.bottomSheet.progress == 0f) {
                            expandTransition.a(false)
                        }
                    }
                }
                // Returning false leaves the event to the view, so the pager still scrolls
                // normally.
                return false
            }
        }
    }
}
