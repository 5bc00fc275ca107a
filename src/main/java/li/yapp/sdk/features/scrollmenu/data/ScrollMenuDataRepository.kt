package li.yapp.sdk.features.scrollmenu.data

import li.yapp.sdk.features.scrollmenu.data.api.mapper.ScrollMenuDataMapper
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

/** The scroll menu of [url] as ScrollMenuData; a failed request is returned as the failure. */
class ScrollMenuDataRepository(
    private val remoteDataSource: ScrollMenuRemoteDataSource,
    private val mapper: ScrollMenuDataMapper,
) {
    suspend fun getScrollMenuData(url: String): Result<ScrollMenuData> = runCatching {
        mapper.map(remoteDataSource.request(url))
    }
}
