package li.yapp.sdk.features.atom.data

import li.yapp.sdk.features.atom.data.api.mapper.LayoutMapper
import li.yapp.sdk.features.atom.data.api.response.AtomPropertyJSON
import li.yapp.sdk.features.atom.domain.entity.page.Page

/**
 * アトムページのリポジトリ: a tab's layout and property from the server, as a Page.
 */
class AtomPageRepository(
    private val layoutRemoteDataSource: AtomLayoutRemoteDataSource,
    private val propertyRemoteDataSource: AtomPropertyRemoteDataSource,
    private val layoutMapper: LayoutMapper,
) {
    /**
     * The page of tab tabBarId. A layout that could not be fetched but was fetched before comes
     * back as a cache (Page.isCache); without one the failure is returned. A property that can't
     * be fetched leaves the title and reference time empty.
     */
    @JvmName("fetch_gIAlu_s")
    suspend fun fetch(tabBarId: String): Result<Page> = runCatching {
        val cacheable = layoutRemoteDataSource.request(layoutPath(tabBarId))
        val property = try {
            propertyRemoteDataSource.request(propertyPath(tabBarId))
        } catch (e: Exception) {
            AtomPropertyJSON()
        }
        layoutMapper.map(cacheable.get(), property, cacheable.isCache)
    }

    companion object {
        fun layoutPath(tabBarId: String): String = "api/v1.1/tab/atom/$tabBarId/layout"

        fun propertyPath(tabBarId: String): String = "api/v1.1/tab/atom/$tabBarId/property"
    }
}
