/*
 * Thin wrapper over YLService that sends the auth paths below and returns the raw JSON results.
 */
package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.AuthJSON
import li.yapp.sdk.features.auth.data.api.AuthLoginJSON
import li.yapp.sdk.model.api.YLService

/**
 * ログイン画面の設定とログインをコンテンツサーバーに問い合わせる.
 */
class YLAuthRemoteDataSource(private val service: YLService) {

    suspend fun getSettings(): AuthJSON = service.requestAuth(PATH_AUTH)

    suspend fun login(id: String, password: String): AuthLoginJSON =
        service.requestAuthLogin(PATH_LOGIN, id, password)

    /**
     * PATH_SEND_MAIL is not used here; YLAuthRepository passes it straight to YLService.
     */
    companion object {
        const val PATH_AUTH = "api/v1.1/auth"
        const val PATH_LOGIN = "api/v1.1/auth/login"
        const val PATH_SEND_MAIL = "api/v1.1/auth/send_mail"
    }
}
