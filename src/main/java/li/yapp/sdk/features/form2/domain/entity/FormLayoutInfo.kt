/*
 * Domain model of a fetched form, built by FromLayoutInfoMapper: the form-wide look, the ordered
 * input pages, and the page shown after sending. Input fields are gathered from each page's rows
 * on every access. The returned lists hold the same field objects, so values set on those objects
 * show through inputComponents.
 */
package li.yapp.sdk.features.form2.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo

/**
 * A multi-page form: its appearance, its input pages and the page shown after sending.
 */
data class FormLayoutInfo(
    val id: String,
    val sendUrl: String,
    val appearance: Appearance,
    val pages: List<Page>,
    val completePage: Page,
    val nextScreenUrl: String,
) {
    /** Every input component of every page, in page order. */
    val inputComponents: List<InputComponentInfo>
        get() = pages.flatMap { it.inputComponents }

    data class Appearance(
        val backgroundColor: Int,
        val backgroundImageUrl: String?,
        val progressBarColor: Int,
        val barTintColor: Int,
        val titleColor: Int,
        val showList: Boolean,
        val showConfirm: Boolean,
        val input: InputScreenAppearance,
        val list: ListScreenAppearance,
        val complete: CompleteScreenAppearance,
    )

    /**
     * Parcelable, so a page and its rows, including their current values, can go into a Bundle.
     * The layout as a whole and its Appearance are not Parcelable.
     */
    @Parcelize
    data class Page(
        val title: String,
        val components: List<ComponentInfo>,
        val eventTrackingSettings: EventTrackingSettings,
    ) : Parcelable {
        /**
         * Expands composite rows into their parts, e.g. an address row contributes four fields and
         * a date row one field per unit.
         */
        val inputComponents: List<InputComponentInfo>
            get() = components.flatMap { it.inputComponents() }
    }

    @Parcelize
    data class EventTrackingSettings(val category: String, val label: String) : Parcelable
}
