/*
 * Returns the book series list at a URL, delegating straight to the repository with no further
 * mapping.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.YLBookRepository
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData

class YLBookUseCase(private val repository: YLBookRepository) {
    suspend fun getBookSeries(url: String): YLBookSeriesData = repository.getBookSeries(url)
}
