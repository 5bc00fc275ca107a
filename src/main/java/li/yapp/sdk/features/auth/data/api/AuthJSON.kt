package li.yapp.sdk.features.auth.data.api

import com.google.gson.annotations.SerializedName

/**
 * ログイン画面の設定 (GET api/v1.1/auth). Colours are "#RRGGBB" or "#AARRGGBB"; background images
 * and a background video are addresses. Every field has a default, so a missing key leaves it empty.
 */
data class AuthJSON(
    val design: Design = Design(),
    @SerializedName("background_images") val backgroundImages: List<String> = emptyList(),
    @SerializedName("background_video") val backgroundVideo: String = "",
    @SerializedName("login_button_text") val loginButtonText: String = "",
    @SerializedName("send_button_text") val sendButtonText: String = "",
) {
    data class Design(
        @SerializedName("background_color") val backgroundColor: String = "",
        @SerializedName("login_button_color") val loginButtonColor: String = "",
        @SerializedName("login_button_text_color") val loginButtonTextColor: String = "",
        @SerializedName("send_button_color") val sendButtonColor: String = "",
        @SerializedName("send_button_text_color") val sendButtonTextColor: String = "",
    )
}

/**
 * ログインの結果 (POST api/v1.1/auth/login). status "ok" is a success; token and email belong to
 * the signed-in member, message tells why a login failed.
 */
data class AuthLoginJSON(
    val status: String = "",
    val token: String = "",
    val email: String = "",
    val message: String = "",
)
