/*
 * Runs the input screen around a ViewPager2 of Form2InputPageFragment pages that users cannot
 * swipe; page changes come from the view model's currentPageIndex. Each selected position goes
 * back to the view model and, in a posted runnable, to the pager adapter, which tells the page it
 * is shown. The same view model, scoped to the parent fragment, drives the page indicator, the
 * next button's text and the bottom sheet, whose rows are rebuilt from the select currently being
 * chosen. Bottom-sheet actions are collected in a coroutine tied to the view's lifecycle.
 */
package li.yapp.sdk.features.form2.presentation.view

import app.dispatch4.Form2InputPagerArgumentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.dispatch4.CountUpdater
import app.dispatch4.NavigationClickListener
import app.dispatch4.`dispatch4$collectBottomSheetActions`
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import form2.select.ShopSelectEmptyItem
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.ButtonAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputShopSelectComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/**
 * The input screen: one page of fields at a time, with a page indicator, prev/next/close buttons
 * and a bottom sheet for choosing from a select.
 */
class Form2InputPagerFragment : Hilt_Form2InputPagerFragment() {

    companion object {
        fun newInstance(appearance: InputScreenAppearance): Form2InputPagerFragment =
            Form2InputPagerFragment().apply { arguments = bundleOf("appearance" to appearance) }
    }

    /** The form's view model, owned by the enclosing Form2Fragment. */
    val viewModel: Form2ViewModel by viewModels(ownerProducer = { requireParentFragment() })

    @Suppress("UNCHECKED_CAST")
    private val appearance: InputScreenAppearance by lazy(Form2InputPagerArgumentProvider(this, 0) as () -> InputScreenAppearance)

    private var binding: FragmentForm2InputPagerBinding? = null

