/*
 * Maps a text field's params and picks the input type from input_type. Anything unrecognised falls
 * back to defaultType, so an address postal code defaults to Postal while other fields default to
 * Text.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/** "input_text" rows, and the text fields of address and name rows. */
class InputTextParamsMapper(private val application: Application) {
    /**
     * A known input_type overrides defaultType, e.g. defaultType Postal with "text" gives Text.
     * maxLength is 0 when absent or unreadable. barcode_types keeps only primitive entries. A
     * missing value gives "", so hasValue starts out false.
     */
    fun map(params: JsonObject?, defaultType: InputTextComponentInfo.Type = InputTextComponentInfo.Type.Text): InputTextComponentInfo =
        InputTextComponentInfo(
            key = params.string("key"),
            title = params.string("title"),
            required = params.bool("required"),
            readonly = params.bool("readonly"),
            type = when (params.string("input_type")) {
                "multiline" -> InputTextComponentInfo.Type.MultiLine
                "number" -> InputTextComponentInfo.Type.Number
                "email" -> InputTextComponentInfo.Type.Email
                "tel" -> InputTextComponentInfo.Type.Tel
                "postal" -> InputTextComponentInfo.Type.Postal
                "text" -> InputTextComponentInfo.Type.Text
                else -> defaultType
            },
            placeholder = params.string("placeholder"),
            maxLength = params.int("max_length", 0),
            availableBarcodeTypes = params.array("barcode_types").mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString },
            value = params.string("value"),
        )
}
