/*
 * Wraps each remote request in runCatching, so a thrown request error comes back as a failed
 * Result instead of propagating. Nothing is cached.
 */
package li.yapp.sdk.features.photo.data

import li.yapp.sdk.features.photo.data.api.YLPhotoJSON

/**
 * Photo feeds; each call asks the server again.
 */
class YLPhotoRepository(private val remoteDataSource: YLPhotoRemoteDataSource) {
    suspend fun getPhoto(id: String): Result<YLPhotoJSON> = runCatching { remoteDataSource.getPhoto(id) }

    suspend fun getPhotoDetail(itemId: String, cellId: String): Result<YLPhotoJSON> =
        runCatching { remoteDataSource.getPhotoDetail(itemId, cellId) }
}
