/*
 * Shows one page of the form as a single-column RecyclerView of rows built from the page's
 * components, kept in step with the view model taken from the parent Form2InputPagerFragment. Rows
 * are rebuilt when pages change, redrawn when components change, and scrolled to when an error key
 * arrives. The pager calls onSelected when the page becomes current; if the view does not exist
 * yet, the call is held until showPage has filled the adapter. Two activity-result launchers
 * registered in onCreate carry barcode scans back into text rows and hand location-settings
 * results to a coroutine.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dispatch4.PageArgumentProvider
import app.dispatch4.`dispatch4$collectLocationSettings`
import app.dispatch4.`dispatch4$launchResolution`
import app.dispatch4.`dispatch4$startLifecycle`
import com.google.mlkit.vision.barcode.common.Barcode
import com.xwray.groupie.GroupieAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.components.ImageComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.TextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.ImageComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputDateFieldItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.item.input.TextComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * One input page: its rows in a list, barcode scanning into text fields, and the location
 * settings that shop choices need.
 */
class Form2InputPageFragment : Hilt_Form2InputPageFragment() {

    companion object {
        /** The activity that scans a barcode; it answers with "INTENT_RESULT_BARCODE". */
        const val BARCODE_READER_ACTIVITY = "li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderActivity"

        /** A field's barcode type names, as the form gives them, and ML Kit's format bit for each. */
        private val BARCODE_FORMATS = mapOf(
            "code128" to Barcode.FORMAT_CODE_128, "code39" to Barcode.FORMAT_CODE_39, "code93" to Barcode.FORMAT_CODE_93,
            "codabar" to Barcode.FORMAT_CODABAR, "datamatrix" to Barcode.FORMAT_DATA_MATRIX, "ean13" to Barcode.FORMAT_EAN_13,
            "ean8" to Barcode.FORMAT_EAN_8, "itf" to Barcode.FORMAT_ITF, "qr" to Barcode.FORMAT_QR_CODE,
            "upca" to Barcode.FORMAT_UPC_A, "upce" to Barcode.FORMAT_UPC_E, "pdf417" to Barcode.FORMAT_PDF417,
            "aztec" to Barcode.FORMAT_AZTEC,
        )

        fun newInstance(pageIndex: Int): Form2InputPageFragment =
            Form2InputPageFragment().apply { arguments = bundleOf("page_index" to pageIndex) }

        /**
         * Static bridge that lets code outside the class start a scan through the private
         * launchBarcodeReader.
         */
        @JvmStatic
        fun `_access$launchBarcodeReader`(fragment: Form2InputPageFragment, types: List<String>) =
            fragment.launchBarcodeReader(types)
    }

    /** An adapter that reports each change of its rows. */
    class Adapter : GroupieAdapter() {
        /**
         * Only whole-set changes such as notifyDataSetChanged reach onChanged; ranged
         * notifications go to other observer methods and leave this callback silent.
         */
        var itemCallback: (() -> Unit)? = null

