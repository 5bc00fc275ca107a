package li.yapp.sdk.model

import android.view.View
import androidx.annotation.DrawableRes
import li.yapp.sdk.model.gson.YLContent

/**
 * A row of the more list. The icon is loaded from iconUrl, or taken from the drawable icon when
 * iconUrl is empty; it is shown only when iconVisibility is View.VISIBLE.
 */
data class YLRouteitem(
    val title: String? = null,
    @DrawableRes val icon: Int = 0,
    val iconUrl: String? = null,
    val iconVisibility: Int = View.VISIBLE,
    val filterType: YLContent.Filter = YLContent.Filter.COLOR,
)
