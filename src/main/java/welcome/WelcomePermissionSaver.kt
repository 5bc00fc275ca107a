package welcome

import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel

internal suspend fun WelcomeWebViewModel.savePermissions(
    // Was List<CheckWelcomeIsDisplayedUseCase.PermissionStatus>, a type nothing has, which the
    // use case doesn't take: the permissions themselves are handed on.
    permissions: List<PermissionManager.Permission>
) {
    // Hands the whole list to the use case in one call.
    welcomeUseCase.addDisplayedPermission(permissions)
}
