/*
 * Maps an address row's params into its four parts, each read from its own sub-object: postal
 * code, city and street as text fields, and prefecture as a bottom-sheet select. The postal code
 * takes the Postal input type when its own input_type is missing or unknown. A missing sub-object
 * gives a part with empty or default values.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/** "address" rows: postal code, prefecture (a select), city and street. */
class AddressParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun map(params: JsonObject?): InputAddressComponentInfo =
        InputAddressComponentInfo(
            title = params.string("title"),
            postalCode = inputTextParamsMapper.map(params.obj("postal_code"), InputTextComponentInfo.Type.Postal),
            prefecture = bottomSheetParamsMapper.map(params.obj("prefecture")),
            city = inputTextParamsMapper.map(params.obj("city")),
            street = inputTextParamsMapper.map(params.obj("street")),
        )
}
