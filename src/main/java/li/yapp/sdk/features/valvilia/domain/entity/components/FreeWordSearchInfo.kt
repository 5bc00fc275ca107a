package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance

/**
 * What the free-word search screen opens with: the list's current condition and the screen's
 * appearance.
 */
@Parcelize
data class FreeWordSearchInfo(
    val searchParam: SearchParam,
    val appearance: FreeWordSearchViewAppearance,
) : Parcelable
