/*
 * Shows a book's PDF in a WebView. The address comes from the EXTRA_API_URL extra and is passed to
 * the view model's loadData. The view model answers through viewerUrl, which the WebView loads, or
 * through error, which raises a snackbar whose action calls loadData again with the same address.
 * Both flows are collected only while the activity is started.
 */
package li.yapp.sdk.features.ebook.presentation.view

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ActivityPdfReaderBinding
import li.yapp.sdk.features.ebook.presentation.viewmodel.PdfJsReaderViewModel

/**
 * pdf.js で本のPDFを表示する画面. Started with the book preview's address in the extra "api_url";
 * a failed load shows a snackbar whose action loads again.
 */
@AndroidEntryPoint
class YLPdfJsReaderActivity : Hilt_YLPdfJsReaderActivity() {
    val viewModel: PdfJsReaderViewModel by viewModels()

    lateinit var binding: ActivityPdfReaderBinding

    /**
     * An empty string when the extra is missing; the value is read from the intent on each access.
     */
    val apiUrl: String
        get() = intent.getStringExtra(EXTRA_API_URL).orEmpty()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdfReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // JavaScript is turned on for the viewer page and file access lets the WebView open file
        // URLs; both are set before any loadUrl call below.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            allowFileAccess = true
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped, so the WebView keeps its last page until a new address
                // arrives.
                launch { viewModel.viewerUrl.collect { url -> url?.let { binding.webView.loadUrl(it) } } }
                launch {
                    viewModel.error.collect { error ->
                        error ?: return@collect
                        // LENGTH_INDEFINITE keeps the message visible until its action or another
                        // snackbar dismisses it.
                        Snackbar.make(binding.root, error.getMessage(this@YLPdfJsReaderActivity), Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ebook_reload) { viewModel.loadData(apiUrl) }
                            .show()
                    }
                }
            }
        }
        // Only the first creation starts a load; after a recreation the view model survives and
        // its flows are collected again instead.
        if (savedInstanceState == null) viewModel.loadData(apiUrl)
    }

    companion object {
        const val EXTRA_API_URL = "api_url"
    }
}
