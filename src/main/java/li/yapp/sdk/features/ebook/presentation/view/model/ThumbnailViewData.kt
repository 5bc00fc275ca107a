package li.yapp.sdk.features.ebook.presentation.view.model

import li.yapp.sdk.features.ebook.domain.entity.PdfPages

/**
 * What the thumbnail strip needs: the start and end padding in pixels that let the first and last
 * thumbnail sit in the middle of the screen, whether the screen is landscape, and the PDF pages
 * drawn as thumbnails (empty for an image book).
 */
data class ThumbnailViewData(
    val startThumbnailPaddingPx: Int,
    val endThumbnailPaddingPx: Int,
    val isLandscape: Boolean,
    val pdfPages: PdfPages,
) {
    /** Thumbnail height over width: smaller in landscape so the strip leaves room for the page. */
    val scale: Float get() = if (isLandscape) 1f else 1.4f

    /** The data of the PDF carousel. */
    val pdfCarouselThumbnailData: ThumbnailViewData get() = this

    /** The data of the image carousel. */
    val imageCarouselThumbnailData: ThumbnailViewData get() = this
}
