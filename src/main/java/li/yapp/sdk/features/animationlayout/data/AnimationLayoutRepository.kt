/*
 * Strips the home response down to its feed.
 */
package li.yapp.sdk.features.animationlayout.data

import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON

/**
 * The home feed; a failure is thrown.
 */
class AnimationLayoutRepository(
    private val remoteDataSource: AnimationRemoteDataSource,
) {
    /**
     * An empty id or sku is passed through unchanged, and the data source leaves it out of the
     * query.
     */
    suspend fun getFeed(tabBarId: String, id: String, sku: String): YLHomeJSON.Feed =
        remoteDataSource.request(tabBarId, id, sku).feed
}
