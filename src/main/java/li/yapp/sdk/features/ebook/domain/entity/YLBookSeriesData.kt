package li.yapp.sdk.features.ebook.domain.entity

/**
 * 本の一覧: its title and its series (cells).
 */
data class YLBookSeriesData(val title: String, val cells: List<YLBookSeriesCell>)

/**
 * One series of the list; href is the address of its detail.
 */
data class YLBookSeriesCell(val id: String, val title: String, val imageUrl: String, val href: String) {
    override fun toString(): String = title
}
