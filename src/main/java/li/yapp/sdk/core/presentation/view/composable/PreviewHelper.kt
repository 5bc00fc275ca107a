/*
 * Builds sample YLRouteitem values, with fixed titles and one shared icon URL, for composable
 * previews.
 */
package li.yapp.sdk.core.presentation.view.composable

import li.yapp.sdk.model.YLRouteitem

/**
 * Sample data for previews.
 */
object PreviewHelper {
    fun mockYLRouteitem(title: String = "お知らせ"): YLRouteitem = YLRouteitem(
        title = title,
        iconUrl = "https://static.example/static/2x/icon/ico_home.png",
    )

    /**
     * Four items, one for each listed title, each made by mockYLRouteitem.
     */
    val moreList: List<YLRouteitem> = listOf("お知らせ", "クーポン", "ショップ", "スキル").map {
        mockYLRouteitem(it)
    }
}
