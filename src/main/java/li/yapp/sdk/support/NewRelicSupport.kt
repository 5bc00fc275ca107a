package li.yapp.sdk.support

import android.app.Application
import com.newrelic.agent.android.NewRelic
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager

/**
 * New Relic (crash and performance reports).
 */
class NewRelicSupport(private val defaultManager: YLDefaultManager) {

    /**
     * Starts the agent with the app's token (string resource new_relic_application_token); an app
     * without a token doesn't report. Reports carry the external member ID when there is one.
     */
    fun setup(application: Application) {
        val token = application.getString(R.string.new_relic_application_token)
        if (token.isEmpty() || NewRelic.isStarted()) {
            return
        }
        NewRelic.withApplicationToken(token).start(application)
        updateUserId()
    }

    /** Reports from now on carry the current external member ID. */
    fun updateUserId() {
        defaultManager.externalMemberId?.let { NewRelic.setUserId(it) }
    }
}
