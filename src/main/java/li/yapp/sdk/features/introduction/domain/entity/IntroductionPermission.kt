/*
 * Pairs a target URL with the permissions to request for it. It parcels them as the URL, then a
 * count, then each enum name.
 */
package li.yapp.sdk.features.introduction.domain.entity

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.core.presentation.PermissionManager

internal data class IntroductionPermission(
    val targetUrl: String,
    val permissions: List<PermissionManager.Permission>
) : Parcelable {

    /**
     * Reads the count first, then that many enum names; valueOf throws if a stored name no longer
     * matches a Permission constant.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        MutableList(parcel.readInt()) {
            PermissionManager.Permission.valueOf(parcel.readString()!!)
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(targetUrl)
            // The size must come before the names so the reading constructor knows how many
            // strings to consume. An empty list writes only 0.
            writeInt(permissions.size)
            // Names are stored rather than ordinals, so reordering the Permission constants does
            // not change which constant a stored parcel reads back as.
            permissions.forEach { writeString(it.name) }
        }
    }

    companion object CREATOR : Parcelable.Creator<IntroductionPermission> {
        override fun createFromParcel(parcel: Parcel) = IntroductionPermission(parcel)
        override fun newArray(size: Int) = arrayOfNulls<IntroductionPermission?>(size)
    }
}
