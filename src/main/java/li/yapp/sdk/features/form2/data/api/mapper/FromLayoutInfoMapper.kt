/*
 * Converts a fetched form layout into FormLayoutInfo, replacing missing strings with "" and
 * missing style values with fixed defaults. map walks the pages, mapPage maps each page's rows,
 * and mapComponent hands each row to the params mapper named by its type string. mapAppearance
 * builds the appearance tree from the shared JSON readers and the bottom-sheet mapper. Button
 * labels fall back to the app's string resources, so context supplies those as well as the
 * dp-to-px conversion.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.content.Context
import android.graphics.Color
import com.google.gson.JsonObject
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.data.api.ComponentJSON
import li.yapp.sdk.features.form2.data.api.FormLayoutJSON
import li.yapp.sdk.features.form2.data.api.PageJSON
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo

/**
 * Maps the layout JSON of a form to FormLayoutInfo. Rows of an unknown type are dropped.
 */
class FromLayoutInfoMapper(
    private val context: Context,
    private val textParamsMapper: TextParamsMapper,
    private val imageParamsMapper: ImageParamsMapper,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
    private val bottomSheetShopParamsMapper: BottomSheetShopParamsMapper,
    private val dateParamsMapper: DateParamsMapper,
    private val addressParamsMapper: AddressParamsMapper,
    private val nameParamsMapper: NameParamsMapper,
) {
    /**
     * A missing complete page becomes a page with a blank title, no rows and blank tracking
     * values, so callers need no null check. Missing pages give an empty list.
     */
    fun map(json: FormLayoutJSON): FormLayoutInfo =
        FormLayoutInfo(
            id = json.id.orEmpty(),
            sendUrl = json.sendUrl.orEmpty(),
            appearance = mapAppearance(json.appearance),
            pages = json.pages.orEmpty().map { mapPage(it) },
            completePage = json.completePage?.let { mapPage(it) } ?: FormLayoutInfo.Page("", emptyList(), FormLayoutInfo.EventTrackingSettings("", "")),
            nextScreenUrl = json.nextScreenUrl.orEmpty(),
        )

    /**
     * Tracking category and label each default to "" on their own, so a tracking object with only
     * a category keeps it. Rows that map to null are removed, which can leave a page with fewer
     * rows than its JSON, or none.
     */
    private fun mapPage(json: PageJSON): FormLayoutInfo.Page =
        FormLayoutInfo.Page(
            title = json.title.orEmpty(),
            components = json.components.orEmpty().mapNotNull { mapComponent(it) },
            eventTrackingSettings = FormLayoutInfo.EventTrackingSettings(
                json.eventTracking?.category.orEmpty(),
                json.eventTracking?.label.orEmpty(),
            ),
        )

    /**
     * Matching is exact and case-sensitive, and a missing type also yields null. "select" and
     * "shop_select" both give SelectComponentInfo and differ only in the shopSelect flag.
     */
    private fun mapComponent(json: ComponentJSON): ComponentInfo? =
        when (json.type) {
            "text" -> textParamsMapper.map(json.params)
            "image" -> imageParamsMapper.map(json.params)
            "input_text" -> inputTextParamsMapper.map(json.params)
            "select" -> bottomSheetParamsMapper.map(json.params)
            "shop_select" -> bottomSheetShopParamsMapper.map(json.params)
            "date" -> dateParamsMapper.map(json.params)
            "address" -> addressParamsMapper.map(json.params)
            "name" -> nameParamsMapper.map(json.params)
            else -> null
        }

    /**
     * Used for both the input and the list screens. With nothing set, the error shows a white icon
     * on red, with red 12sp text on a white background.
     */
    private fun mapError(json: JsonObject?): ErrorAppearance =
        ErrorAppearance(
            iconColor = json.color("icon_color", Color.WHITE),
            iconBackgroundColor = json.color("icon_background_color", Color.RED),
            text = json.textAppearance("text", Color.RED, 12f),
            background = json.background(context, "background", Color.WHITE),
        )

    /**
     * Each of the three screen sub-objects may be null, in which case every value under it takes
     * its default.
     */
    private fun mapAppearance(json: JsonObject?): FormLayoutInfo.Appearance {
        val input = json.obj("input")
        val list = json.obj("list")
        val complete = json.obj("complete")
        // An empty background image URL becomes null, so "" and a missing key both mean no image.
        // show_list and show_confirm are false when absent.
        return FormLayoutInfo.Appearance(
            backgroundColor = json.color("background_color", Color.WHITE),
            backgroundImageUrl = json.string("background_image_url").ifEmpty { null },
            progressBarColor = json.color("progress_bar_color", Color.GRAY),
            barTintColor = json.color("bar_tint_color", Color.WHITE),
            titleColor = json.color("title_color", Color.BLACK),
            showList = json.bool("show_list"),
            showConfirm = json.bool("show_confirm"),
            input = InputScreenAppearance(
                nextButtonString = input.string("next_button_string", context.getString(R.string.form2_next)),
                prevButtonString = input.string("prev_button_string", context.getString(R.string.form2_prev)),
                nextButton = input.button(context, "next_button"),
                prevButton = input.button(context, "prev_button"),
                indicatorColor = input.color("indicator_color", Color.LTGRAY),
                indicatorSelectedColor = input.color("indicator_selected_color", Color.DKGRAY),
                error = mapError(input.obj("error")),
                bottomSheet = bottomSheetParamsMapper.mapAppearance(input.obj("bottom_sheet")),
            ),
            list = ListScreenAppearance(
                title = list.textAppearance("title", Color.BLACK, 18f),
                itemTitle = list.textAppearance("item_title"),
                itemCompleteBackground = list.background(context, "item_complete_background", Color.WHITE),
                itemIncompleteBackground = list.background(context, "item_incomplete_background", Color.LTGRAY),
                error = mapError(list.obj("error")),
                sendButton = list.button(context, "send_button"),
                sendButtonString = list.string("send_button_string", context.getString(R.string.send)),
            ),
            complete = CompleteScreenAppearance(
                text = complete.textAppearance("text"),
                closeButton = complete.button(context, "close_button"),
                closeButtonString = complete.string("close_button_string", context.getString(R.string.form2_close)),
            ),
        )
    }
}
