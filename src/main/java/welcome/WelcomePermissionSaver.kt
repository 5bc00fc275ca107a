package welcome

import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeWebViewModel

internal suspend fun WelcomeWebViewModel.savePermissions(
    permissions: List<CheckWelcomeIsDisplayedUseCase.PermissionStatus>
) {
    // Hands the whole list to the use case in one call.
    welcomeUseCase.addDisplayedPermission(permissions)
}
