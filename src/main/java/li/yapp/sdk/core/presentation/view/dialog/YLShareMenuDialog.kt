package li.yapp.sdk.core.presentation.view.dialog

import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import li.yapp.sdk.R
import li.yapp.sdk.databinding.CellShareMenuBinding
import li.yapp.sdk.model.YLShareItem
import li.yapp.sdk.support.YLGlideSupport

/**
 * A bottom sheet that offers to share an item with another app (its image, or else its text and
 * URL) or to save its image to the photo library, after which the user may set it as wallpaper.
 * The listener is told of every choice with the item's URL.
 */
class YLShareMenuDialog : Hilt_YLShareMenuDialog() {
    /** Told of each chosen entry: the item's URL (primary, else secondary, else image) and the title. */
    interface OnShareItemClickListener {
        fun onItemClick(url: String, title: String)
    }

    @JvmField
    var isImageShare: Boolean = false

    @JvmField
    var imageUrl: String = ""

    @JvmField
    var primaryUrl: String = ""

    @JvmField
    var secondaryUrl: String = ""

    /** The text shared with the URL: the item's title. */
    @JvmField
    var shareText: String = ""

    @JvmField
    var shareMenuItemList: ArrayList<YLShareItem> = ArrayList()

    /** True while a share or save is under way; taps are ignored meanwhile. */
    @JvmField
    var isSharing: Boolean = false

    /** True while the image is being written to the photo library. */
    @JvmField
    var isSavingImage: Boolean = false

    /** True from show until the dialog is dismissed. */
    @JvmField
    var isShowing: Boolean = false

    @JvmField
    var onShareItemClickListener: OnShareItemClickListener? = null

    fun setListener(listener: OnShareItemClickListener?) {
        onShareItemClickListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = requireArguments()
        isImageShare = args.getBoolean(ARG_IS_IMAGE_SHARE)
        shareText = args.getString(ARG_TITLE).orEmpty()
        imageUrl = args.getString(ARG_IMAGE_URL).orEmpty()
        primaryUrl = args.getString(ARG_PRIMARY_URL).orEmpty()
        secondaryUrl = args.getString(ARG_SECONDARY_URL).orEmpty()
        shareMenuItemList = ArrayList<YLShareItem>().apply {
            add(YLShareItem(getString(R.string.share_menu_other_app)))
            // Saving needs an image.
            if (isImageShare && imageUrl.isNotEmpty()) add(YLShareItem(getString(R.string.share_menu_camera)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(inflater.context).apply {
            adapter = ShareMenuAdapter()
            setOnItemClickListener { _, _, position, _ -> onShareItemClick(position) }
        }

    override fun onResume() {
        super.onResume()
        // Back from the chooser or the save: taps count again.
        if (!isSavingImage) isSharing = false
    }

    override fun show(manager: FragmentManager, tag: String?) {
        isShowing = true
        super.show(manager, tag)
    }

    override fun onDismiss(dialog: DialogInterface) {
        isShowing = false
        super.onDismiss(dialog)
    }

    /** The shared text: the title and the item's URL (primary, else secondary), one a line. */
    fun buildShareText(): String =
        listOf(shareText, primaryUrl.ifEmpty { secondaryUrl }).filter { it.isNotEmpty() }.joinToString("\n")

    private fun onShareItemClick(position: Int) {
        val activity = activity ?: return
        val title = shareMenuItemList[position].title
        if (isSharing) return
        if (title == activity.getString(R.string.share_menu_other_app)) {
            if (isImageShare && imageUrl.isNotEmpty()) {
                isSharing = true
                share(activity)
            } else if (shareText.isNotEmpty()) {
                isSharing = true
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, buildShareText())
                activity.startActivity(Intent.createChooser(intent, activity.getText(R.string.share_menu_title)))
            }
        } else if (title == activity.getString(R.string.share_menu_camera)) {
            isSharing = true
            save(activity)
        }
        onShareItemClickListener?.onItemClick(primaryUrl.ifEmpty { secondaryUrl.ifEmpty { imageUrl } }, title)
    }

    /**
     * Loads the image and hands it, with the text, to the app the user picks. The Glide targets of
     * share and save are the Java classes under their compiled names, which the share menu's
     * merged item click (app.ui.ItemClickHandler) also creates.
     */
    private fun share(activity: FragmentActivity) {
        YLGlideSupport.with(activity).load(imageUrl, `YLShareMenuDialog$share$1`(activity, this))
    }

    /** Loads the image, saves it to the photo library and offers to set it as wallpaper. */
    private fun save(activity: FragmentActivity) {
        YLGlideSupport.with(activity).load(imageUrl, `YLShareMenuDialog$save$1`(activity, this))
    }

    /** Writes bitmap as a JPEG (quality 100) into the photo library; its uri, or null on failure. */
    fun insertImage(context: Context, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) put(MediaStore.Images.Media.IS_PENDING, 1)
        }
        val resolver = context.contentResolver
        val uri = runCatching { resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) }.getOrNull() ?: return null
        runCatching {
            resolver.openOutputStream(uri, "w")?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        }.onFailure {
            resolver.delete(uri, null, null)
            return null
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
        }
        return uri
    }

    /** Tells that the image was saved and offers to set it (at uri) as wallpaper. */
    private fun showWallPaperAlert(context: Context, uri: String) {
        AlertDialog.Builder(context)
            .setMessage(R.string.share_menu_wallpaper_alert_message)
            .setPositiveButton(R.string.share_menu_wallpaper_alert_set) { _, _ ->
                val intent = Intent(Intent.ACTION_ATTACH_DATA)
                    .setDataAndType(Uri.parse(uri), "image/jpeg")
                    .putExtra("mimeType", "image/jpeg")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(intent, context.getText(R.string.share_menu_wallpaper_alert_set)))
            }
            .setNegativeButton(R.string.share_menu_wallpaper_alert_close, null)
            .show()
    }

    private inner class ShareMenuAdapter : BaseAdapter() {
        override fun getCount(): Int = shareMenuItemList.size

        override fun getItem(position: Int): Any = shareMenuItemList[position]

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val binding = convertView?.let { CellShareMenuBinding.bind(it) }
                ?: CellShareMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            binding.shareMenuText.text = shareMenuItemList[position].title
            return binding.root
        }
    }

    companion object {
        private const val ARG_IS_IMAGE_SHARE = "isImageShare"
        private const val ARG_TITLE = "title"
        private const val ARG_ID = "id"
        private const val ARG_IMAGE_URL = "imageUrl"
        private const val ARG_PRIMARY_URL = "primaryUrl"
        private const val ARG_SECONDARY_URL = "secondaryUrl"

        /**
         * A menu for the item with the given title and id. isImageShare shares (and offers to save)
         * the image at imageUrl; otherwise the title and URL are shared as text.
         */
        fun newInstance(
            isImageShare: Boolean,
            title: String?,
            id: String?,
            imageUrl: String,
            primaryUrl: String,
            secondaryUrl: String,
        ): YLShareMenuDialog = YLShareMenuDialog().apply {
            arguments = bundleOf(
                ARG_IS_IMAGE_SHARE to isImageShare,
                ARG_TITLE to title,
                ARG_ID to id,
                ARG_IMAGE_URL to imageUrl,
                ARG_PRIMARY_URL to primaryUrl,
                ARG_SECONDARY_URL to secondaryUrl,
            )
        }

        @JvmStatic
        @JvmName("_access\$showWallPaperAlert")
        fun accessShowWallPaperAlert(dialog: YLShareMenuDialog, context: Context, uri: String) {
            dialog.showWallPaperAlert(context, uri)
        }
    }
}
