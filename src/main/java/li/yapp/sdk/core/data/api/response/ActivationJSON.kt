package li.yapp.sdk.core.data.api.response

/**
 * アクティベーションのレスポンス.
 */
data class ActivationJSON(
    val deeplinkAllowList: DeeplinkAllowList = DeeplinkAllowList(),
) {
    /**
     * enabled is 0 when the allow list is off; list holds the allowed URLs.
     */
    data class DeeplinkAllowList(
        val enabled: Int = 0,
        val list: List<String> = emptyList(),
    )
}
