/*
 * Offers reading and saving of history, each forwarded unchanged to the repository; the
 * repository's clear() is not reachable through this class.
 */
package li.yapp.sdk.features.barcode.domain.usecase

import li.yapp.sdk.features.barcode.data.YLBarcodeReaderHistoryRepository
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistory

class YLBarcodeReaderHistoryUseCase(private val repository: YLBarcodeReaderHistoryRepository) {

    suspend fun getHistories(completion: String): List<YLBarcodeReaderHistory> = repository.getHistories(completion)

    suspend fun save(completion: String, url: String) = repository.save(completion, url)
}
