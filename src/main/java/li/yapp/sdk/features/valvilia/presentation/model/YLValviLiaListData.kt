package li.yapp.sdk.features.valvilia.presentation.model

/**
 * A loaded search result: the cells, the count header's text, the cart page, the screen id for
 * tracking and the number of hits.
 */
data class YLValviLiaListData(
    val itemList: List<YLValviLiaCell>,
    val countText: String,
    val cartUrl: String?,
    val screenNameId: String,
    val totalCount: Int,
)
