/*
 * Shows one page of the product detail pager as a plain text view holding the product's title. The
 * product arrives as a JSON string in the arguments and is turned into an entry with the shared
 * Gson instance whenever rootEntry is read.
 */
package li.yapp.sdk.features.catalog.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.presentation.viewmodel.YLProductDetailViewModel

/**
 * One page of the product detail pager: the product in the "root_entry" argument (its JSON).
 */
class YLProductDetailVerticalFragment : Hilt_YLProductDetailVerticalFragment() {
    var delegate: YLProductDetailViewModel? = null

    /**
     * Parsed again on every read; nothing is cached. A missing argument, or JSON that Gson
     * rejects, gives null instead of an exception.
     */
    val rootEntry: CatalogDetailJSON.Entry?
        get() = arguments?.getString(ARGUMENT_ROOT_ENTRY)?.let {
            runCatching { YLGsonUtil.gson().fromJson(it, CatalogDetailJSON.Entry::class.java) }.getOrNull()
        }

    /**
     * A null entry and a null title both show an empty text.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = rootEntry?.title.orEmpty() }

    companion object {
        const val ARGUMENT_ROOT_ENTRY = "root_entry"
    }
}
