package li.yapp.sdk.features.auth

import android.content.Context
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel

/**
 * The member's login as the login gate (YLAuthViewModel) keeps it on the device.
 */
class AuthenticationManager(context: Context) {

    private val preferences =
        context.applicationContext.getSharedPreferences(YLAuthViewModel.PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The email of the logged-in member; null before any login. */
    fun getEmail(): String? = preferences.getString(YLAuthViewModel.KEY_EMAIL, null)
}
