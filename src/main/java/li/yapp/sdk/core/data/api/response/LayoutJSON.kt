package li.yapp.sdk.core.data.api.response

/**
 * レイアウト情報のレスポンス: the tab bar, the navigation bar, the more menu and the list design.
 * Every field has a default, so a key missing from the JSON leaves an empty value.
 */
data class LayoutJSON(
    val tabBar: TabBar = TabBar(),
    val navigationBar: NavigationBar = NavigationBar(),
    val more: More = More(),
    val list: ListDesign = ListDesign(),
) {
    /**
     * backgroundColor is "#RRGGBB" or "#AARRGGBB"; empty keeps the default.
     */
    data class TabBar(
        val backgroundColor: String = "",
        val items: List<Item> = emptyList(),
    )

    /**
     * style is "title", "logo" or "title_and_logo"; logoAlignment is "left", "center" or "right";
     * logo and backgroundImage are image addresses (as an icon's src), empty for none.
     */
    data class NavigationBar(
        val style: String = "",
        val logoAlignment: String = "",
        val logo: String = "",
        val backgroundImage: String = "",
        val leftItems: List<Item> = emptyList(),
        val rightItems: List<Item> = emptyList(),
    )

    /**
     * The more tab: its title, its icon and the items listed on the more screen.
     */
    data class More(
        val title: String = "",
        val icon: Icon = Icon(),
        val items: List<Item> = emptyList(),
    )

    /**
     * cellMargin is the space between two list cells, in dp.
     */
    data class ListDesign(
        val cellMargin: Float = 0f,
    )

    /**
     * An icon: src is a file name (served under ApiPaths.ICONS), a path under the base URL or a
     * full address; filter names its colour filter (see YLContent.Filter.text).
     */
    data class Icon(
        val src: String = "",
        val filter: String = "",
    )

    /**
     * One tab, button or more item: its title, its icon and the link it opens. href is a path
     * under the base URL or a full address; type is the link's MIME type.
     */
    data class Item(
        val title: String = "",
        val icon: Icon = Icon(),
        val href: String = "",
        val type: String = "",
        val rel: String = "",
    )
}
