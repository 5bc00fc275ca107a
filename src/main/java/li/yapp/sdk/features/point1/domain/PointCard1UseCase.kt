/*
 * Passes point card requests straight to the repository, which reports failures as a failed
 * Result.
 */
package li.yapp.sdk.features.point1.domain

import li.yapp.sdk.features.point1.data.PointCard1JSON
import li.yapp.sdk.features.point1.data.PointCard1Repository

/**
 * マイページのポイントカード.
 */
class PointCard1UseCase(private val repository: PointCard1Repository) {
    suspend fun getPointCard(url: String): Result<PointCard1JSON> = repository.getPointCard(url)
}
