/*
 * runCatching turns any failure from the data source into a failed Result.
 */
package li.yapp.sdk.features.redirect.data

/**
 * リダイレクト先の取得.
 */
class YLRedirectRepository(private val remoteDataSource: YLRedirectRemoteDataSource) {
    suspend fun getRedirectUrl(url: String): Result<String> =
        runCatching { remoteDataSource.getRedirectUrl(url) }
}
