package li.yapp.sdk.features.auth.data

import li.yapp.sdk.features.auth.data.api.mapper.AuthJSONMapper
import li.yapp.sdk.features.auth.domain.entity.AuthLoginResult
import li.yapp.sdk.features.auth.domain.entity.AuthSettings
import li.yapp.sdk.model.api.YLService

/**
 * The login screen's settings, the login itself and the mail that sends a forgotten ID or
 * password. A failed request comes back as a failed Result (login: as Failure with the error's
 * message); nothing is thrown.
 */
class YLAuthRepository(
    private val remoteDataSource: YLAuthRemoteDataSource,
    private val mapper: AuthJSONMapper,
    private val service: YLService,
) {
    suspend fun getSettings(): Result<AuthSettings> =
        runCatching { mapper.mapToSettings(remoteDataSource.getSettings()) }

    suspend fun login(id: String, password: String): AuthLoginResult =
        runCatching { mapper.mapToLoginResult(remoteDataSource.login(id, password)) }
            .getOrElse { AuthLoginResult.Failure(it.message.orEmpty()) }

    /** Asks the server to mail the ID and a new password to email; true when it answered 2xx. */
    suspend fun sendEmail(email: String): Boolean =
        runCatching { service.requestAuthSendMail(YLAuthRemoteDataSource.PATH_SEND_MAIL, email).isSuccessful }
            .getOrDefault(false)
}
