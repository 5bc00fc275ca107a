/*
 * Maps feed entries one to one, in order, into cells, recursing for carousel entries. Search
 * history is read from the database synchronously while mapping, which blocks the calling thread.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.net.Uri
import android.util.TypedValue
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Turns the entries of a bio feed into cells, each of the kind its type names, with its category
 * background colour, its first link and its content image; a search bar offers the history of its
 * link's "url" parameter, a carousel holds the cells of its own entries. callback gets the taps of
 * each kind it implements.
 */
object YLBioEntityParser {

    /**
     * The one callback is cast with as? to each other cell's callback interface. A callback that
     * lacks an interface yields null there, and those cells' taps do nothing. Carousel children
     * get the same callback.
     */
    fun makeCommonList(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioNormalCell.YLBioNormalViewModelCallback,
    ): List<YLBioCell> =
        entryList.map { entry ->
            val cellAppearance = CellAppearance(backgroundColor = entry.getCategoryAppearance(context).backgroundColor)
            val imageUrl = entry.content?.src.orEmpty()
            // An entry without links gets a default YLLink, so each cell always has a non-null
            // link.
            val link = entry.link.firstOrNull() ?: li.yapp.sdk.model.gson.YLLink()
            // A null or unknown type, for example "video", falls through to a normal image cell.
            when (entry.type) {
                "divided" -> YLBioDividedCell(
                    cellAppearance, imageUrl = imageUrl, link = link, title = entry.title, body = entry.summary,
                    callback = callback as? YLBioDividedCell.YLBioDividedViewModelCallback,
                )
                "pr_divided" -> YLBioPrDividedCell(
                    cellAppearance, imageUrl = imageUrl, link = link, title = entry.title, body = entry.summary,
                    callback = callback as? YLBioDividedCell.YLBioDividedViewModelCallback,
                )
                "search_bar" -> YLBioSearchBarCell(
                    cellAppearance, link = link, defaultHref = link.href, placeholder = entry.title,
                    histories = runBlocking {
                        // History is keyed by the "url" query parameter of the link, the same key
                        // redirectFromSearchEntry saves under. A link with url=shop reads "shop";
                        // without the parameter, the key is "".
                        searchBarHistoryRepository.getHistories(Uri.parse(link.href).getQueryParameter("url").orEmpty())
                    },
                    callback = callback as? YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
                )
                "carousel" -> YLBioCarouselCell(
                    cellAppearance, cells = makeCommonList(context, entry.entry, searchBarHistoryRepository, callback),
                    isAutoScroll = entry.autoScroll > 0, autoScrollTimeInterval = entry.autoScroll,
                    callback = callback as? YLBioCarouselCell.YLBioCarouselViewModelCallback,
                )
                "like" -> {
                    // 14sp is converted to pixels for this display. With a scaled density of 2,
                    // this gives 28.
                    val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, context.resources.displayMetrics)
                    // The title text is left empty; the count is shown through likeCountText,
                    // which starts from entry.likeCount.
                    YLBioLikeCell(
                        cellAppearance, backgroundImageUrl = imageUrl, like = YLBioLikeCell.Like(likeIconWidthFraction = 0.2f),
                        title = YLBioLikeCell.TextStyle(size = textSize), body = YLBioLikeCell.TextStyle(string = entry.summary, size = textSize),
                        likeCount = entry.likeCount, callback = callback as? YLBioLikeCell.YLBioLikeViewModelCallback,
                    )
                }
                else -> YLBioNormalCell(cellAppearance = cellAppearance, imageUrl = imageUrl, link = link, callback = callback)
            }
        }
}
