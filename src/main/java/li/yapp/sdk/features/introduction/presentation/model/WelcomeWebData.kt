/*
 * Parcelable value that carries the intro pages and their permissions into a fragment's arguments.
 * It is written by hand: writeToParcel stores items and then permissions, and CREATOR rebuilds the
 * object through the private constructor, which reads them back in the same order.
 */
package li.yapp.sdk.features.introduction.presentation.model

import android.os.Parcel
import android.os.Parcelable
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

/**
 * What one welcome web screen shows: its pages, in order, and the permissions asked on them
 * (argument "welcome_web_data" of YLWelcomeWebFragment).
 */
internal data class WelcomeWebData(
    val items: List<IntroductionItem> = emptyList(),
    val permissions: List<IntroductionPermission> = emptyList(),
) : Parcelable {

    /**
     * The reads must stay in the order of writeToParcel; the !! throws if a list comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createTypedArrayList(IntroductionItem.CREATOR)!!,
        parcel.createTypedArrayList(IntroductionPermission.CREATOR)!!,
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(items)
        parcel.writeTypedList(permissions)
    }

    companion object CREATOR : Parcelable.Creator<WelcomeWebData> {
        override fun createFromParcel(parcel: Parcel) = WelcomeWebData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<WelcomeWebData?>(size)
    }
}
