/*
 * Shows a video feed as a list. The view model, built by hand from the injected service, loads the
 * feed at the URL argument. The view collects the contents, the loading flag and the error into
 * the adapter, the progress bar and the snackbar. Injection happens in the Hilt base class on
 * attach, so ylService is set before viewModel is first read in onCreate.
 */
package li.yapp.sdk.features.video.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.video.VideoListAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.video.data.YLVideoRemoteDataSource
import li.yapp.sdk.features.video.data.YLVideoRepository
import li.yapp.sdk.features.video.domain.usecase.YLVideoUseCase
import li.yapp.sdk.features.video.presentation.viewmodel.YLVideoViewModel
import li.yapp.sdk.model.api.YLService
import javax.inject.Inject

/**
 * 動画一覧. A tap on a video plays it (VideoContentClickHandler): youtube.com videos by the
 * feed's play type, other links through the router.
 */
@AndroidEntryPoint
class YLVideoFragment : Hilt_YLVideoFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var ylService: YLService

    /**
     * The factory is used only when the store has no view model yet, so a recreated fragment gets
     * the existing one with its loaded data.
     */
    val viewModel: YLVideoViewModel by viewModels {
        YLVideoViewModel.Factory(YLVideoUseCase(YLVideoRepository(YLVideoRemoteDataSource(ylService))))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty url marks a view model made just now. For example, after the process is
        // restored, savedInstanceState is non-null but the view model is fresh.
        val isNewViewModel = viewModel.url.isNullOrEmpty()
        viewModel.url = arguments?.getString(ARGS_URL).orEmpty()
        // Loads on first creation or for a fresh view model; a configuration change that keeps the
        // view model reuses its data without a new request.
        if (savedInstanceState == null || isNewViewModel) viewModel.reloadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_video, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = VideoListAdapter(VideoContentClickHandler(this, view))
        view.findViewById<RecyclerView>(R.id.video_list)?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }
        val progress = view.findViewById<ProgressBar>(R.id.video_progress)
        // Each collector runs in the view's lifecycle scope, so it ends with the view and starts
        // again with the next one.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.contents.collect { adapter.contents = it } }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { progress?.visibility = if (it) View.VISIBLE else View.GONE }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // A successful load sends null, which hides the snackbar; a failure sends an error
            // kind, which shows it.
            viewModel.reloadDataError.collect { errorType ->
                if (errorType == null) hideReloadDataErrorSnackbar() else showReloadDataErrorSnackbar(errorType)
            }
        }
    }

    /**
     * Overrides the base fragment's reload hook, so any reload it triggers requests the feed
     * again.
     */
    override fun reloadData() {
        viewModel.reloadData()
    }

    /**
     * Does nothing while the fragment has no activity.
     */
    fun sendScreenTrackingForVideoPlay(title: String, videoId: String) {
        activity?.let { AnalyticsManager.sendScreenTrackingForVideoPlay(it, title, videoId) }
    }

    companion object {
        const val ARGS_URL = "url"

        /**
         * The URL goes into the arguments so that it survives recreation; onCreate reads it back
         * under ARGS_URL.
         */
        @JvmStatic
        fun newInstance(url: String): YLVideoFragment =
            YLVideoFragment().apply { arguments = Bundle().apply { putString(ARGS_URL, url) } }
    }
}
