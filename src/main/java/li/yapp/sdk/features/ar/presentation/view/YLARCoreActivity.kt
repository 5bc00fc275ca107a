/*
 * Creates the AR fragment on a fresh start only, copying the launching intent's request URL into
 * its arguments and placing it over the activity's whole content area, so no layout file is
 * needed.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

/**
 * The AR screen's host: shows YLARCoreAugmentedImageFragment for the request URL given in the
 * extra BUNDLE_REQUEST_URL.
 */
@AndroidEntryPoint
class YLARCoreActivity : Hilt_YLARCoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the existing fragment, so adding one
        // here would stack a second copy.
        if (savedInstanceState != null) return
        val fragment = YLARCoreAugmentedImageFragment().apply {
            arguments = bundleOf(
                YLARCoreAugmentedImageFragment.BUNDLE_REQUEST_URL to intent.getStringExtra(YLARCoreAugmentedImageFragment.BUNDLE_REQUEST_URL)
            )
        }
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
