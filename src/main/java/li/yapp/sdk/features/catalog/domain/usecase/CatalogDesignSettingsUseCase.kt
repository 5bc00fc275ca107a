package li.yapp.sdk.features.catalog.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.catalog.domain.entity.CatalogDetailDesignSettings

/**
 * カタログ画面のデザイン設定. The application design carries no catalog colours, so each new
 * application design gives the catalog defaults.
 */
class CatalogDesignSettingsUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) {
    fun observeCatalogDetailDesignSettings(): Flow<CatalogDetailDesignSettings> =
        getApplicationDesignSettingsUseCase.observe().map { CatalogDetailDesignSettings() }
}
