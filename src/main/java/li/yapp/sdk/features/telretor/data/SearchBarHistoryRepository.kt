/*
 * Saves and reads search-bar history per location by handing each call to the local data source.
 */
package li.yapp.sdk.features.telretor.data

class SearchBarHistoryRepository(private val localDataSource: SearchBarHistoryLocalDataSource) {

    suspend fun save(location: String, keyword: String) = localDataSource.save(location, keyword)

    suspend fun getHistories(location: String): List<String> = localDataSource.load(location)
}
