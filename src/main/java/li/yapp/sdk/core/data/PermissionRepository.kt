package li.yapp.sdk.core.data

import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.presentation.PermissionManager

/**
 * ウェルカム画面で要求した権限の記録.
 * The main screen reads them once (then deletes them) to know which were already asked.
 */
class PermissionRepository(
    private val dataSource: PermissionDataStoreDataSource,
) {
    /** Names that are no longer a permission of the app are skipped. */
    suspend fun displayedAtIntroPermissions(): List<PermissionManager.Permission> =
        dataSource.getDisplayedAtIntroPermissions().mapNotNull { name ->
            PermissionManager.Permission.entries.firstOrNull { it.name == name }
        }

    suspend fun addDisplayedAtIntroPermissions(permissions: List<PermissionManager.Permission>) {
        dataSource.addDisplayedAtIntroPermissions(permissions.map { it.name })
    }

    suspend fun deleteDisplayedAtIntroPermissions() {
        dataSource.deleteDisplayedAtIntroPermissions()
    }
}
