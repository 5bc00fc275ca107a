/*
 * Hands out the repository's navigation flows unchanged: tab bar items, left and right navigation
 * bar buttons, and the more screen's title and items. Each getter returns the repository's own
 * flow, so emission and collection follow the repository.
 */
package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.DebugSettings

/**
 * タブバー, ナビゲーションバーのボタン, moreの設定を取得する.
 */
class GetNavigationSettingsUseCase(
    private val application: BaseApplication,
    private val repository: NavigationSettingsRepository,
    private val debugSettings: DebugSettings,
) {
    /**
     * CheckUnsupportedDeviceUseCase reads this same tabBarItems flow.
     */
    fun getTabBarItems(): Flow<List<NavigationItem>> = repository.tabBarItems

    fun getNavigationBarLeftButtonItems(): Flow<List<NavigationItem>> = repository.navigationBarLeftButtonItems

    fun getNavigationBarRightButtonItems(): Flow<List<NavigationItem>> = repository.navigationBarRightButtonItems

    fun getMoreTitle(): Flow<String> = repository.moreTitle

    fun getMoreItems(): Flow<List<NavigationItem>> = repository.moreItems
}
