package li.yapp.sdk.features.news.domain.entity

import li.yapp.sdk.model.gson.YLLink

/**
 * A row of the article search screen: a searched word (HISTORY) or an article found (RESULT).
 */
data class YLPrSearchCell(
    val cellType: CellType,
    val title: String,
    val imageUrl: String = "",
    val link: YLLink = YLLink(),
) {
    enum class CellType { HISTORY, RESULT }
}
