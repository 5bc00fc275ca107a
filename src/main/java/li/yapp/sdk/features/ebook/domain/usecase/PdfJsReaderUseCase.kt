package li.yapp.sdk.features.ebook.domain.usecase

import li.yapp.sdk.features.ebook.data.repository.BookPdfJsReaderRepository

class PdfJsReaderUseCase(private val repository: BookPdfJsReaderRepository) {
    /** The PDF of the book at url; null when the book has none. */
    suspend fun getPdfUrl(url: String): String? = repository.getPdfUrl(url)
}
