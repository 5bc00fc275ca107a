package li.yapp.sdk.features.barcode.data

import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistory
import li.yapp.sdk.model.database.BarcodeReaderHistoryDao
import li.yapp.sdk.model.database.BarcodeReaderHistoryEntity

/**
 * 読み取り履歴 in the app's database.
 */
class YLBarcodeReaderHistoryLocalDataSource(private val dao: BarcodeReaderHistoryDao) {

    /**
     * A URL read again moves to the top: its older record is removed first.
     */
    suspend fun save(completion: String, url: String) {
        dao.delete(completion, url)
        dao.insert(BarcodeReaderHistoryEntity(completion = completion, url = url, createdAt = System.currentTimeMillis()))
    }

    suspend fun load(completion: String): List<YLBarcodeReaderHistory> =
        dao.findByCompletion(completion).map { YLBarcodeReaderHistory(it.completion, it.url, it.createdAt) }

    suspend fun clear() = dao.deleteAll()
}
