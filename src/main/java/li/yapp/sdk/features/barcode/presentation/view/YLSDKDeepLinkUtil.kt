package li.yapp.sdk.features.barcode.presentation.view

import android.content.Intent
import android.net.Uri

/**
 * 読み取ったURLを開く: a landing intent that hands the URL to whatever app views it.
 */
object YLSDKDeepLinkUtil {

    @JvmStatic
    fun createLandingIntent(url: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
