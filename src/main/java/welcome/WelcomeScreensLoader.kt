package welcome

import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.presentation.viewmodel.WelcomeActivityViewModel

internal suspend fun WelcomeActivityViewModel.loadWelcomeScreens(
    // Was List<ReadWelcomeUseCase.Screen>?, a type nothing has, which parseScreens doesn't take:
    // the screens given are the items to show, as in the other branch.
    screens: List<IntroductionItem>?,
    isShowAfterInitialOpen: Boolean
) {
    // A null list and an empty list both fall through to the stored items; permissions are fetched
    // in either branch.
    if (!screens.isNullOrEmpty()) {
        val currentPermissions = welcomeUseCase.getPermissions()
        parseScreens(screens, currentPermissions, isShowAfterInitialOpen)
    } else {
        // No screens were passed in, so the stored items are loaded instead.
        val items = welcomeUseCase.getItems()
        val currentPermissions = welcomeUseCase.getPermissions()
        parseScreens(items, currentPermissions, isShowAfterInitialOpen)
    }
}
