/*
 * Exposes the repository's flow of app-wide design settings unchanged; collectors receive whatever
 * the repository emits, with no caching or mapping here.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * アプリ全体のデザイン設定を取得する.
 */
class GetApplicationDesignSettingsUseCase(
    private val repository: ApplicationDesignSettingsRepository,
) {
    fun observe(): Flow<ApplicationDesignSettings> = repository.applicationDesignSettings
}
