/*
 * Describes one tab icon and derives the url of its selected-state image.
 */
package li.yapp.sdk.core.presentation.view.model

import androidx.annotation.DrawableRes

import li.yapp.sdk.model.gson.YLContent

import java.util.regex.Pattern

public data class TabIconBluePrint(
    val index  : Int,
    val url    : String,
    @DrawableRes val icon: Int = 0,
    val filterType : YLContent.Filter = YLContent.Filter.COLOR
) {
    /**
     * For example, a/b.png becomes a/b-selected.png, and a url that does not end in .png stays
     * unchanged.
     */
    val selectedIconUrl: String =
        Pattern.compile("\\.png$").matcher(url).replaceFirst("-selected.png")
}
