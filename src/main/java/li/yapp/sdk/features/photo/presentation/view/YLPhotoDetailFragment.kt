/*
 * Shows an album's photos as a three-column grid fed by YLPhotoDetailViewModel LiveData, observed
 * with the view lifecycle. The title goes to the activity, cells go to the adapter, and error
 * states go to an error view or a snackbar. A tap replaces this fragment in its container with
 * YLPhotoAssetFragment, opened at the tapped index and added to the back stack.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import photo.PhotoDetailBackAction
import photo.PhotoDetailLambda

/**
 * The photos of one album as a grid. The tab link's last path segment is the tab id and its "id"
 * query the album id. Tapping a photo opens the pager (YLPhotoAssetFragment) at that photo.
 */
class YLPhotoDetailFragment : Hilt_YLPhotoDetailFragment() {
    val tabbarLink: YLLink
        get() = tabbarEntry?.link?.firstOrNull() ?: YLLink()

    private val viewModel: YLPhotoDetailViewModel by viewModels(extrasProducer = { PhotoDetailLambda(this, 1).invoke() as CreationExtras })

    /**
     * The adapter belongs to the fragment, not the view, so it is kept when the view is recreated.
     * Taps are forwarded to adapterOnClick.
     */
    private val adapter = GridPhotoAdapter { cell, index -> adapterOnClick(cell, index) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_detail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.requireViewById<RecyclerView>(R.id.photo_list).also {
            // The grid has three columns, so, for example, 7 photos fill three rows with one photo
            // in the last.
            it.layoutManager = GridLayoutManager(requireContext(), 3)
            it.adapter = adapter
        }
        viewModel.title.observe(viewLifecycleOwner) { activity?.title = it }
        // submitList hands the new list to the adapter, which works out the changes itself.
        viewModel.cells.observe(viewLifecycleOwner) { adapter.submitList(it) }
        viewModel.errorScreen.observe(viewLifecycleOwner) { errorType ->
            if (errorType == null) {
                hideErrorView()
            } else {
                // The retry action reloads the data. The other action leaves the screen.
                showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }, { PhotoDetailBackAction(this).invoke() }))
            }
        }
        // A null value shows nothing. Otherwise a snackbar offers an action.
        viewModel.reloadError.observe(viewLifecycleOwner) { errorType ->
            errorType?.let { showReloadDataErrorSnackbar(it) { PhotoDetailLambda(this, 0).invoke() } }
        }
    }

    /**
     * The error view is hidden before the view model starts loading again.
     */
    override fun reloadData() {
        hideErrorView()
        viewModel.reloadData()
    }

    private fun adapterOnClick(cell: YLPhotoDetailCell, index: Int) {
        // The pager goes into the same container as this fragment. Without a view or a View
        // parent, the tap is ignored.
        val containerId = (view?.parent as? View)?.id ?: return
        // The pager gets the same tab link and the photo's title, plus the tapped position that it
        // uses as its start page.
        val arguments = YLPhotoFragment.entryArguments(tabbarLink.href, cell.title).apply { putInt(YLPhotoAssetFragment.ARGUMENT_INDEX, index) }
        // addToBackStack lets back return to this grid.
        parentFragmentManager.beginTransaction()
            .replace(containerId, YLPhotoAssetFragment().apply { this.arguments = arguments })
            .addToBackStack(null)
            .commit()
    }

    companion object {
        @JvmStatic
        @JvmName("_access\$adapterOnClick")
        fun accessAdapterOnClick(fragment: YLPhotoDetailFragment, cell: YLPhotoDetailCell, index: Int) {
            // This lets code outside the class call the private adapterOnClick under the name
            // _access$adapterOnClick.
            fragment.adapterOnClick(cell, index)
        }
    }
}
