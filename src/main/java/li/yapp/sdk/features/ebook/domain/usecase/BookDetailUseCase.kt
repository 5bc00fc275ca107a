/*
 * Passes a name and id unchanged to the repository and returns its book detail JSON as is.
 */
package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON
import li.yapp.sdk.features.ebook.data.repository.BookDetailRepository

class BookDetailUseCase(private val repository: BookDetailRepository) {
    suspend fun getBookDetail(name: String, id: String): YLBookDetailJSON = repository.getBookDetail(name, id)
}
