package li.yapp.sdk.features.auth.domain.entity

import androidx.annotation.ColorInt

/**
 * What the login screen shows: its colours (ARGB), button labels and the background images and
 * video behind the form.
 */
data class AuthSettings(
    @ColorInt val backgroundColor: Int,
    @ColorInt val loginButtonColor: Int,
    @ColorInt val loginButtonTextColor: Int,
    @ColorInt val sendButtonColor: Int,
    @ColorInt val sendButtonTextColor: Int,
    val loginButtonText: String,
    val sendButtonText: String,
    val backgroundImageUrls: List<String>,
    val backgroundVideoUrl: String,
)

/** The outcome of a login: Success carries the member's token, Failure the server's message. */
sealed class AuthLoginResult {
    data class Success(val token: String, val email: String) : AuthLoginResult()
    data class Failure(val message: String) : AuthLoginResult()
}
