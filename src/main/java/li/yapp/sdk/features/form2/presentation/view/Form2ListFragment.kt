/*
 * Shows the form's pages as rows in a RecyclerView, either one row per page with a non-empty input
 * list or one row per input field, depending on the mode read from the arguments. Rows are rebuilt
 * whenever the shared view model publishes pages, and rebound in place when it reports changed
 * components. Each row shows its non-empty values and its error messages. Tapping a row asks the
 * view model to open that row's page, and the send button asks it to send.
 */
package li.yapp.sdk.features.form2.presentation.view

import app.dispatch4.Form2ListLazyProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.viewbinding.BindableItem
import form2.list.ListErrorMessageUpdater
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.databinding.ItemForm2ListBinding
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The list of input pages (Mode.List) or the values to confirm before sending (Mode.Confirm).
 * Tapping a row opens its page; the button sends.
 */
class Form2ListFragment : Hilt_Form2ListFragment() {

    enum class Mode { List, Confirm }

    companion object {
        /**
         * Both values go into the arguments bundle, so they survive re-creation of the fragment.
         */
        fun newInstance(mode: Mode, appearance: ListScreenAppearance): Form2ListFragment =
            Form2ListFragment().apply { arguments = bundleOf("mode" to mode, "appearance" to appearance) }
    }

    /** The form's view model, owned by the enclosing Form2Fragment. */
    val viewModel: Form2ViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Suppress("UNCHECKED_CAST")
    private val appearance: ListScreenAppearance by lazy(Form2ListLazyProvider(this, 0) as () -> ListScreenAppearance)

    /**
     * A missing or non-Mode argument falls back to List.
     */
    private val mode: Mode by lazy {
        @Suppress("DEPRECATION")
        arguments?.getSerializable("mode") as? Mode ?: Mode.List
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentForm2ListBinding? = null
    private val adapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForm2ListBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.sendButton.text = appearance.sendButtonString
        binding.sendButton.setTextColor(appearance.sendButton.text.color)
        binding.sendButton.textSize = appearance.sendButton.text.size
        binding.sendButton.setBackgroundShape(appearance.sendButton.background)
        binding.sendButton.setOnClickListener { viewModel.send() }
        // Observers are bound to the view's lifecycle, so they stop when the view is destroyed and
        // rebind when it is recreated.
        viewModel.pages.observe(viewLifecycleOwner) { showRows(it) }
        // This rebinds every existing row, so values and errors refresh without rebuilding the row
        // list.
        viewModel.componentsChanged.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Called before each draw of the list. */
    fun onListPreDraw() {}

    /** List mode: one row per page; confirm mode: one row per field. */
    private fun showRows(pages: List<FormLayoutInfo.Page>) {
        // For example, take pages A (2 fields), B (0 fields) and C (1 field). List mode gives rows
        // A at index 0 and C at index 2, and B is dropped. Confirm mode gives A's two fields at
        // index 0 and C's field at index 2. The original page index is kept, so tapping still
        // opens the right page.
        adapter.update(
            pages.flatMapIndexed { index, page ->
                when (mode) {
                    Mode.List -> page.inputComponents.firstOrNull()?.let { listOf(Row(page.title, page.inputComponents, index)) }.orEmpty()
                    Mode.Confirm -> page.inputComponents.map { Row(it.title, listOf(it), index) }
                }
            }
        )
    }

    /**
     * A null date shows as empty, and unhandled component types show nothing.
     */
    private fun displayValue(info: InputComponentInfo): String = when (info) {
        is InputTextComponentInfo -> info.value
        is SelectComponentInfo -> info.selectedItems.joinToString(", ") { it.label }
        is InputDateComponentInfo.Field -> info.value?.toString().orEmpty()
        else -> ""
    }

    /** A page (or a field) with its values and messages; its background tells its state. */
    private inner class Row(
        private val title: String,
        private val components: List<InputComponentInfo>,
        private val pageIndex: Int,
    ) : BindableItem<ItemForm2ListBinding>() {
        override fun getLayout(): Int = R.layout.item_form2_list

        override fun initializeViewBinding(view: View): ItemForm2ListBinding = ItemForm2ListBinding.bind(view)

        override fun bind(viewBinding: ItemForm2ListBinding, position: Int) {
            viewBinding.title.text = title
            viewBinding.title.setTextColor(appearance.itemTitle.color)
            // Empty values are skipped, so a row with no answers ends up with blank text.
            viewBinding.value.text = components.map { displayValue(it) }.filter { it.isNotEmpty() }.joinToString("\n")
            // In confirm mode the value line always stays visible, even when blank.
            viewBinding.value.visibility = if (mode == Mode.Confirm || viewBinding.value.text.isNotEmpty()) View.VISIBLE else View.GONE
            // The first component without a value is chosen, falling back to the first one.
            // showRows never builds a row with an empty list, so first() has an element.
            val updater = ListErrorMessageUpdater(false, viewBinding, appearance, components.firstOrNull { !it.hasValue() } ?: components.first(), requireContext())
            // Messages from all of the row's components are passed in together.
            updater.invoke(components.flatMap { viewModel.errorMessagesOf(it) })
            viewBinding.root.setOnClickListener { viewModel.openInput(pageIndex) }
        }
    }
}
