/*
 * Turns the parsed layout response into navigation items and design settings. Each string from the
 * server is matched against the values the app knows, and anything else falls back to a fixed
 * choice, so a missing or unknown key never fails the mapping. Image addresses and hrefs go
 * through ApiPaths with the mapper's Context, and the private helper applies that same path to the
 * logo and the background image.
 */
package li.yapp.sdk.core.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.Alignment
import li.yapp.sdk.core.data.api.ApiPaths
import li.yapp.sdk.core.data.api.response.LayoutJSON
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.model.gson.YLContent

/**
 * レイアウト情報のJSONをドメインのエンティティに変換する.
 */
class LayoutJsonMapper(private val context: Context) {

    /**
     * A tab, button or more item. Icons and relative hrefs are resolved against the base URL; a
     * filter that contains NONE's text selects NONE, any other COLOR (as for the more tab).
     */
    fun mapToNavigationItem(item: LayoutJSON.Item): NavigationItem =
        NavigationItem(
            NavigationItem.Type.Normal,
            item.title,
            NavigationItem.Icon.Web(
                ApiPaths.iconUrl(context, item.icon.src),
                if (item.icon.filter.contains(YLContent.Filter.NONE.text)) {
                    // The test is a substring match, so a filter string that merely includes
                    // NONE's text still selects NONE.
                    YLContent.Filter.NONE
                } else {
                    // Any filter without that text, whatever it names, gets COLOR.
                    YLContent.Filter.COLOR
                },
            ),
            NavigationItem.Destination(
                Uri.parse(ApiPaths.resolve(context, item.href)),
                item.type,
                item.rel,
            ),
        )

    /**
     * The design settings; a value missing or unreadable in the JSON keeps its default.
     */
    fun mapToApplicationDesignSettings(layout: LayoutJSON): ApplicationDesignSettings {
        // Only the tab bar colour reads from these defaults; the other fields take their fallback
        // from the else branches below.
        val defaults = ApplicationDesignSettings()
        val navigationBar = layout.navigationBar
        // For example, style "banner" gives TITLE, and logoAlignment "center" or "" gives
        // CenterHorizontally. A colour that Color.parseColor rejects, such as "" or "red1", throws
        // inside runCatching and keeps the default. cellMargin is passed on unchecked, and is 0
        // when it is missing.
        return ApplicationDesignSettings(
            navigationBar = ApplicationDesignSettings.NavigationBar(
                style = when (navigationBar.style) {
                    "logo" -> ApplicationDesignSettings.NavigationBar.Style.LOGO
                    "title_and_logo" -> ApplicationDesignSettings.NavigationBar.Style.TITLE_AND_LOGO
                    else -> ApplicationDesignSettings.NavigationBar.Style.TITLE
                },
                titleLogoAlignment = when (navigationBar.logoAlignment) {
                    "left" -> Alignment.Start
                    "right" -> Alignment.End
                    else -> Alignment.CenterHorizontally
                },
                logoImageUri = imageUri(navigationBar.logo) ?: Uri.EMPTY,
                backgroundImageUri = imageUri(navigationBar.backgroundImage),
            ),
            tabBar = ApplicationDesignSettings.TabBar(
                backgroundColor = runCatching { Color.parseColor(layout.tabBar.backgroundColor) }
                    .getOrDefault(defaults.tabBar.backgroundColor),
            ),
            list = ApplicationDesignSettings.List(
                cellMargin = Dp(layout.list.cellMargin),
            ),
        )
    }

    /**
     * An empty src gives null, so the logo falls back to Uri.EMPTY while the background image
     * stays null.
     */
    private fun imageUri(src: String): Uri? =
        if (src.isEmpty()) null else Uri.parse(ApiPaths.iconUrl(context, src))
}
