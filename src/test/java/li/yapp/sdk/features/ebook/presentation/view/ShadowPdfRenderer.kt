/*
 * Replaces PdfRenderer and its Page under Robolectric by reading the PDF bytes as text. The
 * constructor counts page objects and takes the first MediaBox size, which pages then report
 * through ShadowPage. openPage builds real Page objects reflectively on the real renderer, so
 * Robolectric attaches ShadowPage. ShadowPage then finds its document by extracting this shadow
 * from that renderer.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/**
 * Stand-in for Android's PDF renderer (native, absent under Robolectric): a document has as many
 * pages as its page objects (/Type /Page), each of the size of the first /MediaBox; drawing a page
 * leaves the bitmap as it is.
 */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * Zero pages and a 1 by 1 page remain when the file has no matching page object or MediaBox.
     */
    var pages = 0
    var pageWidth = 1
    var pageHeight = 1

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        // ISO-8859-1 maps each byte to exactly one char, so binary streams in the PDF cannot break
        // decoding of the text the regexes scan.
        val text = FileInputStream(input.fileDescriptor).readBytes().toString(Charsets.ISO_8859_1)
        // The lookahead skips /Type /Pages, the page-tree node, so only leaf pages are counted.
        pages = Regex("/Type\\s*/Page(?!s)").findAll(text).count()
        // Only a box starting at 0 0 matches, for example [0 0 612 792] gives 612 by 792; the
        // first match wins.
        Regex("/MediaBox\\s*\\[\\s*0\\s+0\\s+(\\d+)\\s+(\\d+)").find(text)?.let {
            pageWidth = it.groupValues[1].toInt()
            pageHeight = it.groupValues[2].toInt()
        }
    }

    @Implementation
    protected fun getPageCount(): Int = pages

    @Implementation
    protected fun openPage(index: Int): PdfRenderer.Page {
        // Page's constructor is not public. Calling it on the real renderer lets Robolectric route
        // it to ShadowPage's __constructor__.
        val constructor = PdfRenderer.Page::class.java.getDeclaredConstructor(PdfRenderer::class.java, Int::class.javaPrimitiveType)
        constructor.isAccessible = true
        return constructor.newInstance(realRenderer, index)
    }

    @Implementation
    protected fun close() {
    }

    @Implementation
    protected fun finalize() {
    }

    /**
     * Filled in by Robolectric with the PdfRenderer this shadow belongs to, and handed to new
     * pages.
     */
    @org.robolectric.annotation.RealObject
    lateinit var realRenderer: PdfRenderer

    @Implements(PdfRenderer.Page::class)
    class ShadowPage {
        private lateinit var document: ShadowPdfRenderer

        @Implementation
        protected fun __constructor__(renderer: PdfRenderer, index: Int) {
            // Shadow.extract returns the renderer's ShadowPdfRenderer, whose size fields this page
            // reports.
            document = org.robolectric.shadow.api.Shadow.extract(renderer)
        }

        @Implementation
        protected fun getWidth(): Int = document.pageWidth

        @Implementation
        protected fun getHeight(): Int = document.pageHeight

        @Implementation
        protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
        }

        @Implementation
        protected fun close() {
        }

        @Implementation
        protected fun finalize() {
        }
    }
}
