package li.yapp.sdk.features.shop.domain.entity

/**
 * A section row of the shop list (favourites, nearest, or one prefecture); a tap opens the
 * section's shops.
 */
class YLShopListCell(
    val sectionIndex: Int,
    val sectionType: SectionType,
    val prefecture: String,
    private val onClick: (YLShopListCell) -> Unit,
) {
    fun onShopCellClick() = onClick(this)

    enum class SectionType { Favorite, Nearest, Pref }
}
