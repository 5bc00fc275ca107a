/*
 * Checks that selectedIconUrl inserts "-selected" before a final lowercase ".png". A URL where
 * ".png" is not at the end, or is in upper case, comes back unchanged.
 */
package li.yapp.sdk.core.presentation.view.model

import org.junit.Assert.assertEquals
import org.junit.Test

class TabIconBluePrintTest {
    @Test
    fun selectedIconUrlRewritesOnlyATrailingPng() {
        assertEquals("https://x.test/tab-selected.png", TabIconBluePrint(0, "https://x.test/tab.png").selectedIconUrl)
        assertEquals("https://x.test/tab.png.jpg", TabIconBluePrint(0, "https://x.test/tab.png.jpg").selectedIconUrl)
        assertEquals("https://x.test/tab.PNG", TabIconBluePrint(0, "https://x.test/tab.PNG").selectedIconUrl)
    }
}
