package li.yapp.sdk.core.data.api.response

/**
 * アクティベーションのレスポンス.
 * Every field has a default, so a key missing from the JSON leaves an empty value.
 */
data class ActivationJSON(
    val deeplinkAllowList: DeeplinkAllowList = DeeplinkAllowList(),
    val introduction: Introduction = Introduction(),
    val appLaunchInfo: List<AppLaunchInfo> = emptyList(),
    val review: Review = Review(),
) {
    /**
     * enabled is 0 when the allow list is off; list holds the allowed URLs.
     */
    data class DeeplinkAllowList(
        val enabled: Int = 0,
        val list: List<String> = emptyList(),
    )

    /**
     * The welcome screens shown at start (items) and the permissions asked there (permission).
     */
    data class Introduction(
        val items: List<IntroductionItem> = emptyList(),
        val permission: List<IntroductionPermission> = emptyList(),
    )

    /**
     * One welcome screen: the page it shows (href, type) and whether it is shown only once
     * (showOnlyOnce, 1 for once).
     */
    data class IntroductionItem(
        val href: String = "",
        val type: String = "",
        val showOnlyOnce: Int = 0,
    )

    /**
     * The permissions (by name) asked on the welcome screen at targetUrl.
     */
    data class IntroductionPermission(
        val targetUrl: String = "",
        val permissions: List<String> = emptyList(),
    )

    /**
     * Another app this app may open: its package name and the address that opens it.
     */
    data class AppLaunchInfo(
        val packageName: String = "",
        val url: String = "",
    )

    /**
     * The store-review request set up in the CMS: enabled is 1 when it is on; each trigger names
     * an occasion (type) and after how many of them the request is shown (count).
     */
    data class Review(
        val enabled: Int = 0,
        val triggers: List<ReviewTrigger> = emptyList(),
    )

    data class ReviewTrigger(
        val type: String = "",
        val count: Int = 0,
    )
}
