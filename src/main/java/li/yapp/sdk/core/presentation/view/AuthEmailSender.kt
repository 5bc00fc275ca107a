/*
 * Sends the authentication manager's email through the auth repository, skipping null or empty
 * addresses.
 */
package li.yapp.sdk.core.presentation.view

class AuthEmailSender(private val activity: YLMainActivity) {

    suspend operator fun invoke() {
        val email = activity.authenticationManager.getEmail()
        if (email.isNullOrEmpty()) return
        activity.authRepository.sendEmail(email)
    }

}
