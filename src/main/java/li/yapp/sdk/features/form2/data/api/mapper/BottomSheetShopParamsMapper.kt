package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import com.google.gson.JsonObject
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo

/** "shop_select" rows: a select whose items carry a position, listed nearest first. */
class BottomSheetShopParamsMapper(
    private val application: Application,
    private val bottomSheetParamsMapper: BottomSheetParamsMapper,
) {
    fun map(params: JsonObject?): SelectComponentInfo = bottomSheetParamsMapper.map(params, shopSelect = true)
}
