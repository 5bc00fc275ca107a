/*
 * Decides which welcome items to show and records what has been shown. Items come from the
 * settings repository and are kept only if their URL scheme is http or https and their MIME type
 * is text/html or application/json. When skipping is on, show-once items whose URL is already in
 * the stored loaded list are also dropped. Whether skipping applies depends on preview mode and on
 * a deeplink launch.
 */
package li.yapp.sdk.features.introduction.domain.usecase

import android.net.Uri
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

internal class WelcomeUseCase(
    private val application: BaseApplication,
    private val defaultManager: YLDefaultManager,
    private val permissionRepository: PermissionRepository,
    private val welcomeSettingsRepository: WelcomeSettingsRepository
) {
    suspend fun getItems(): List<IntroductionItem> {
        return welcomeSettingsRepository.getItems()
    }

    suspend fun getPermissions(): List<IntroductionPermission> {
        return welcomeSettingsRepository.getPermissions()
    }

    /**
     * Returns true when at least one item survives filtering. For example, outside preview, a
     * show-once item already in loadedWelcomeUrl is dropped, so a list holding only that item
     * gives false.
     */
    suspend fun hasWelcome(launchFromDeeplink: Boolean): Boolean {
        return filterUnloadedItems(getItems(), doSkipLoadedLinksOnStartup(launchFromDeeplink)).isNotEmpty()
    }

    fun filterUnloadedItems(
        items: List<IntroductionItem>,
        skipLoadedLinks: Boolean
    ): List<IntroductionItem> {
        return if (skipLoadedLinks) {
            val skipUrls = defaultManager.loadedWelcomeUrl
            // Items without the show-once flag are kept even if their URL was loaded before.
            filterSupportedItems(items).filterNot { item ->
                item.shouldShowScreenOnlyOnce && skipUrls.contains(item.url)
            }
        }
        else {
            filterSupportedItems(items)
        }
    }

    /**
     * Skipping is off only in preview without a deeplink: preview true and deeplink false gives
     * false, and every other combination gives true.
     */
    fun doSkipLoadedLinksOnStartup(launchFromDeeplink: Boolean): Boolean {
        return !application.isPreview() || launchFromDeeplink
    }

    fun addLoadedLink(value: String) = defaultManager.addLoadedWelcomeUrl(value)

    suspend fun addDisplayedPermission(permissions: List<PermissionManager.Permission>) {
        permissionRepository.addDisplayedAtIntroPermissions(permissions)
    }

    private companion object {
        fun filterSupportedItems(items: List<IntroductionItem>): List<IntroductionItem> {
            return items.filter {
                // Both checks must pass. A URL with no scheme gives null, which falls to false.
                when(Uri.parse(it.url).scheme) {
                    "http", "https" -> true
                    else -> false
                } && when(it.mimeType) {
                    "text/html", "application/json" -> true
                    else -> false
                }
            }
        }
    }
}