        init {
            registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    itemCallback?.invoke()
                }
            })
        }
    }

    /** The form's view model, from the pager that holds this page. */
    val viewModel: Form2ViewModel
        get() = (requireParentFragment() as Form2InputPagerFragment).viewModel

    /** The key of the text field a running barcode scan fills, or "". */
    @JvmField
    var barcodeTargetKey: String = ""

    @JvmField
    var componentItems: List<BaseComponentItem> = emptyList()

    val inputComponentItems: List<BaseInputComponentItem>
        get() = componentItems.filterIsInstance<BaseInputComponentItem>()

    @JvmField
    var recyclerView: RecyclerView? = null

    var rootView: View? = null

    var lastTop: Int = 0
    var lastFirstVisiblePosition: Int = 0

    /**
     * With no replay and one extra slot, a single emit does not suspend while a collector is busy;
     * a value emitted with no collector is dropped.
     */
    val locationSettingResolutionResult = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    lateinit var resolutionLauncher: ActivityResultLauncher<IntentSenderRequest>

    private lateinit var barcodeLauncher: ActivityResultLauncher<Intent>

    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both launchers are registered in onCreate because registration has to happen before the
        // fragment is started.
        barcodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onBarcodeResult(result.resultCode, result.data)
        }
        // The result is handed to a coroutine on the fragment's lifecycle scope, so handling it
        // can suspend.
        resolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            lifecycleScope.launch { `dispatch4$collectLocationSettings`(result) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_form2_input_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        // The layout's root must be the RecyclerView itself; anything else throws
        // ClassCastException here.
        val list = view as RecyclerView
        recyclerView = list
        list.layoutManager = GridLayoutManager(requireContext(), 1)
        list.adapter = adapter
        list.addOnScrollListener(ComponentScrollListener(list, this))
        list.viewTreeObserver.addOnPreDrawListener(ComponentPositionPreDrawListener(list, this))
        // A change to pages rebuilds all rows, while componentsChanged only rebinds the existing
        // ones.
        viewModel.pages.observe(viewLifecycleOwner) { showPage() }
        viewModel.componentsChanged.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
        // A null key means no pending error and is ignored.
        viewModel.scrollToError.observe(viewLifecycleOwner) { key -> key?.let { scrollToField(it) } }
        viewLifecycleOwner.lifecycleScope.launch { `dispatch4$startLifecycle`() }
    }

    override fun onDestroyView() {
        // Cleared so that onSelected, when called after the view is gone, records the selection
        // instead of touching a stale list.
        recyclerView = null
        rootView = null
        super.onDestroyView()
    }

    private fun page(): FormLayoutInfo.Page? = PageArgumentProvider(this).invoke() as FormLayoutInfo.Page?

    private fun showPage() {
        // Without a page, or before the form data carries an input error appearance, the current
        // rows stay as they are.
        val page = page() ?: return
        val error = viewModel.data.value?.appearance?.input?.error ?: return
        val owner = viewLifecycleOwner
        // Each component expands to zero or more rows. An address gives four: the address row,
        // then the prefecture select and the city and street text rows. A date or a name gives one
        // row per field, and unknown types give none. A page holding a text, an address and a
        // two-field name therefore yields seven rows.
        componentItems = page.components.flatMap { component ->
            when (component) {
                is TextComponentInfo -> listOf(TextComponentItem(component))
                is ImageComponentInfo -> listOf(ImageComponentItem(component))
                is InputTextComponentInfo -> listOf(InputTextComponentItem(component, viewModel, error, owner))
                is SelectComponentInfo -> listOf(
                    if (component.shopSelect) InputShopSelectComponentItem(component, viewModel, error, owner)
                    else InputSelectComponentItem(component, viewModel, error, owner)
                )
                is InputAddressComponentInfo -> listOf(
                    InputAddressComponentItem(component, viewModel, error, owner),
                    InputSelectComponentItem(component.prefecture, viewModel, error, owner),
                    InputTextComponentItem(component.city, viewModel, error, owner),
                    InputTextComponentItem(component.street, viewModel, error, owner),
                )
                is InputDateComponentInfo -> component.fields.map { field -> InputDateFieldItem(field, viewModel, error, owner) }
                is InputNameComponentInfo -> component.fields.map { InputTextComponentItem(it, viewModel, error, owner) }
                else -> emptyList()
            }
        }
        adapter.update(componentItems)
        // Runs a selection that arrived before the view existed, now that the rows exist, and
        // clears the flag so it runs only once.
        if (selectedBeforeView) {
            selectedBeforeView = false
            onSelected()
        }
    }

    /** Set when the page was selected before its rows existed. */
    private var selectedBeforeView = false

    /** Called by the pager when this page becomes the shown one. */
    fun onSelected() {
        // No view yet: remember the call and let showPage replay it.
        if (recyclerView == null) {
            selectedBeforeView = true
            return
        }
        val page = page() ?: return
        // Only a page that holds a select marked shopSelect requests the current location; on
        // other pages, selection does nothing further.
        if (page.inputComponents.any { it is SelectComponentInfo && it.shopSelect }) {
            viewModel.requestCurrentLocation { `dispatch4$launchResolution`(it) }
        }
    }

    /** Brings the row of the field with key into view, then gives it the focus. */
    private fun scrollToField(key: String) {
        // The error is consumed only when this page has a row with that key, so a key for a field
        // on another page stays pending.
        val item = inputComponentItems.firstOrNull { it.key == key } ?: return
        viewModel.consumeScrollToError()
        // The row is found by identity in componentItems, the full list including non-input rows,
        // because that list matches the adapter's position order.
        smoothScrollTo(componentItems.indexOf(item)) { item.requestFocus() }
    }

    /** Scrolls the row at position to the top, then runs onStop. */
    fun smoothScrollTo(position: Int, onStop: () -> Unit) {
        // Does nothing once the view is gone.
        val layoutManager = recyclerView?.layoutManager ?: return
        val scroller = ComponentSmoothScroller(this, onStop, context)
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    /**
     * The top padding that lets the first row with a field sit at the list's top (negative when
     * none is needed).
     */
    fun calculatePaddingTop(view: RecyclerView, hasInput: Boolean): Int {
        // Pages without fields get no padding.
        if (!hasInput) return 0
        // Only the children laid out at call time are summed, so the result depends on what is
        // attached then.
        val contentHeight = (0 until view.childCount).sumOf { view.getChildAt(it).height }
        // Half the space left under the rows: a 1000 px list whose children total 600 px gives
        // 200, and rows taller than the list give a negative number.
        return (view.height - contentHeight) / 2
    }

    private fun launchBarcodeReader(types: List<String>) {
        // Type names are ORed into one format mask, and names missing from BARCODE_FORMATS add 0.
        // So ["qr", "foo"] gives just FORMAT_QR_CODE, and an empty list gives 0.
        val intent = Intent().setClassName(requireContext(), BARCODE_READER_ACTIVITY)
            .putExtra("EX_BARCODE_FORMATS", types.fold(0) { formats, type -> formats or (BARCODE_FORMATS[type] ?: 0) })
        // If launching throws, for example when no activity answers the intent, the pending target
        // is cleared so that no later result lands in that field.
        runCatching { barcodeLauncher.launch(intent) }.onFailure { barcodeTargetKey = "" }
    }

    /**
     * A scanned value goes to the text field it was asked for; a field that has a value is
     * overwritten only after asking.
     */
    private fun onBarcodeResult(resultCode: Int, data: Intent?) {
        val value = data?.getStringExtra("INTENT_RESULT_BARCODE")
        val target = componentItems.filterIsInstance<InputTextComponentItem>()
            .firstOrNull { it.componentInfo.key == barcodeTargetKey }
        // The target is looked up before the key is reset, and the reset happens for every result,
        // including cancelled or failed scans.
        barcodeTargetKey = ""
        // A cancelled scan, an empty value, or a target that is no longer among the rows leaves
        // every field untouched.
        if (resultCode != Activity.RESULT_OK || value.isNullOrEmpty() || target == null) return
        if (target.componentInfo.hasValue()) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.form2_text_input_number_confirm_override)
                .setPositiveButton(android.R.string.yes) { _, _ -> target.updateText(value) }
                .setNegativeButton(android.R.string.no, null)
                .show()
        } else {
            target.updateText(value)
        }
    }
}
