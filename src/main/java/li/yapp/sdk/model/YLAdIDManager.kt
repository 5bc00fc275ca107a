package li.yapp.sdk.model

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.newrelic.agent.android.instrumentation.LogInstrumentation

/**
 * 広告ID.
 * Read once from Google Play services and kept; the read blocks, so it must not run on the main
 * thread. A user who limits ad tracking has none.
 */
class YLAdIDManager {

    @Volatile
    private var adId: String? = null

    @Volatile
    private var loaded = false

    fun getAdId(context: Context): String? {
        if (!loaded) {
            adId = try {
                AdvertisingIdClient.getAdvertisingIdInfo(context.applicationContext)
                    .takeUnless { it.isLimitAdTrackingEnabled }?.id
            } catch (e: Exception) {
                LogInstrumentation.w(TAG, "[getAdId] ${e.message}")
                null
            }
            loaded = true
        }
        return adId
    }

    companion object {
        private const val TAG = "YLAdIDManager"
    }
}
