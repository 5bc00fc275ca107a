package li.yapp.sdk.core.domain.usecase

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.NavigationSettingsRepository

/**
 * この端末でアプリを表示できるかを判定する.
 * The layout gives the tabs for this platform; a layout without any tab has nothing to show here.
 */
class CheckUnsupportedDeviceUseCase(
    private val navigationSettingsRepository: NavigationSettingsRepository,
) {
    suspend fun isUnsupportedDevice(): Boolean = navigationSettingsRepository.tabBarItems.first().isEmpty()
}
