package li.yapp.sdk.features.valvilia.data.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One component of the appearance tree: its name and properties, and the components inside it.
 */
data class AppearanceInfo(
    val resource: Resource,
    val children: List<AppearanceInfo>? = null,
) {
    /**
     * componentName names the component (e.g. "ListView", "ProductName"); each property is a
     * name and a value in text (colours as "#RRGGBB" / "#AARRGGBB", numbers, "true"/"false").
     */
    @Parcelize
    data class Resource(
        val componentName: String,
        val properties: List<Property>,
    ) : Parcelable

    @Parcelize
    data class Property(val name: String, val value: String) : Parcelable
}
