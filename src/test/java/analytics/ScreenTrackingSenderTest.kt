/*
 * Checks which screen name ScreenTrackingSender records. The data hub proxy gets a DAO that only
 * collects inserted rows, so each sent event's JSON can be read back in send order. "Top" is kept,
 * while an empty or a null name falls back to the second argument, "Home", which is also the
 * screen_class.
 */
package analytics

import kotlinx.coroutines.runBlocking
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.analytics.ValvaniaDataHubProxy
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.database.ValvaniaAnalyticsData
import li.yapp.sdk.model.database.ValvaniaAnalyticsDataDao
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreenTrackingSenderTest {
    private val recorded = mutableListOf<ValvaniaAnalyticsData>()

    @After
    fun tearDown() {
        // The proxy is a static field of AnalyticsManager, so it is cleared to keep this test's
        // collecting DAO away from other tests.
        AnalyticsManager.dataHubProxy = null
    }

    @Test
    fun aMissingOrEmptyScreenNameIsSentAsTheDefaultName() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        AnalyticsManager.dataHubProxy = ValvaniaDataHubProxy(
            context,
            YLGsonUtil.gson(),
            YLDefaultManager(context),
            object : ValvaniaAnalyticsDataDao {
                // Keeps every row in the order inserted, so recorded[0] is the first send.
                override suspend fun insert(data: ValvaniaAnalyticsData) {
                    recorded += data
                }
            },
        )

        ScreenTrackingSender("Top", "Home").send()
        ScreenTrackingSender("", "Home").send()
        ScreenTrackingSender(null, "Home").send()

        assertEquals(
            listOf("Top", "Home", "Home"),
            recorded.map { JSONObject(it.json).getString("screen_name") },
        )
        assertEquals("Home", JSONObject(recorded[0].json).getString("screen_class"))
    }
}
