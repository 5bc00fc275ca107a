package li.yapp.sdk.features.ebook.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import java.io.Closeable
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.features.ebook.domain.entity.PdfPages
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 本のPDFを取得して開く. The file is kept under the cache directory by book id, so a book read
 * again is not fetched again.
 */
class BookRemotePdfRepository(
    private val client: OkHttpClient,
    private val context: Context,
) {
    /** The local copy of this book's PDF, fetched first when missing; progress in percent. */
    suspend fun fetchPdf(bookId: String, url: String, onProgress: (Int) -> Unit): File = withContext(Dispatchers.IO) {
        val file = File(File(context.cacheDir, "ebook"), "${bookId.ifEmpty { url.hashCode().toString() }}.pdf")
        if (file.isFile && file.length() > 0) {
            onProgress(100)
            return@withContext file
        }
        file.parentFile?.mkdirs()
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            val body = response.body ?: throw IOException("empty body")
            val total = body.contentLength()
            val part = File(file.path + ".part")
            part.outputStream().use { out ->
                body.byteStream().use { input ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        out.write(buffer, 0, read)
                        done += read
                        if (total > 0) onProgress((done * 100 / total).toInt())
                    }
                }
            }
            if (!part.renameTo(file)) throw IOException("can't keep ${file.name}")
        }
        onProgress(100)
        file
    }

    /**
     * Opens a PDF file. PdfRenderer shows one page at a time, so every use of it is serialised on
     * the renderer; a page that can't be opened or drawn gives null.
     */
    fun open(file: File): PdfPages {
        val descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = try {
            PdfRenderer(descriptor)
        } catch (t: Throwable) {
            descriptor.close()
            throw t
        }
        val closeable = Closeable {
            synchronized(renderer) { renderer.close() }
            descriptor.close()
        }
        return PdfPages(renderer.pageCount, { index -> openPage(renderer, index) }, closeable)
    }

    private fun openPage(renderer: PdfRenderer, index: Int): PdfPages.Page {
        val size = synchronized(renderer) {
            renderer.openPage(index).use { Size(max(it.width, 1), max(it.height, 1)) }
        }
        return PdfPages.Page(size) { width, height, highQuality ->
            withContext(Dispatchers.IO) { render(renderer, index, size, width, height, highQuality) }
        }
    }

    /** Draws the page as large as fits in width x height, keeping its ratio, on white. */
    private fun render(renderer: PdfRenderer, index: Int, size: Size, width: Int, height: Int, highQuality: Boolean): Bitmap {
        val scale = minOf(width.toFloat() / size.width, height.toFloat() / size.height)
        val bitmap = Bitmap.createBitmap(
            max((size.width * scale).roundToInt(), 1),
            max((size.height * scale).roundToInt(), 1),
            Bitmap.Config.ARGB_8888,
        )
        bitmap.eraseColor(Color.WHITE)
        val mode = if (highQuality) PdfRenderer.Page.RENDER_MODE_FOR_PRINT else PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
        synchronized(renderer) {
            renderer.openPage(index).use { it.render(bitmap, null, null, mode) }
        }
        return bitmap
    }
}
