package li.yapp.sdk.features.atom.data.api.response

/**
 * アトムページのプロパティ (GET api/v1.1/tab/atom/<tabBarId>/property): the page's title and the
 * server's time for it.
 */
data class AtomPropertyJSON(
    val title: String = "",
    val referenceDateTime: String = "",
)
