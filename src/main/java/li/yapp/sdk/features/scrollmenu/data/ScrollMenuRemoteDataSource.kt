package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.model.api.YLService

/** The scroll menu feed from the content server. Errors are thrown. */
class ScrollMenuRemoteDataSource(private val service: YLService) {
    suspend fun request(url: String): ScrollMenuJSON = service.requestScrollMenu(url)
}
