package li.yapp.sdk.features.photoframe.presentation.view

import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R

/**
 * The full-screen host of the photo frame screen. The "entry" extra (the tab entry as JSON) is
 * handed to the fragment as its entry argument.
 */
@AndroidEntryPoint
class YLPhotoFrameActivity : Hilt_YLPhotoFrameActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.photo_frame_container }
        setContentView(container)
        if (savedInstanceState == null) {
            val fragment = YLPhotoFrameFragment().apply {
                arguments = bundleOf(EXTRA_ENTRY to intent.getStringExtra(EXTRA_ENTRY))
            }
            supportFragmentManager.beginTransaction().replace(R.id.photo_frame_container, fragment, YLPhotoFrameFragment.TAG).commit()
        }
    }

    companion object {
        const val EXTRA_ENTRY = "entry"
    }
}
