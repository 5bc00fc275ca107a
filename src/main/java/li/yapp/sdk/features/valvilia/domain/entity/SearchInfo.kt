package li.yapp.sdk.features.valvilia.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo

/**
 * What the search (filter) screen opens with.
 */
@Parcelize
data class SearchInfo(
    val apiBaseUrl: String,
    val tabBarId: String,
    val queryParams: QueryParamInfo,
    val currentParams: SearchParam,
    val appearance: SearchViewAppearance,
) : Parcelable
