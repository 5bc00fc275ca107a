/*
 * Reads the introduction section from the first value emitted by the activation data source. It
 * maps that section's items and permission entries into domain entities through the JSON mapper.
 */
package li.yapp.sdk.features.introduction.data

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

internal class WelcomeSettingsRepository(
    private val activationRemoteDataSource: ActivationRemoteDataSource,
    private val activationJsonMapper: ActivationJsonMapper
) {
    suspend fun getItems(): List<IntroductionItem> {
        // Each call suspends until the activation flow emits once and uses only that first value,
        // so later emissions are not seen. An empty items list gives an empty result.
        return activationRemoteDataSource.observe().first()
            .get().introduction.items
            .map {
                activationJsonMapper.mapToIntroductionItem(it)
            }
    }

    suspend fun getPermissions(): List<IntroductionPermission> {
        return activationRemoteDataSource.observe().first()
            .get().introduction.permission
            .map {
                activationJsonMapper.mapToIntroductionPermission(it)
            }
    }
}
