/*
 * Holds one welcome screen entry and makes it Parcelable by hand, writing and reading its fields
 * in one fixed order.
 */
package li.yapp.sdk.features.introduction.domain.entity

import android.os.Parcel
import android.os.Parcelable

internal data class IntroductionItem(
    val url: String,
    val mimeType: String,
    val shouldShowScreenOnlyOnce: Boolean
) : Parcelable {

    /**
     * The read order must match writeToParcel. Any nonzero int reads back as true, so a written 1
     * becomes true and a written 0 becomes false.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(mimeType)
            writeInt(if (shouldShowScreenOnlyOnce) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<IntroductionItem> {
        override fun createFromParcel(parcel: Parcel) = IntroductionItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<IntroductionItem?>(size)
    }
}
