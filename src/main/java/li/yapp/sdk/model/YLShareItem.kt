package li.yapp.sdk.model

/**
 * One entry of the share menu: its shown title.
 */
data class YLShareItem(val title: String)
