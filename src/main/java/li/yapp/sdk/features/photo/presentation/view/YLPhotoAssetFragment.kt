/*
 * Pages through an album's photos with a ViewPager2 whose adapter reads the fragment's own cells
 * list. The cells LiveData replaces that list, refreshes the pager, jumps once to the start index
 * and fills the caption. Each page change then refreshes the caption and the share button for the
 * visible photo. Error and reload-error LiveData drive the error view and a snackbar. All
 * observers use the view lifecycle.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.hideErrorView
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import li.yapp.sdk.model.gson.YLLink
import photo.PhotoAssetClickListener
import photo.PhotoAssetLambda
import photo.PhotoFragmentBackAction

/**
 * The photos of one album, one page each, starting at the "index" argument (else the link's
 * #fragment). Tapping a photo shows or hides the bar with the caption, back and share buttons.
 */
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment() {
    /**
     * This falls back to an empty YLLink when there is no tabbar entry or the entry has no link.
     */
    val tabbarLink: YLLink
        get() = tabbarEntry?.link?.firstOrNull() ?: YLLink()

    private val viewModel: YLPhotoDetailViewModel by viewModels(extrasProducer = { PhotoAssetLambda(this, 2).invoke() as CreationExtras })

    /** True while the bar over the photo is hidden. */
    @JvmField
    var isToggled: Boolean = false

    private var pager: ViewPager2? = null
    private var overlay: View? = null
    /**
     * The start index is read once when the view is created and cleared after it is first applied.
     */
    private var startIndex: Int? = null
    /**
     * PageAdapter reads this list directly, so it must be replaced before the adapter is notified.
     */
    private var cells: List<YLPhotoDetailCell> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_asset, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startIndex = PhotoAssetLambda(this, 1).invoke() as Int
        overlay = view.requireViewById(R.id.photo_asset_overlay)
        view.requireViewById<View>(R.id.photo_asset_back_button).setOnClickListener { PhotoFragmentBackAction(this).invoke() }
        pager = view.requireViewById<ViewPager2>(R.id.photo_asset_pager).also {
            it.adapter = PageAdapter()
            // Each page change rebinds the caption and the share button to the photo on that page.
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    showItemData(cells.getOrNull(position))
                }
            })
        }
        // The whole list is replaced, so the adapter is told that all of its data changed.
        viewModel.cells.observe(viewLifecycleOwner) { list ->
            cells = list
            pager?.adapter?.notifyDataSetChanged()
            // startIndex is cleared before it is used, so later reloads keep the page the user is
            // on instead of jumping back.
            startIndex?.let { index ->
                startIndex = null
                // The index is clamped to the list bounds. For example, index 7 with 5 photos goes
                // to 4, and an empty list gives 0. Passing false jumps to the page without a
                // scroll animation.
                pager?.setCurrentItem(index.coerceIn(0, (list.size - 1).coerceAtLeast(0)), false)
            }
            // On an empty list getOrNull gives null, which clears the caption.
            showItemData(cells.getOrNull(pager?.currentItem ?: 0))
        }
        viewModel.errorScreen.observe(viewLifecycleOwner) { errorType ->
            if (errorType == null) {
                hideErrorView()
            } else {
                // The retry action reloads the data. The other action leaves the screen.
                showErrorView(errorType, ErrorActionType.fromErrorType(errorType, { reloadData() }, { PhotoFragmentBackAction(this).invoke() }))
            }
        }
        // A null value shows nothing. Otherwise a snackbar offers an action.
        viewModel.reloadError.observe(viewLifecycleOwner) { errorType ->
            errorType?.let { showReloadDataErrorSnackbar(it) { PhotoAssetLambda(this, 0).invoke() } }
        }
    }

    /**
     * The error view is hidden first so the screen does not keep an old error while reloading.
     */
    override fun reloadData() {
        hideErrorView()
        viewModel.reloadData()
    }

    /** Hides the bar over the photo when toggled, shows it otherwise. */
    fun applyToggledState(isToggled: Boolean) {
        // GONE also removes the bar from the layout, so the photo is laid out without it.
        overlay?.visibility = if (isToggled) View.GONE else View.VISIBLE
    }

    private fun showItemData(cell: YLPhotoDetailCell?) {
        // After the view is destroyed there is nothing to bind.
        val view = view ?: return
        view.requireViewById<TextView>(R.id.photo_asset_title).text = cell?.title ?: ""
        // The listener is set again on every page change, so the share button always uses the
        // current photo. With no photo, it passes an empty image address.
        view.requireViewById<View>(R.id.photo_asset_share_button).setOnClickListener {
            // The share menu offers the photo itself; the album link is its address.
            val dialog = YLShareMenuDialog.newInstance(true, cell?.title, cell?.id, cell?.imageUrl ?: "", tabbarLink.href, "")
            dialog.setListener(`YLPhotoAssetFragment$showItemData$1$1`(this))
            dialog.show(childFragmentManager, "SHARE_MENU_DIALOG_TAG")
        }
    }

    /** Records that the photo at url was shared. */
    fun sendShareEvent(url: String) {
        // If dataHubProxy is null, no event is sent. The launch is tied to the fragment's
        // lifecycle.
        lifecycleScope.launch { AnalyticsManager.dataHubProxy?.sendEvent("photo", "share", url) }
    }

    /**
     * Each page's image comes from cells at bind time, so notifyDataSetChanged is needed after
     * cells is replaced.
     */
    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = cells.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_photo_asset, parent, false)
            // The first tap hides the bar, the next one shows it again.
            view.setOnClickListener(PhotoAssetClickListener(this@YLPhotoAssetFragment, 1))
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView.requireViewById<ImageView>(R.id.photo_image)
            // Glide.with(image) ties the load to the image view, so a recycled view gets the new
            // photo.
            Glide.with(image).load(cells[position].imageUrl).into(image)
        }
    }

    companion object {
        /**
         * YLPhotoDetailFragment stores the tapped grid position under this key.
         */
        const val ARGUMENT_INDEX = "index"

        /**
         * This lets code outside the class read the private viewModel under the name
         * _access$getViewModel.
         */
        @JvmStatic
        @JvmName("_access\$getViewModel")
        fun accessGetViewModel(fragment: YLPhotoAssetFragment): YLPhotoDetailViewModel = fragment.viewModel
    }
}
