package li.yapp.sdk.features.atom.data.api.response

/**
 * アトムページのレイアウト (GET api/v1.1/tab/atom/<tabBarId>/layout): the page's spaces, their
 * groups, blocks and items. Every field has a default, so a key missing from the JSON leaves an
 * empty value. type names the kind ("main"; "vertical", "wrap"; "title", "title_button",
 * "button", "grid", "horizontal_scroll", "carousel", "point_card", "video"; "card_a" …
 * "video_a").
 */
data class AtomLayoutJSON(
    val id: String = "",
    val type: String = "",
    val spaces: List<Space> = emptyList(),
) {
    data class Space(
        val id: String = "",
        val type: String = "",
        val appearance: AppearanceJSON = AppearanceJSON(),
        val groups: List<Group> = emptyList(),
    )

    data class Group(
        val id: String = "",
        val type: String = "",
        val appearance: AppearanceJSON = AppearanceJSON(),
        val blocks: List<Block> = emptyList(),
    )

    /**
     * items are the block's own items; dataUrl, when set, is where its items (or its point-card
     * data) are loaded from instead.
     */
    data class Block(
        val id: String = "",
        val type: String = "",
        val appearance: AppearanceJSON = AppearanceJSON(),
        val title: String = "",
        val buttonText: String = "",
        val iconUri: String = "",
        val videoUri: String = "",
        val action: ActionJSON = ActionJSON(),
        val analytics: AnalyticsJSON = AnalyticsJSON(),
        val buttonAction: ActionJSON = ActionJSON(),
        val buttonAnalytics: AnalyticsJSON = AnalyticsJSON(),
        val items: List<ItemJSON> = emptyList(),
        val dataUrl: String = "",
    )
}

/**
 * One item of a block or of a data answer.
 */
data class ItemJSON(
    val id: String = "",
    val type: String = "",
    val imageUri: String = "",
    val placeholderImageUri: String = "",
    val text1: String = "",
    val text2: String = "",
    val text3: String = "",
    val videoUri: String = "",
    val autoPlay: Boolean = false,
    val action: ActionJSON = ActionJSON(),
    val analytics: AnalyticsJSON = AnalyticsJSON(),
    val accessories: List<AccessoryJSON> = emptyList(),
    val appearance: AppearanceJSON = AppearanceJSON(),
)

/**
 * position is "inner_top_left" … "inner_bottom_right" or "outer_top_left" …
 * "outer_bottom_right"; an outer accessory goes beside the texts when area is "text", else beside
 * the contents.
 */
data class AccessoryJSON(
    val text: String = "",
    val position: String = "",
    val area: String = "",
    val appearance: AppearanceJSON = AppearanceJSON(),
)

/**
 * url is the link (a path under the base URL or a full address); type its kind; param anything
 * the kind needs.
 */
data class ActionJSON(
    val url: String = "",
    val type: String = "",
    val param: String = "",
)

data class AnalyticsJSON(
    val category: String = "",
    val label: String = "",
)

/**
 * The appearance of any element, all keys optional. Colours are "#RRGGBB" or "#AARRGGBB";
 * lengths are dp; four-side lengths ([left, top, right, bottom]) take one value for all sides too.
 * typeface is 0 normal, 1 bold, 2 italic, 3 bold italic; align "start", "center", "end" (or "left",
 * "right"); verticalAlignment "top", "center", "bottom" (a card item's: where its texts lie over
 * its image, on a gradient from overlayTopColor to overlayBottomColor).
 */
data class AppearanceJSON(
    val backgroundColor: String = "",
    val backgroundImage: String = "",
    val borderColor: String = "",
    val borderWidth: List<Float> = emptyList(),
    val margin: List<Float> = emptyList(),
    val padding: List<Float> = emptyList(),
    val cornerRadius: Float = 0f,
    val elevation: Float = 0f,
    val fontColor: String = "",
    val fontSize: Int = 0,
    val typeface: Int = 0,
    val lineCount: Int = 0,
    val align: String = "",
    val verticalAlignment: String = "",
    val overlayTopColor: String = "",
    val overlayBottomColor: String = "",
    val width: Float = 0f,
    val height: Float = 0f,
    val gap: Float = 0f,
    val columnCount: Int = 0,
    val dividerSize: Float = 0f,
    val itemWidthFraction: Float = 0f,
    val iconPosition: String = "",
    val onlyShowLabel: Boolean = false,
    val onlyShowIcon: Boolean = false,
    val button: AppearanceJSON? = null,
    val image: ImageJSON? = null,
    val texts: List<AppearanceJSON> = emptyList(),
    val imagePosition: String = "",
    val imageMargin: List<Float> = emptyList(),
    val textMargins: List<List<Float>> = emptyList(),
    val disclosureIndicator: DisclosureIndicatorJSON? = null,
    val videoPlayType: String = "",
    val videoRepeatEnabled: Boolean = false,
    val carousel: CarouselJSON? = null,
)

/**
 * aspectRatio is [width, height] ([] for the image's own ratio); trimType "circumscribed" or
 * "inscribed"; errorContent "null", "no_image" or "empty".
 */
data class ImageJSON(
    val opacity: Float = 1f,
    val aspectRatio: List<Float> = emptyList(),
    val trimType: String = "",
    val cornerRadius: Float = 0f,
    val verticalAlignment: String = "",
    val errorContent: String = "",
    val noImageBackgroundColor: String = "",
    val width: Float = 0f,
)

/**
 * position is "none", "contents" or "text_contents"; an empty iconColor keeps the icon's colours.
 */
data class DisclosureIndicatorJSON(
    val position: String = "",
    val iconImageUri: String = "",
    val iconColor: String = "",
    val iconSize: Float = 0f,
    val contentMargin: Float = 0f,
)

/**
 * autoScrollInterval is in milliseconds; indicatorShape "circle" or "line"; indicatorPosition
 * "overlap" or "bottom".
 */
data class CarouselJSON(
    val loopEnabled: Boolean = false,
    val autoScrollEnabled: Boolean = false,
    val autoScrollInterval: Long = 0L,
    val scaleEnabled: Boolean = false,
    val paginationHidden: Boolean = false,
    val paginationLeftImageUri: String = "",
    val paginationRightImageUri: String = "",
    val paginationSize: Float = 0f,
    val paginationOffset: Float = 0f,
    val indicatorHidden: Boolean = false,
    val indicatorShape: String = "",
    val indicatorPosition: String = "",
    val indicatorColor: String = "",
    val indicatorActiveColor: String = "",
    val indicatorSize: Float = 0f,
    val indicatorGap: Float = 0f,
    val indicatorLineWidth: Float = 0f,
    val indicatorLineRounded: Boolean = false,
    val indicatorOffset: Float = 0f,
)
