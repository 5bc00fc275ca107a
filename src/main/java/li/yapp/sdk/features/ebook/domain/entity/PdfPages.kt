package li.yapp.sdk.features.ebook.domain.entity

import android.graphics.Bitmap
import android.util.Size
import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The pages of an opened PDF. Each page is made on first use by pageProvider and kept; a page
 * that can't be opened is null. closeable (the open document) is closed by close().
 */
class PdfPages(
    val pageCount: Int,
    private val pageProvider: (Int) -> Page?,
    private val closeable: Closeable?,
) : Closeable {
    private val pages = HashMap<Int, Page?>()

    /** The page at this 0-based index; null outside the book or when it can't be opened. */
    fun getPage(index: Int): Page? {
        if (index !in 0 until pageCount) return null
        return synchronized(pages) {
            pages.getOrPut(index) { runCatching { pageProvider(index) }.getOrNull() }
        }
    }

    override fun close() {
        closeable?.close()
    }

    /**
     * One page: its size in points and a renderer drawing it into a bitmap of at most the asked
     * size (the page keeps its ratio). A render that fails gives null, never an exception.
     */
    class Page(
        val size: Size,
        private val render: suspend (width: Int, height: Int, highQuality: Boolean) -> Bitmap?,
    ) {
        /** Width over height. */
        val aspectRatio: Float get() = size.width.toFloat() / size.height

        /** Emits the rendered page once; null for an empty size or a failed render. */
        fun bitmap(width: Int, height: Int, highQuality: Boolean = true): Flow<Bitmap?> = flow {
            if (width <= 0 || height <= 0) {
                emit(null)
            } else {
                emit(runCatching { render(width, height, highQuality) }.getOrNull())
            }
        }
    }
}
