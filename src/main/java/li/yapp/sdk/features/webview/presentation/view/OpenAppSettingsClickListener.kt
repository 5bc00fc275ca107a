/*
 * Click listener for the settings button on the location permission snackbars.
 */
package li.yapp.sdk.features.webview.presentation.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import li.yapp.sdk.core.presentation.extension.startAppDetailsSettings

internal class OpenAppSettingsClickListener(
    private val activity: FragmentActivity,
    private val type: Int
) : View.OnClickListener {

    /**
     * Every type value, including ones other than 0 and 1, opens the app details settings screen.
     */
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                activity.startAppDetailsSettings()
            }
            1 -> {
                activity.startAppDetailsSettings()
            }
            else -> {
                activity.startAppDetailsSettings()
            }
        }
    }
}
