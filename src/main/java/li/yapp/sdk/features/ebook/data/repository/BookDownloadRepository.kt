package li.yapp.sdk.features.ebook.data.repository

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import coil.ImageLoader

/**
 * 本を端末に保存する: each file (the PDF, or every page image) is handed to the system download
 * manager, which saves it under Downloads in a folder named after the book.
 */
class BookDownloadRepository(
    private val context: Context,
    private val downloadManager: DownloadManager,
    private val imageLoader: ImageLoader,
) {
    /** Enqueues the files; returns the download ids. */
    fun download(bookName: String, urls: List<String>): List<Long> {
        val folder = bookName.ifEmpty { "book" }.replace(Regex("[\\\\/:*?\"<>|]"), "_")
        return urls.mapIndexed { index, url ->
            val uri = Uri.parse(url)
            val fileName = uri.lastPathSegment?.takeIf { it.isNotEmpty() } ?: "page${index + 1}"
            val request = DownloadManager.Request(uri)
                .setTitle(bookName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$folder/$fileName")
            downloadManager.enqueue(request)
        }
    }
}
