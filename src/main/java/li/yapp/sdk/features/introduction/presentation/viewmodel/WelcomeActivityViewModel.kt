package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase

/**
 * The welcome activity's pages (the intro screens still to show) and the permissions asked on
 * them.
 */
internal class WelcomeActivityViewModel(
    val welcomeUseCase: WelcomeUseCase,
    layoutSettingsRepository: LayoutSettingsRepository,
    context: Context,
) : ViewModel() {

    /** As on the main screen: the tab bar could only be read from the cache. */
    val shouldShowTabBarInfoFailureSnackBar: Flow<Boolean> =
        layoutSettingsRepository.latestFetchedDataState.map { it is FetchedDataState.Cached }

    private val _items = MutableStateFlow<List<IntroductionItem>?>(null)

    /** The pages to show; null until parseScreens. */
    val items: StateFlow<List<IntroductionItem>?> = _items.asStateFlow()

    private val _permissions = MutableStateFlow<List<IntroductionPermission>>(emptyList())
    val permissions: StateFlow<List<IntroductionPermission>> = _permissions.asStateFlow()

    /**
     * Keeps the supported pages; at the app's start (not isShowAfterInitialOpen) those shown once
     * already are left out as the use case decides.
     */
    fun parseScreens(
        items: List<IntroductionItem>,
        permissions: List<IntroductionPermission>,
        isShowAfterInitialOpen: Boolean,
    ) {
        val skipLoadedLinks = !isShowAfterInitialOpen && welcomeUseCase.doSkipLoadedLinksOnStartup(false)
        _permissions.value = permissions
        _items.value = welcomeUseCase.filterUnloadedItems(items, skipLoadedLinks)
    }
}
