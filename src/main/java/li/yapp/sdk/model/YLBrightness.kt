package li.yapp.sdk.model

import android.app.Activity
import android.view.WindowManager

/**
 * Raises the screen to full brightness while something must be read off it (a coupon, a code),
 * and gives the brightness back to the system afterwards.
 */
object YLBrightness {
    /** True sets the window to full brightness; false gives it back to the system setting. */
    fun switchBrightness(activity: Activity, isMax: Boolean) {
        val window = activity.window
        val attributes = window.attributes
        attributes.screenBrightness = if (isMax) {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
        } else {
            WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
        window.attributes = attributes
    }

    /** The same with 1 for full brightness and 0 for the system setting. */
    fun switchBrightness(activity: Activity, mode: Int) {
        switchBrightness(activity, mode == 1)
    }
}
