package li.yapp.sdk.model.gson

/**
 * The content of a feed entry; src is the address of its image.
 */
class YLContent {
    @JvmField
    var src: String = ""

    /**
     * Whether an icon is tinted with the theme colour (COLOR) or keeps its own colours (NONE).
     * text is the value written in the JSON.
     */
    enum class Filter(val text: String) {
        NONE("none"),
        COLOR("color"),
    }
}
