/*
 * Builds ScrollMenuData from the parsed feed. Design numbers become Compose dp and sp, colour
 * strings become ARGB ints, comma lists become Rects and style words become enums. map builds the
 * settings once and calls mapItem for each entry, which uses mapTabColors and parseColor.
 */
package li.yapp.sdk.features.scrollmenu.data.api.mapper

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.features.scrollmenu.data.api.ScrollMenuJSON
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * ScrollMenuJSON -> ScrollMenuData. A colour that can't be read is transparent black (so an item
 * without icon/title colour shows no icon/title); a missing height or text size takes the app's
 * default (R.dimen.scrollmenu_default_height, R.dimen.scrollmenu_default_text_size).
 */
class ScrollMenuDataMapper(private val context: Context) {

    fun map(json: ScrollMenuJSON): ScrollMenuData {
        val feed = json.feed
        val design = feed.design
        val resources = context.resources
        val density = resources.displayMetrics.density
        // The resource is in pixels, so dividing by density gives dp: 96 px at density 2.0 gives
        // 48, then 48.dp.
        val height = design.height ?: (resources.getDimension(R.dimen.scrollmenu_default_height) / density)
        // Dividing by scaledDensity turns the pixel default into sp, with the font scale taken
        // out.
        val textSize = design.textSize ?: (resources.getDimension(R.dimen.scrollmenu_default_text_size) / resources.displayMetrics.scaledDensity)
        return ScrollMenuData(
            feed.id,
            feed.title,
            feed.entry.map { mapItem(it) },
            ScrollMenuData.Settings(
                ScrollMenuData.Settings.MenuSettings(
                    height.dp,
                    parseRect(design.padding),
                    textSize.sp,
                    if (design.textStyle.equals("bold", ignoreCase = true)) {
                        ScrollMenuData.Settings.MenuSettings.TextStyle.BOLD
                    } else {
                        ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR
                    },
                ),
                ScrollMenuData.Settings.IndicatorSetting(
                    design.indicatorRadius.dp,
                    parseRect(design.indicatorMargin),
                    if (design.indicatorPosition.equals("back", ignoreCase = true)) {
                        ScrollMenuData.Settings.IndicatorSetting.Position.Back
                    } else {
                        ScrollMenuData.Settings.IndicatorSetting.Position.Front
                    },
                ),
                design.loop,
                design.wrapContent,
            ),
        )
    }

    private fun mapItem(entry: ScrollMenuJSON.Entry): ScrollMenuData.Item = ScrollMenuData.Item(
        entry.id,
        entry.title,
        entry.icon.src,
        if (entry.icon.filter == YLContent.Filter.COLOR.text) YLContent.Filter.COLOR else YLContent.Filter.NONE,
        ScrollMenuData.Item.Colors(
            mapTabColors(entry.normalTab),
            mapTabColors(entry.selectedTab),
            parseColor(entry.indicatorColor),
        ),
        YLEntry().apply {
            // Each page is built from this copied entry: the pager reads the first link's href to
            // choose the page's screen.
            id = entry.id
            title = entry.title
            // Each link is copied into a new YLLink with only href, type and rel set.
            link = entry.link.map { YLLink().apply { href = it.href; type = it.type; rel = it.rel } }
        },
    )

    private fun mapTabColors(colors: ScrollMenuJSON.TabColors) = ScrollMenuData.Item.Colors.TabColors(
        parseColor(colors.backgroundColor),
        parseColor(colors.titleColor),
        parseColor(colors.iconColor),
    )

    /**
     * Color.parseColor throws on text it can't read, the empty string included, and the catch
     * turns that into 0.
     */
    private fun parseColor(text: String): Int = runCatching { Color.parseColor(text) }.getOrDefault(Color.TRANSPARENT)

    private fun parseRect(text: String): Rect {
        // Parts that aren't whole numbers are dropped before counting. "4, 8,4,8" gives
        // Rect(4,8,4,8), and "1,x,2,3,4" also leaves four values, giving Rect(1,2,3,4). "4,8"
        // gives an all-zero Rect.
        val values = text.split(",").mapNotNull { it.trim().toIntOrNull() }
        return if (values.size == 4) Rect(values[0], values[1], values[2], values[3]) else Rect()
    }
}
