package li.yapp.sdk.features.introduction.presentation.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.features.introduction.presentation.model.WelcomeWebData
import li.yapp.sdk.support.YLTangerine
import welcome.savePermissions

/**
 * One welcome page (a web page): records the pages shown and the permissions asked on them.
 */
internal class WelcomeWebViewModel(
    val welcomeUseCase: WelcomeUseCase,
    private val tangerine: YLTangerine,
    application: Application,
) : AndroidViewModel(application) {

    /** A show-once page is not shown again at the next start. */
    fun addLoadedLink(url: String) = welcomeUseCase.addLoadedLink(url)

    /** The permission groups asked on the page at pageIndex (those whose targetUrl is its URL). */
    fun findPermissionsListFromUrl(data: WelcomeWebData, pageIndex: Int): List<IntroductionPermission> {
        val url = data.items.getOrNull(pageIndex)?.url ?: return emptyList()
        return data.permissions.filter { it.targetUrl == url }
    }

    /**
     * Records the permissions of the page at pageIndex as asked on the welcome screens (the main
     * screen then doesn't ask them again).
     */
    fun updateDisplayedPermission(data: WelcomeWebData, pageIndex: Int) {
        val permissions = findPermissionsListFromUrl(data, pageIndex).flatMap { it.permissions }
        viewModelScope.launch { savePermissions(permissions) }
    }
}
