package li.yapp.sdk.features.telretor.data

import android.content.Context
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Turns the entries of a bio feed into cells. Every entry gives an image cell with its category
 * background colour, its first link and its content image.
 */
object YLBioEntityParser {

    fun makeCommonList(
        context: Context,
        entryList: List<YLBioJSON.Entry>,
        searchBarHistoryRepository: SearchBarHistoryRepository,
        callback: YLBioNormalCell.YLBioNormalViewModelCallback,
    ): List<YLBioCell> =
        entryList.map { entry ->
            YLBioNormalCell(
                cellAppearance = CellAppearance(
                    backgroundColor = entry.getCategoryAppearance(context).backgroundColor,
                ),
                imageUrl = entry.content?.src.orEmpty(),
                link = entry.link.firstOrNull() ?: li.yapp.sdk.model.gson.YLLink(),
                callback = callback,
            )
        }
}
