/*
 * The session is built once both the view model's image list and the base class's AR-ready signal
 * are present, whichever arrives second. configureSession loads each entry's bitmap off the main
 * thread, registers the bitmaps in an AugmentedImageDatabase, starts the session and then polls it
 * while that session is still the one held in the session field. A tracked image goes to
 * onImageTracked, which opens the matching entry's link. The lifecycle callbacks pause, resume and
 * close whatever session the field holds.
 */
package li.yapp.sdk.features.ar.presentation.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.ui.callbacks.FragmentInvoker
import com.google.ar.core.AugmentedImage
import com.google.ar.core.AugmentedImageDatabase
import com.google.ar.core.Config
import com.google.ar.core.Session
import com.google.ar.core.TrackingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel
import li.yapp.sdk.support.YLGlideSupport

/**
 * The augmented-image AR screen: loads the images of the request URL (argument
 * BUNDLE_REQUEST_URL) and, once the camera may be used, builds an ARCore session that looks for
 * them; an image it finds opens its entry's link.
 */
class YLARCoreAugmentedImageFragment : Hilt_YLARCoreAugmentedImageFragment() {

    private val requestUrl: String by lazy { FragmentInvoker(this, 0).invoke() as String }

    private val viewModel: YLARCoreAugmentedImageViewModel by viewModels(extrasProducer = { FragmentInvoker(this, 2).invoke() as CreationExtras })

    private var session: Session? = null
    /**
     * Set on the first onArReady and never cleared, so any later non-null image list rebuilds the
     * session through the observer.
     */
    private var arReady = false
    /**
     * Title of the last image that opened a link; it keeps every following frame of the same image
     * from opening the link again.
     */
    private var trackedName: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A list that arrives before AR is ready is only stored; onArReady picks it up from
        // images.value.
        viewModel.images.observe(viewLifecycleOwner) { if (it != null && arReady) configureSession() }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorType.collect { showErrorWithErrorType(it, R.string.common_message_no_data_found_error) }
        }
    }

    override fun onArReady() {
        arReady = true
        // The base class calls onArReady on every resume, so the session == null check keeps a
        // running session from being rebuilt.
        if (viewModel.images.value != null && session == null) configureSession()
    }

    /** Builds the AR session with a database of the loaded images and starts it. */
    fun configureSession() {
        // A null list means nothing has loaded yet, and the call does nothing.
        val images = viewModel.images.value ?: return
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            val bitmaps = withContext(Dispatchers.IO) {
                // An entry whose bitmap load throws is left out by runCatching and mapNotNull, so
                // the database may hold fewer images than the list.
                images.mapNotNull { entry ->
                    runCatching { entry.title to YLGlideSupport.with(context).getBitmap(entry.content?.src ?: "") }.getOrNull()
                }
            }
            // The database needs the session, and the config needs both, so they must be built in
            // this order before configure and resume.
            val newSession = Session(context)
            val database = AugmentedImageDatabase(newSession)
            bitmaps.forEach { (name, bitmap) -> database.addImage(name, bitmap) }
            val config = Config(newSession)
            config.augmentedImageDatabase = database
            newSession.configure(config)
            newSession.resume()
            // The old session is closed only after the new one is running. Replacing the field
            // also ends the old polling loop, because its identity check now fails.
            session?.close()
            session = newSession
            Log.d(TAG, "[configureSession] images=${bitmaps.size}")
            // Stops when onDestroy clears the field or a later configureSession replaces it; the
            // coroutine is also cancelled with the view lifecycle.
            while (session === newSession) {
                // While the fragment isn't resumed the session is paused, so update is skipped but
                // the loop keeps waiting.
                if (isResumed) {
                    // Per frame, only the first image in TRACKING state counts.
                    newSession.update().getUpdatedTrackables(AugmentedImage::class.java)
                        .firstOrNull { it.trackingState == TrackingState.TRACKING }
                        ?.let { onImageTracked(it.name) }
                }
                // 33 ms gives about 30 polls per second.
                delay(FRAME_MILLIS)
            }
        }
    }

    /** An image is in view: its entry's link opens, once until another image is. */
    private fun onImageTracked(name: String) {
        if (name == trackedName) return
        trackedName = name
        // The image title is the database name from configureSession, so it finds the entry again;
        // only the entry's first link is used.
        val href = viewModel.images.value?.firstOrNull { it.title == name }?.link?.firstOrNull()?.href
        if (!href.isNullOrEmpty()) YLRouter.redirectToUrl(this, href)
    }

    fun showErrorWithErrorType(errorType: ErrorType, messageRes: Int) {
        // Without a view (before creation or after destruction) no snackbar is shown.
        val view = view ?: return
        activity?.makeErrorMessageSnackbar(view, errorType, messageRes)?.show()
    }

    override fun onResume() {
        super.onResume()
        session?.resume()
    }

    override fun onPause() {
        super.onPause()
        session?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        session?.close()
        session = null
    }

    companion object {
        @JvmField
        val TAG: String = YLARCoreAugmentedImageFragment::class.java.simpleName

        const val BUNDLE_REQUEST_URL = "BUNDLE_REQUEST_URL"
        private const val FRAME_MILLIS = 33L

        @JvmStatic
        @JvmName("_access\$getRequestUrl")
        fun accessGetRequestUrl(fragment: YLARCoreAugmentedImageFragment): String = fragment.requestUrl
    }
}
