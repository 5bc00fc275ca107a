/*
 * Reads and clears, through PermissionRepository, the permissions that the welcome screen recorded
 * as asked.
 */
package li.yapp.sdk.core.domain.usecase

import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * メイン画面の起動時に使う, ウェルカム画面で要求した権限の記録.
 */
class YLMainUseCase(
    private val permissionRepository: PermissionRepository,
) {
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permission> =
        permissionRepository.displayedAtIntroPermissions()

    /**
     * Takes no argument, so the record is deleted as a whole rather than one permission at a time.
     */
    suspend fun deleteDisplayedPermissions() {
        permissionRepository.deleteDisplayedAtIntroPermissions()
    }
}
