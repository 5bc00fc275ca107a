/*
 * Checks that an IntroductionPermission written to a Parcel comes back through CREATOR equal to
 * the original.
 */
package li.yapp.sdk.features.introduction.domain.entity

import android.os.Parcel
import li.yapp.sdk.core.presentation.PermissionManager.Permission
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IntroductionPermissionTest {
    @Test
    fun permissionsSurviveParcelRoundTripInOrder() {
        // Two different permissions are used, so the list equality fails if the read reverses or
        // drops either of them.
        val item = IntroductionPermission(
            "https://example.test/welcome/carousel",
            listOf(Permission.ACCESS_COARSE_LOCATION, Permission.ACCESS_BACKGROUND_LOCATION),
        )
        val parcel = Parcel.obtain()
        item.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(item, IntroductionPermission.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
