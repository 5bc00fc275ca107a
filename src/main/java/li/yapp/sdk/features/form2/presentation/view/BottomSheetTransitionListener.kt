/*
 * Adapts MotionLayout's four transition callbacks into a one-shot completion hook on the binding's
 * bottom sheet; the start, progress and trigger events are ignored.
 */
package li.yapp.sdk.features.form2.presentation.view

import androidx.constraintlayout.motion.widget.MotionLayout
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding

/**
 * Runs action once, when the bottom sheet's transition ends, then removes itself.
 */
class BottomSheetTransitionListener(
    private val binding: FragmentForm2InputPagerBinding,
    private val action: () -> Unit,
) : MotionLayout.TransitionListener {
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        // Removed before action runs, so a transition that action itself starts on the same sheet
        // cannot call it a second time.
        binding.bottomSheet.removeTransitionListener(this)
        action()
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
}
