package li.yapp.sdk.features.ebook.data.repository

import li.yapp.sdk.features.ebook.data.datasource.BookPreviewRemoteDataSource

/**
 * The PDF a pdf.js reader shows: the pdf_url of the book preview at the given address.
 */
class BookPdfJsReaderRepository(private val remoteDataSource: BookPreviewRemoteDataSource) {
    suspend fun getPdfUrl(url: String): String? = remoteDataSource.getBookPreview(url).pdfUrl
}