    private val bottomSheetAdapter = GroupieAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentForm2InputPagerBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // The page count is read once when the view is made; if the form data has not loaded yet,
        // the pager gets zero pages.
        val pageCount = viewModel.data.value?.pages?.size ?: 0
        val pagerAdapter = Form2InputPagerAdapter(this, pageCount)
        binding.viewPager.adapter = pagerAdapter
        // Swiping is off, so only setCurrentItem moves the pager.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectPage(position)
                // Posted so that the page fragment has a chance to exist first; a page created
                // later is told instead by the adapter's createFragment.
                binding.viewPager.post { pagerAdapter.select(position) }
            }
        })
        // Covers the page shown at start; if onPageSelected also fires for it, the adapter's
        // select skips the repeated position.
        binding.viewPager.post { pagerAdapter.select(binding.viewPager.currentItem) }

        binding.indicator.color = appearance.indicatorColor
        binding.indicator.selectedColor = appearance.indicatorSelectedColor
        val countUpdater = CountUpdater(binding.indicator)
        viewModel.pages.observe(viewLifecycleOwner) { countUpdater.invoke(it) }
        // Only moves the pager when it shows another page; the move fires onPageSelected, which
        // reports the index back through selectPage.
        viewModel.currentPageIndex.observe(viewLifecycleOwner) { index ->
            if (binding.viewPager.currentItem != index) binding.viewPager.setCurrentItem(index, true)
            binding.indicator.select(index)
        }
        viewModel.nextButtonText.observe(viewLifecycleOwner) { binding.nextButton.text = it }

        styleButton(binding.prevButton, appearance.prevButton, appearance.prevButtonString)
        styleButton(binding.nextButton, appearance.nextButton, appearance.nextButtonString)
        // Each control gets a NavigationClickListener with its own index: 0 for close, 1 for
        // previous, 2 for next and 3 for the scrim.
        binding.closeButton.setOnClickListener(NavigationClickListener(this, 0))
        binding.prevButton.setOnClickListener(NavigationClickListener(this, 1))
        binding.nextButton.setOnClickListener(NavigationClickListener(this, 2))
        binding.bottomSheetScrim.setOnClickListener(NavigationClickListener(this, 3))

        binding.bottomSheetList.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomSheetList.adapter = bottomSheetAdapter
        viewModel.selecting.observe(viewLifecycleOwner) { info -> showChoices(binding, info) }

        viewLifecycleOwner.lifecycleScope.launch {
            `dispatch4$collectBottomSheetActions`(viewModel.bottomSheetActions, binding, this@Form2InputPagerFragment)
        }
    }

    override fun onDestroyView() {
        // The binding lives only as long as the view; the observers and the coroutine above are
        // scoped to viewLifecycleOwner, so they stop with it.
        binding = null
        super.onDestroyView()
    }

    private fun styleButton(button: Button, appearance: ButtonAppearance, text: String) {
        button.text = text
        button.applyText(appearance.text)
        button.setBackgroundShape(appearance.background)
    }

    /**
     * Keeps the current font family and only changes its style to match the weight.
     */
    private fun TextView.applyText(appearance: TextAppearance) {
        setTextColor(appearance.color)
        textSize = appearance.size
        textAlignment = appearance.align.viewTextAlign
        setTypeface(typeface, appearance.weight.viewStyle)
    }

    /** Fills the bottom sheet with info's choices (group names as headers), or its empty state. */
    private fun showChoices(binding: FragmentForm2InputPagerBinding, info: SelectComponentInfo?) {
        // Clearing empties the rows but keeps the last title and background.
        if (info == null) {
            bottomSheetAdapter.clear()
            return
        }
        binding.bottomSheetTitle.text = info.title
        binding.bottomSheetContent.setBackgroundColor(info.bottomSheet.backgroundColor)
        // Choices come from the select with the same key in the latest pages when one exists,
        // falling back to info's own groups, so the sheet shows the page's current items.
        val groups = viewModel.pages.value.orEmpty().flatMap { it.inputComponents }
            .filterIsInstance<SelectComponentInfo>().firstOrNull { it.key == info.key }?.itemGroups ?: info.itemGroups
        val rows = mutableListOf<Item<*>>()
        groups.forEach { group ->
            if (info.groupStyle != SelectComponentInfo.GroupStyle.None && group.name.isNotEmpty()) {
                // Headers appear only when the select groups its items and the group has a name;
                // the items of an unnamed group follow the previous rows directly.
                rows.add(ChoiceItem(group.name, info.bottomSheet.item, header = true) {})
            }
            // Chosen values get a check mark: with group A holding x and y, and y selected, the
            // rows read A, x, ✓ y.
            group.items.forEach { item ->
                val label = if (item.value in info.selectedValues) "✓ ${item.label}" else item.label
                rows.add(ChoiceItem(label, info.bottomSheet.item, header = false) { viewModel.select(info, item) })
            }
        }
        // A shop select with no choices at all gets a single empty-state row instead of an empty
        // sheet.
        if (rows.isEmpty() && info.shopSelect) {
            val item = InputShopSelectComponentItem(info, viewModel, appearance.error, viewLifecycleOwner)
            rows.add(ShopSelectEmptyItem(item, info.bottomSheet.empty))
        }
        bottomSheetAdapter.update(rows)
    }

    /** One row of the bottom sheet: a choice, or a group header. */
    private class ChoiceItem(
        private val text: String,
        private val appearance: TextAppearance,
        private val header: Boolean,
        private val onClick: () -> Unit,
    ) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_item

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            (viewHolder.itemView as TextView).apply {
                text = this@ChoiceItem.text
                setTextColor(appearance.color)
                // Headers use 85% of the item text size, so 16 becomes 13.6.
                textSize = if (header) appearance.size * 0.85f else appearance.size
                setTypeface(android.graphics.Typeface.create(typeface, if (header) android.graphics.Typeface.BOLD else appearance.weight.viewStyle))
                // Both clickability and the listener are set on every bind because rows are
                // recycled; a header reusing a choice's view would otherwise keep that choice's
                // click.
                isClickable = !header
                setOnClickListener(if (header) null else View.OnClickListener { onClick() })
            }
        }
    }
}
