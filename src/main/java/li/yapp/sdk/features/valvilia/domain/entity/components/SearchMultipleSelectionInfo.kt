package li.yapp.sdk.features.valvilia.domain.entity.components

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType

/**
 * What the size or colour selection opens with: the row (section) and its title, the ids chosen
 * so far (param) and the selection screens' appearance.
 */
@Parcelize
data class SearchMultipleSelectionInfo(
    val section: SearchDrillDownParameterType,
    val title: String,
    val param: List<String>,
    val appearance: SearchSelectionAppearance,
) : Parcelable
