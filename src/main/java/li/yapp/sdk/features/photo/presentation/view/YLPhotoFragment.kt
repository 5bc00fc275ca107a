/*
 * Shows the albums of a photo tab in a two-column grid fed by YLPhotoViewModel's LiveData. The
 * title goes to the activity title, the cells go to the adapter, and errors go either to a full
 * error view or to a reload snackbar. Tapping an album replaces this fragment's parent container
 * with a YLPhotoDetailFragment. That fragment receives a Gson-serialised entry built by
 * entryArguments, and the transaction is put on the back stack.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoCell
import li.yapp.sdk.features.photo.presentation.view.adapter.CellPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoViewModel
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink
import photo.PhotoBackAction
import photo.PhotoLambda

/**
 * The photo tab: a grid of albums. Tapping an album opens its photos (YLPhotoDetailFragment).
 * The tab link's last path segment is the tab id.
 */
class YLPhotoFragment : Hilt_YLPhotoFragment() {
    /** The tab's link: the first link of the entry this screen was opened for. */
    val tabbarLink: YLLink
        get() = tabbarEntry?.link?.firstOrNull() ?: YLLink()

    /**
     * The view model is created lazily on first access, with extras produced by PhotoLambda(this,
     * 1); its result is cast to CreationExtras, so anything else makes the cast throw.
     */
    private val viewModel: YLPhotoViewModel by viewModels(extrasProducer = { PhotoLambda(this, 1).invoke() as CreationExtras })

    /**
     * Created once per fragment instance and attached to every new RecyclerView in onViewCreated,
     * so a recreated view reuses the same adapter and its current list.
     */
    private val adapter = CellPhotoAdapter { adapterOnClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the inflated layout has no photo_list.
        view.requireViewById<RecyclerView>(R.id.photo_list).also {
            it.layoutManager = GridLayoutManager(requireContext(), 2)
            it.adapter = adapter
        }
        // Observers are bound to viewLifecycleOwner, so they stop at onDestroyView; on recreation
        // LiveData redelivers the latest title, list and error at once.
        viewModel.title.observe(viewLifecycleOwner) { activity?.title = it }
        viewModel.cells.observe(viewLifecycleOwner) { adapter.submitList(it) }
        // A null value hides the error view; otherwise its retry action runs reloadData and its
        // back action runs PhotoBackAction.
        viewModel.errorScreen.observe(viewLifecycleOwner) { errorType ->
            if (errorType == null) {
                hideErrorView()
            } else {
                showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }, { PhotoBackAction(this).invoke() }))
            }
        }
        // A null reload error does nothing.
        viewModel.reloadError.observe(viewLifecycleOwner) { errorType ->
            errorType?.let { showReloadDataErrorSnackbar(it) { PhotoLambda(this, 0).invoke() } }
        }
    }

    /**
     * The error view is hidden first; if the new load fails again while no cells are shown,
     * errorScreen brings it back.
     */
    override fun reloadData() {
        hideErrorView()
        viewModel.reloadData()
    }

    private fun adapterOnClick(cell: YLPhotoCell) {
        // The container is the id of the view's parent; if the view is gone or its parent is not a
        // View, the tap is ignored.
        val containerId = (view?.parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction()
            .replace(containerId, YLPhotoDetailFragment().apply { arguments = entryArguments(cell.href, cell.title) })
            .addToBackStack(null)
            .commit()
    }

    companion object {
        private const val ARGUMENT_ENTRY = "entry"

        /** The arguments of a photo screen opened for href: an entry carrying that one link. */
        @JvmStatic
        fun entryArguments(href: String, title: String = ""): Bundle {
            // Only href is set on the link, and title defaults to "", so entryArguments("x")
            // stores an entry with an empty title.
            val entry = YLCommonEntry.makeFakeEntry(YLLink().apply { this.href = href })
            entry.title = title
            return bundleOf(ARGUMENT_ENTRY to Gson().toJson(entry))
        }

        /**
         * The JvmName gives Java callers a static `_access$adapterOnClick` route to the private
         * adapterOnClick.
         */
        @JvmStatic
        @JvmName("_access\$adapterOnClick")
        fun accessAdapterOnClick(fragment: YLPhotoFragment, cell: YLPhotoCell) {
            fragment.adapterOnClick(cell)
        }
    }
}
