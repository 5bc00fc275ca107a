/*
 * Forwards each call unchanged to the local data source, so saving, reading by completion key and
 * clearing behave exactly as that source does.
 */
package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryRepository(private val localDataSource: YLBarcodeReaderHistoryLocalDataSource) {

    suspend fun save(completion: String, url: String) = localDataSource.save(completion, url)

    suspend fun getHistories(completion: String): List<YLBarcodeReaderHistory> = localDataSource.load(completion)

    suspend fun clear() = localDataSource.clear()
}
