package li.yapp.sdk.core.domain.entity

import android.net.Uri
import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

/**
 * タブバー, ナビゲーションバーのボタン, moreの一覧に並ぶ項目.
 */
data class NavigationItem(
    val type: Type,
    val title: String,
    val icon: Icon,
    val destination: Destination,
) {
    enum class Type {
        Normal,
        More,
    }

    /**
     * The icon is either loaded from a URL or taken from a drawable resource. filterType tells
     * whether the icon is tinted (COLOR) or keeps its own colours (NONE).
     */
    sealed class Icon {
        abstract val filterType: YLContent.Filter

        data class Web(
            val url: String,
            override val filterType: YLContent.Filter,
        ) : Icon()

        data class Resource(
            @DrawableRes val resId: Int,
            override val filterType: YLContent.Filter,
        ) : Icon()
    }

    /**
     * Where a tap on the item leads.
     */
    data class Destination(
        val url: Uri,
        val mimeType: String,
        val rel: String,
    )
}
