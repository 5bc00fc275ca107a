/*
 * Each emission of the application design settings becomes a fresh default ShopDesignSettings, and
 * the four public flows each project one part of it: list, list cell, card or detail. Every public
 * flow calls observe() again, so each collector subscribes to the application design flow on its
 * own.
 */
package li.yapp.sdk.features.shop.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.entity.ShopDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListCardDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings

/**
 * 店舗画面のデザイン設定. The application design carries no shop colours, so each new
 * application design gives the shop defaults.
 */
class ShopDesignSettingsUseCase(
    private val getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
) {
    /**
     * The emitted application design value is ignored; only its timing matters, because each
     * emission yields a new default ShopDesignSettings.
     */
    private fun observe(): Flow<ShopDesignSettings> =
        getApplicationDesignSettingsUseCase.observe().map { ShopDesignSettings() }

    fun observeShopListDesignSettings(): Flow<ShopListDesignSettings> = observe().map { it.list }

    fun observeShopListCellDesignSettings(): Flow<ShopListCellDesignSettings> = observe().map { it.listCell }

    fun observeShopListCardDesignSettings(): Flow<ShopListCardDesignSettings> = observe().map { it.card }

    fun observeShopDetailDesignSettings(): Flow<ShopDetailDesignSettings> = observe().map { it.detail }
}
