package li.yapp.sdk.core.domain.entity

import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.Alignment
import li.yapp.sdk.core.domain.util.Dp

/**
 * アプリ全体のデザイン設定.
 * Plain data; every value has a default so that an instance exists before the layout is loaded.
 */
data class ApplicationDesignSettings(
    val navigationBar: NavigationBar = NavigationBar(),
    val tabBar: TabBar = TabBar(),
    val list: List = List(),
) {
    /**
     * ナビゲーションバーの設定.
     * A null backgroundImageUri means that no background image is drawn. iconColor is an ARGB
     * colour int.
     */
    data class NavigationBar(
        val style: Style = Style.TITLE,
        val titleLogoAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
        val logoImageUri: Uri = Uri.EMPTY,
        val backgroundImageUri: Uri? = null,
        val iconColor: Int = Color.BLACK,
    ) {
        enum class Style {
            TITLE,
            LOGO,
            TITLE_AND_LOGO,
        }
    }

    /**
     * タブバーの設定. backgroundColor is an ARGB colour int.
     */
    data class TabBar(
        val backgroundColor: Int = Color.WHITE,
    )

    /**
     * リストの設定. cellMargin is the space between two cells.
     */
    data class List(
        val cellMargin: Dp = Dp(0f),
    )
}
