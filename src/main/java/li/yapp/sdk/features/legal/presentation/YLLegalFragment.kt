/*
 * Inflates fragment_legal and draws what LegalViewModel's status says: the progress bar, a loaded
 * page's logo, entries and rights text, or the shared error view. onViewCreated starts two
 * coroutines tied to the view's lifetime, through LegalStatusLauncher and CacheErrorLauncher. It
 * then asks for a load unless the retained view model already holds a loaded page. The page
 * address is the first link of tabbarEntry.
 */
package li.yapp.sdk.features.legal.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.legal.domain.entity.LegalData
import ui.listeners.CacheErrorLauncher
import ui.listeners.LegalFragmentCallback
import ui.listeners.LegalStatusLauncher

/**
 * 規約画面: the logo, the legal entries (each opens its link) and the rights text of the tab's
 * address.
 */
@AndroidEntryPoint
class YLLegalFragment : Hilt_YLLegalFragment() {
    /**
     * Scoped to this fragment, so the status and the last page outlive a recreated view.
     */
    val viewModel: LegalViewModel by viewModels()

    /**
     * Read on each reload, so it follows the current tabbarEntry.
     */
    private val url: String
        get() = tabbarEntry?.link?.firstOrNull()?.href.orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_legal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These run in the view's lifecycle scope, so they stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LegalStatusLauncher(this@YLLegalFragment).launch() }
        viewLifecycleOwner.lifecycleScope.launch { CacheErrorLauncher(this@YLLegalFragment).launch() }
        // After recreation a Loaded status is reused without a new request. A Loading or Error
        // status starts a load.
        if (viewModel.status.value !is LegalViewModel.Status.Loaded) reloadData()
    }

    override fun reloadData() {
        viewModel.loadData(url)
    }

    fun showLoading() {
        // Does nothing if no view exists at the time of the call.
        val view = view ?: return
        view.requireViewById<ProgressBar>(R.id.legal_progress).visibility = View.VISIBLE
    }

    fun showLegalData(data: LegalData) {
        val view = view ?: return
        // Clears an earlier error screen before the page is drawn.
        hideErrorView()
        view.requireViewById<ProgressBar>(R.id.legal_progress).visibility = View.GONE
        view.requireViewById<ImageView>(R.id.legal_logo).run {
            // An empty logo address hides the image rather than loading nothing into it.
            visibility = if (data.logo.isEmpty()) View.GONE else View.VISIBLE
            if (data.logo.isNotEmpty()) load(data.logo)
        }
        val entries = view.requireViewById<LinearLayout>(R.id.legal_entries)
        // Rows are rebuilt from scratch, so a second Loaded does not add duplicates.
        entries.removeAllViews()
        data.entry.forEach { entry ->
            val href = entry.link.firstOrNull()?.href.orEmpty()
            // Inflated against the container for its layout params but not attached here; it is
            // added after it is set up.
            val row = layoutInflater.inflate(R.layout.cell_legal_entry, entries, false) as TextView
            row.text = entry.title
            // An entry without a link stays plain text with no click handler.
            if (href.isNotEmpty()) {
                // ACTION_VIEW lets the system choose an app to open the address.
                row.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(href))) }
            }
            entries.addView(row)
        }
        view.requireViewById<TextView>(R.id.legal_rights).text = data.rights
    }

    fun showError(errorType: ErrorType) {
        val view = view ?: return
        view.requireViewById<ProgressBar>(R.id.legal_progress).visibility = View.GONE
        // Two LegalFragmentCallback objects, with indexes 0 and 1, are handed to
        // ErrorActionType.fromErrorType to build the error view's actions.
        showErrorView(errorType, ErrorActionType.fromErrorType(errorType, LegalFragmentCallback(this, 0), LegalFragmentCallback(this, 1)))
    }

    companion object {
        const val TAG = "YLLegalFragment"
    }
}
