/*
 * Fetches the point card feed and turns any thrown failure into a failed Result.
 */
package li.yapp.sdk.features.point1.data

/**
 * ポイントカードの取得.
 */
class PointCard1Repository(private val remoteDataSource: PointCard1RemoteDataSource) {
    suspend fun getPointCard(url: String): Result<PointCard1JSON> =
        runCatching { remoteDataSource.getPointCard(url) }
}
