/*
 * Writes an IntroductionItem to a Parcel and reads it back through CREATOR, expecting an item
 * equal to the original.
 */
package li.yapp.sdk.features.introduction.domain.entity

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntroductionItemTest {
    @Test
    fun survivesParcelRoundTrip() {
        val item = IntroductionItem("https://example.test/a.mp4", "video/mp4", true)
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        // Rewinds the parcel, because reading from the write position would find no data.
        parcel.setDataPosition(0)
        assertEquals(item, IntroductionItem.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
