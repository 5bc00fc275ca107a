package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.model.api.YLService

/**
 * The home feed of the content server: GET api/v1.1/tab/home/<tabBarId>, with the query id and
 * sku when they are not empty.
 */
class AnimationRemoteDataSource(
    private val service: YLService,
) {
    suspend fun request(tabBarId: String, id: String, sku: String): YLHomeJSON {
        val query = listOfNotNull(
            id.takeIf { it.isNotEmpty() }?.let { "id=$it" },
            sku.takeIf { it.isNotEmpty() }?.let { "sku=$it" },
        ).joinToString("&")
        val url = PATH + tabBarId + if (query.isEmpty()) "" else "?$query"
        return service.requestHomeFeed(url)
    }

    companion object {
        private const val PATH = "api/v1.1/tab/home/"
    }
}
