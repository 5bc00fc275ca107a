package li.yapp.sdk.core.data.api.response

/**
 * レイアウト情報のレスポンス: the tab bar, the navigation bar buttons and the more menu.
 * Every field has a default, so a key missing from the JSON leaves an empty value.
 */
data class LayoutJSON(
    val tabBar: TabBar = TabBar(),
    val navigationBar: NavigationBar = NavigationBar(),
    val more: More = More(),
) {
    data class TabBar(
        val items: List<Item> = emptyList(),
    )

    data class NavigationBar(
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
     * An icon: src is the file name or address of the image; filter names its colour filter
     * (see YLContent.Filter.text).
     */
    data class Icon(
        val src: String = "",
        val filter: String = "",
    )

    /**
     * One tab, button or more item: its title, its icon and the link it opens.
     */
    data class Item(
        val title: String = "",
        val icon: Icon = Icon(),
        val href: String = "",
        val type: String = "",
        val rel: String = "",
    )
}
