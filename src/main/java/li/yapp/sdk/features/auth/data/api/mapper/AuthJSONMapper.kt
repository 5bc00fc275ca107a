package li.yapp.sdk.features.auth.data.api.mapper

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import li.yapp.sdk.R
import li.yapp.sdk.core.data.api.ApiPaths
import li.yapp.sdk.features.auth.data.api.AuthJSON
import li.yapp.sdk.features.auth.data.api.AuthLoginJSON
import li.yapp.sdk.features.auth.domain.entity.AuthLoginResult
import li.yapp.sdk.features.auth.domain.entity.AuthSettings

/**
 * Turns the server's login-screen settings into AuthSettings. A colour that is empty or unreadable
 * takes the app's default; empty labels take the app's own texts; addresses are resolved against
 * the base URL.
 */
class AuthJSONMapper(private val context: Context) {

    fun mapToSettings(json: AuthJSON): AuthSettings = AuthSettings(
        backgroundColor = color(json.design.backgroundColor, R.color.auth_background),
        loginButtonColor = color(json.design.loginButtonColor, R.color.auth_button),
        loginButtonTextColor = color(json.design.loginButtonTextColor, R.color.auth_button_text),
        sendButtonColor = color(json.design.sendButtonColor, R.color.auth_button),
        sendButtonTextColor = color(json.design.sendButtonTextColor, R.color.auth_button_text),
        loginButtonText = json.loginButtonText.ifEmpty { context.getString(R.string.auth_login) },
        sendButtonText = json.sendButtonText.ifEmpty { context.getString(R.string.auth_send) },
        backgroundImageUrls = json.backgroundImages.filter { it.isNotEmpty() }.map { ApiPaths.resolve(context, it) },
        backgroundVideoUrl = if (json.backgroundVideo.isEmpty()) "" else ApiPaths.resolve(context, json.backgroundVideo),
    )

    /** status "ok" with a token is a success; anything else fails with the server's message or the app's. */
    fun mapToLoginResult(json: AuthLoginJSON): AuthLoginResult =
        if (json.status == STATUS_OK && json.token.isNotEmpty()) AuthLoginResult.Success(json.token, json.email)
        else AuthLoginResult.Failure(json.message.ifEmpty { context.getString(R.string.auth_login_failed) })

    private fun color(value: String, defaultRes: Int): Int =
        runCatching { Color.parseColor(value) }.getOrElse { ContextCompat.getColor(context, defaultRes) }

    companion object {
        const val STATUS_OK = "ok"
    }
}
