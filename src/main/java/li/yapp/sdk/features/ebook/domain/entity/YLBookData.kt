package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * リーダーに渡す本の情報 (intent extra "book_data"): the book's id, its title and the address of
 * its preview (the JSON that lists its pages or its PDF).
 */
data class YLBookData(
    val id: String,
    val title: String,
    val url: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<YLBookData> {
        override fun createFromParcel(source: Parcel): YLBookData =
            YLBookData(source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty())

        override fun newArray(size: Int): Array<YLBookData?> = arrayOfNulls(size)
    }
}
