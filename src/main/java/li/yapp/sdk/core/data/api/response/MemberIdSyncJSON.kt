package li.yapp.sdk.core.data.api.response

/**
 * 外部会員ID同期のレスポンス: whether the app should store memberId in place of its own.
 */
data class MemberIdSyncJSON(
    val isSyncNeeded: Boolean = false,
    val memberId: String? = null,
)
