package li.yapp.sdk.features.redirect.data

import li.yapp.sdk.model.api.RedirectApiService

/**
 * リダイレクト先のデータソース: asks the address without following a redirect; a redirect
 * answers with its Location header, any other answer leaves the address as it is.
 */
class YLRedirectRemoteDataSource(private val service: RedirectApiService) {
    suspend fun getRedirectUrl(url: String): String {
        val response = service.requestRedirect(url)
        response.body()?.close()
        response.errorBody()?.close()
        return response.headers()["Location"] ?: url
    }
}
