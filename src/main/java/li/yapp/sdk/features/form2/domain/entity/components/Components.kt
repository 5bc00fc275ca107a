/*
 * Domain types for the rows of a form page, split into display-only rows and input fields. An
 * input field keeps its entered value in a var, so the value can change after the layout is built,
 * and reports it through hasValue and values. Date, address and name rows are not fields
 * themselves. They override inputComponents to expose their parts, so any page can be flattened
 * into one list of fields.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance

/** One row of a form page. */
interface ComponentInfo : Parcelable {
    /** The input fields this row holds (a date or an address row holds several). */
    fun inputComponents(): List<InputComponentInfo> = if (this is InputComponentInfo) listOf(this) else emptyList()
}

/** A field whose value is sent under key. */
interface InputComponentInfo : ComponentInfo {
    /**
     * The parameter name used by values(); for a date part it already carries the unit suffix.
     */
    val key: String
    val title: String
    val required: Boolean
    val readonly: Boolean

    /**
     * True when the field holds something: non-empty text, at least one selection, or a set
     * number.
     */
    fun hasValue(): Boolean

    /** The values sent for this field, by parameter name. */
    fun values(): Map<String, String>
}

@Parcelize
data class TextComponentInfo(val text: String, val appearance: TextAppearance) : ComponentInfo

@Parcelize
data class ImageComponentInfo(val imageUrl: String, val aspectRatio: Float) : ComponentInfo

@Parcelize
data class InputTextComponentInfo(
    override val key: String,
    override val title: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val type: Type,
    val placeholder: String,
    val maxLength: Int,
    val availableBarcodeTypes: List<String>,
    var value: String,
) : InputComponentInfo {
    enum class Type { Text, MultiLine, Number, Email, Tel, Postal }

    override fun hasValue(): Boolean = value.isNotEmpty()
    /**
     * Exactly one entry, which sends "" when nothing was entered.
     */
    override fun values(): Map<String, String> = mapOf(key to value)
}

@Parcelize
data class SelectComponentInfo(
    override val key: String,
    override val title: String,
    override val required: Boolean,
    override val readonly: Boolean,
    val groupStyle: GroupStyle,
    val itemGroups: List<ItemGroup>,
    val multiple: Boolean,
    val bottomSheet: BottomSheetAppearance,
    val shopSelect: Boolean,
    var selectedValues: List<String>,
) : InputComponentInfo {
    enum class GroupStyle { None, Header, Tab }

    @Parcelize
    data class ItemGroup(val name: String, val items: List<Item>) : Parcelable

    @Parcelize
    data class Item(val label: String, val value: String, val latitude: Double? = null, val longitude: Double? = null) : Parcelable

    /**
     * Searches all groups, so a value that appears in two groups gives both items, and a selected
     * value with no matching item is left out.
     */
    val selectedItems: List<Item>
        get() = itemGroups.flatMap { it.items }.filter { it.value in selectedValues }

    override fun hasValue(): Boolean = selectedValues.isNotEmpty()
    /**
     * Choices are joined with commas, e.g. ["a","b"] is sent as "a,b", and no selection sends "".
     */
    override fun values(): Map<String, String> = mapOf(key to selectedValues.joinToString(","))
}

@Parcelize
data class InputDateComponentInfo(
    val title: String,
    val fields: List<Field>,
) : ComponentInfo {
    /**
     * The date row itself sends nothing; only its parts are fields.
     */
    override fun inputComponents(): List<InputComponentInfo> = fields

    /** One part of the date (year, month or day). */
    @Parcelize
    data class Field(
        override val key: String,
        override val title: String,
        override val required: Boolean,
        override val readonly: Boolean,
        val unit: Unit,
        var value: Int?,
    ) : InputComponentInfo {
        /**
         * A preset value must fall in its unit's range to be kept by DateParamsMapper, e.g. month
         * 0 is rejected.
         */
        enum class Unit(val range: IntRange) { Year(1900..2100), Month(1..12), Day(1..31) }

        override fun hasValue(): Boolean = value != null
        /**
         * An unset part is still sent, as "".
         */
        override fun values(): Map<String, String> = mapOf(key to (value?.toString() ?: ""))
    }
}

@Parcelize
data class InputAddressComponentInfo(
    val title: String,
    val postalCode: InputTextComponentInfo,
    val prefecture: SelectComponentInfo,
    val city: InputTextComponentInfo,
    val street: InputTextComponentInfo,
) : ComponentInfo {
    /**
     * The fields come in the order postal code, prefecture, city, street, which is also their
     * order in FormLayoutInfo.inputComponents.
     */
    override fun inputComponents(): List<InputComponentInfo> = listOf(postalCode, prefecture, city, street)
}

@Parcelize
data class InputNameComponentInfo(
    val title: String,
    val fields: List<InputTextComponentInfo>,
) : ComponentInfo {
    override fun inputComponents(): List<InputComponentInfo> = fields
}
