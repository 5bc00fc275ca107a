package li.yapp.sdk.features.scrollmenu.domain.entity

import android.graphics.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * A scroll menu: its pages (items, each with the entry its page opens) and the look of the strip.
 */
data class ScrollMenuData(
    val id: String,
    val title: String,
    val items: List<Item>,
    val settings: Settings,
) {
    data class Item(
        val id: String,
        val title: String,
        val iconPath: String,
        val iconFilterType: YLContent.Filter,
        val colors: Colors,
        val entry: YLEntry,
    ) {
        data class Colors(
            val normalTab: TabColors,
            val selectedTab: TabColors,
            val indicatorColor: Int,
        ) {
            /** ARGB colours of a tab. */
            data class TabColors(
                val backgroundColor: Int,
                val titleColor: Int,
                val iconColor: Int,
            )
        }
    }

    data class Settings(
        val menu: MenuSettings,
        val indicator: IndicatorSetting,
        val enableLoop: Boolean,
        val enableWrapContent: Boolean,
    ) {
        /** The strip's height, an item's padding (dp), its text size and weight. */
        data class MenuSettings(
            val height: Dp,
            val padding: Rect,
            val textSize: TextUnit,
            val textStyle: TextStyle,
        ) {
            enum class TextStyle(val weight: Int) {
                REGULAR(400),
                BOLD(700),
            }
        }

        /** The selected item's indicator: corner radius, margin (dp), over or under the item. */
        data class IndicatorSetting(
            val radius: Dp,
            val margin: Rect,
            val position: Position,
        ) {
            enum class Position { Front, Back }
        }
    }
}
