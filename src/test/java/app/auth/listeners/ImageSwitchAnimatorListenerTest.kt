/*
 * Drives the auth screen's animator listeners by hand, each frame being a ValueAnimator with a
 * fixed value. ImageSwitchAnimatorListener writes each progress to the image at the activity's
 * index; the first frame past half moves the activity's and GLSupport's index from 2 to 3 and sets
 * image 0's progress to 0. BlurSigmaAnimatorListener takes float values into GLSupport.blurSigma.
 */
package app.auth.listeners

import android.animation.ValueAnimator
import android.graphics.Bitmap
import li.yapp.sdk.features.auth.presentation.view.YLAuthActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class ImageSwitchAnimatorListenerTest {
    private val glSupport = YLAuthActivity.GLSupport

    /**
     * The overridden getter hands the listener exactly the value given, with no running animation.
     */
    private fun frame(value: Any) = object : ValueAnimator() {
        override fun getAnimatedValue(): Any = value
    }

    @Before
    fun setUp() {
        // GLSupport is shared, so it is reset and given three 1×1 bitmaps before each test.
        glSupport.reset()
        repeat(3) { glSupport.setImage(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)) }
    }

    @Test
    fun progressGoesToTheCurrentImageAndPastHalfTheIndexAdvancesOnceWhileTheSameImageKeepsItsProgress() {
        val activity = YLAuthActivity().apply { imageInfoIndex = 2 }
        val listener = ImageSwitchAnimatorListener(activity, Ref.BooleanRef(), 0)
        // Set beforehand so the reset to 0 at the switch can be seen.
        glSupport.imageInfo[0].progress = 0.9f

        listener.onAnimationUpdate(frame(0.4f))
        assertEquals(0.4f, glSupport.imageInfo[2].progress)
        assertEquals(2, activity.imageInfoIndex)

        // 0.6 is past half, so the index advances and image 0 is reset, while the progress still
        // goes to image 2.
        listener.onAnimationUpdate(frame(0.6f))
        assertEquals(0.6f, glSupport.imageInfo[2].progress)
        assertEquals(0f, glSupport.imageInfo[0].progress)
        assertEquals(3, activity.imageInfoIndex)
        assertEquals(3, glSupport.imageInfoIndex)

        // Still past half, but the index stays 3, so the switch happens only once per animation.
        listener.onAnimationUpdate(frame(0.8f))
        assertEquals(0.8f, glSupport.imageInfo[2].progress)
        assertEquals(0f, glSupport.imageInfo[0].progress)
        assertEquals(3, activity.imageInfoIndex)
    }

    @Test
    fun blurSigmaTakesFloatValuesAndIgnoresOthers() {
        val listener = BlurSigmaAnimatorListener(0)
        listener.onAnimationUpdate(frame(4f))
        // An Int is not taken, so blurSigma keeps the 4 from the frame before.
        listener.onAnimationUpdate(frame(7))
        assertEquals(4f, glSupport.blurSigma)
    }
}
