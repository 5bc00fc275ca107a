package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.domain.entity.NavigationItem

/**
 * この端末でアプリを表示できるかを判定する.
 * The layout gives the tabs for this platform; a layout without any tab of its own (a more tab
 * alone) has nothing to show here.
 */
class CheckUnsupportedDeviceUseCase(
    private val navigationSettingsRepository: NavigationSettingsRepository,
) {
    suspend fun isUnsupportedDevice(): Boolean = navigationSettingsRepository.tabBarItems.first().none { it.type == NavigationItem.Type.Normal }
}
