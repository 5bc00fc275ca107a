package li.yapp.sdk.core.presentation

import android.content.Context
import androidx.core.content.edit
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.ActivationRepository
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import okhttp3.OkHttpClient

/**
 * アクティベーション (アプリの設定をサーバーから取り直す) の管理.
 * The activation code in use is kept on the device; the HTTP client sends it with each request.
 */
class ActivationManager(
    context: Context,
    private val activationRepository: ActivationRepository,
    private val appLaunchInfoRepository: AppLaunchInfoRepository,
    private val defaultManager: YLDefaultManager,
    private val okHttpClient: Lazy<OkHttpClient>,
    private val billingManager: BillingManager,
) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val defaultActivationCode = context.getString(R.string.activation_code)

    /**
     * The code last activated with; the app's own code (string resource activation_code) until
     * another one is activated.
     */
    var activationCode: String
        get() = preferences.getString(KEY_ACTIVATION_CODE, null) ?: defaultActivationCode
        private set(value) = preferences.edit { putString(KEY_ACTIVATION_CODE, value) }

    /**
     * Activates with code: the cached responses of the old code are dropped and the activation is
     * fetched again. False when the fetch fails, or when the app's subscription is not bought (the
     * stored settings then go back to their defaults).
     */
    suspend fun activate(code: String): Boolean {
        activationCode = code
        withContext(Dispatchers.IO) {
            okHttpClient.get().cache?.evictAll()
        }
        if (activationRepository.fetchNewData().isFailure) {
            return false
        }
        val needsReset = billingManager.needsDefaultResetIfNotPurchased(null).getOrElse { return false }
        if (needsReset) {
            defaultManager.reset()
            preferences.edit { remove(KEY_ACTIVATION_CODE) }
            return false
        }
        return true
    }

    /** The other apps this app may open, from the activation. */
    suspend fun getAppLaunchInfoList(): List<AppLaunchInfo> = appLaunchInfoRepository.getAppLaunchInfoList()

    companion object {
        private const val PREFERENCES_NAME = "yl_activation"
        private const val KEY_ACTIVATION_CODE = "activation_code"
    }
}
