/*
 * Turns select-row params into SelectComponentInfo and reads a bottom sheet's look, using the
 * shared JSON readers, so missing or mistyped values fall back to defaults. map builds the whole
 * select: its groups come from mapItemGroups, which reads items through mapItems, and its sheet
 * look comes from mapAppearance. FromLayoutInfoMapper also calls mapAppearance for the form-wide
 * sheet. The shopSelect flag is only copied into the result here, and BottomSheetShopParamsMapper
 * is what sets it.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import android.graphics.Color
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/** "select" rows, chosen from a bottom sheet, and the sheet's appearance. */
class BottomSheetParamsMapper(private val application: Application) {

    /**
     * Each nesting level may be missing, because every read tolerates a null object. A sheet with
     * nothing configured gets a white background, default item text, and an empty-state button
     * with white text on dark grey.
     */
    fun mapAppearance(json: JsonObject?): BottomSheetAppearance =
        BottomSheetAppearance(
            backgroundColor = json.color("background_color", Color.WHITE),
            item = json.textAppearance("item"),
            empty = json.obj("empty").let { empty ->
                BottomSheetAppearance.Empty(
                    message = empty.string("message"),
                    text = empty.textAppearance("text"),
                    button = empty.obj("button").let { button ->
                        BottomSheetAppearance.Empty.Button(
                            string = button.string("string"),
                            text = button.textAppearance("text", Color.WHITE),
                            background = button.background(application, "background", Color.DKGRAY),
                            iconUrl = button.string("icon_url").ifEmpty { null },
                        )
                    }
                )
            }
        )

    /** Groups come from "groups"; a row with plain "items" has one unnamed group. */
    fun mapItemGroups(params: JsonObject?): List<SelectComponentInfo.ItemGroup> {
        // Entries of "groups" that are not objects are skipped, so an array holding only
        // non-objects falls back just like a missing one.
        val groups = params.array("groups").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }
        return if (groups.isEmpty()) {
            // e.g. {"items":[{"label":"A"}]} gives one group named "" that holds item A with value
            // "A".
            listOf(SelectComponentInfo.ItemGroup("", mapItems(params)))
        } else {
            // When groups exist, any top-level "items" are ignored, and a group without a name
            // gets "".
            groups.map { SelectComponentInfo.ItemGroup(it.string("name"), mapItems(it)) }
        }
    }

    private fun mapItems(json: JsonObject?): List<SelectComponentInfo.Item> =
        json.array("items").mapNotNull { it.takeIf { e -> e.isJsonObject }?.asJsonObject }.map {
            // value falls back to label, so {"label":"Tokyo"} is sent as "Tokyo". A coordinate is
            // null only when its key is missing or JSON null; a present but unreadable value
            // becomes 0.0.
            SelectComponentInfo.Item(
                label = it.string("label"),
                value = it.string("value", it.string("label")),
                latitude = it.element("latitude")?.let { _ -> it.float("latitude", 0f).toDouble() },
                longitude = it.element("longitude")?.let { _ -> it.float("longitude", 0f).toDouble() },
            )
        }

    /**
     * Any group_style other than "header" or "tab", including a missing one, means None.
     * Preselected values come from the "value" array; non-primitive entries are skipped and
     * numbers are kept in their text form.
     */
    fun map(params: JsonObject?, shopSelect: Boolean = false): SelectComponentInfo =
        SelectComponentInfo(
            key = params.string("key"),
            title = params.string("title"),
            required = params.bool("required"),
            readonly = params.bool("readonly"),
            groupStyle = when (params.string("group_style")) {
                "header" -> SelectComponentInfo.GroupStyle.Header
                "tab" -> SelectComponentInfo.GroupStyle.Tab
                else -> SelectComponentInfo.GroupStyle.None
            },
            itemGroups = mapItemGroups(params),
            multiple = params.bool("multiple"),
            bottomSheet = mapAppearance(params.obj("bottom_sheet")),
            shopSelect = shopSelect,
            selectedValues = params.array("value").mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString },
        )
}
