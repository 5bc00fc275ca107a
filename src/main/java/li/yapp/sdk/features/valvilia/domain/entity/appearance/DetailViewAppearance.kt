package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.features.valvilia.data.api.AppearanceInfo

/**
 * The detail screen's appearance: a tree of components (DetailViewHeader, ProductName,
 * ProductPrice, …), each with its properties; the screen builds its rows in the children's order.
 */
@Parcelize
data class DetailViewAppearance(
    val children: List<DetailViewAppearance>,
    val resource: AppearanceInfo.Resource,
) : Parcelable
