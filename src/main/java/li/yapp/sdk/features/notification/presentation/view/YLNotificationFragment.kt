/*
 * Lists the notification history in a RecyclerView and reacts to the view model's uiState. Loading
 * starts in onCreate only for a fresh fragment, and the retry button reloads after hiding the
 * error screen. Every state goes to NotificationUiStateCollector, and Success states also rebuild
 * the adapter's cells. Each cell's tap passes its item to the view model's onItemOpened and opens
 * YLNotificationDialogFragment as a child. The private cache-warning and error-screen methods are
 * reachable through the companion accessors.
 */
package li.yapp.sdk.features.notification.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.compose2.NotificationUiStateCollector
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.interfaces.NavigationBarTitleSource
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentNotificationBinding
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.presentation.entity.YLNotificationCell
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationViewModel
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * お知らせ履歴. A tap on a row marks it read and opens the detail dialog.
 */
@AndroidEntryPoint
class YLNotificationFragment : Hilt_YLNotificationFragment(), NavigationBarTitleSource {

    /**
     * Emits a single title. The id of the YLCommonEntry parsed from the "entry" argument goes to
     * viewModel.getTitle; that id is empty when the argument is absent. A null title becomes an
     * empty string.
     */
    override fun observeNavigationTitle(): Flow<String> = flow {
        emit(viewModel.getTitle(Gson().fromJson(arguments?.getString("entry"), YLCommonEntry::class.java)?.id.orEmpty()).orEmpty())
    }

    /**
     * The default factory this uses is the Hilt-wrapped one from the base class.
     */
    val viewModel: YLNotificationViewModel by viewModels()

    /**
     * This is set in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException. So reloadData must not run before the view exists.
     */
    lateinit var binding: FragmentNotificationBinding

    /**
     * Created once per fragment and reattached in each onViewCreated, so its cells outlive a
     * destroyed view.
     */
    private val adapter = Adapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This calls the view model directly because binding does not exist yet. A recreated
        // fragment with saved state skips the reload and keeps the view model's data.
        if (savedInstanceState == null) viewModel.reloadData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.retryButton.setOnClickListener { reloadData() }
        // Both collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed. Each one receives every state on its own.
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uiState.collect(NotificationUiStateCollector(this@YLNotificationFragment)) }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state is YLNotificationViewModel.UiState.Success) {
                    binding.errorScreen.visibility = View.GONE
                    binding.emptyMessage.visibility = if (state.items.isEmpty()) View.VISIBLE else View.GONE
                    adapter.cells = state.items.map { YLNotificationCell(it, ::openItem) }
                }
            }
        }
    }

    fun reloadData() {
        binding.errorScreen.visibility = View.GONE
        viewModel.reloadData()
    }

    private fun openItem(item: NotificationItem) {
        viewModel.onItemOpened(item)
        // Through childFragmentManager, the dialog belongs to this fragment rather than the
        // activity.
        YLNotificationDialogFragment.newInstance(item).show(childFragmentManager, YLNotificationDialogFragment.TAG)
    }

    private fun showCacheWarning(errorType: ErrorType) {
        Snackbar.make(binding.root, errorType.getMessage(requireContext()), Snackbar.LENGTH_LONG).show()
    }

    private fun showErrorScreen(errorType: ErrorType) {
        binding.errorMessage.text = errorType.getMessage(requireContext())
        binding.errorScreen.visibility = View.VISIBLE
    }

    private class Adapter : RecyclerView.Adapter<Adapter.Holder>() {
        var cells: List<YLNotificationCell> = emptyList()
            set(value) {
                field = value
                // Every assignment redraws the whole list, since no diff is computed.
                notifyDataSetChanged()
            }

        class Holder(view: View) : RecyclerView.ViewHolder(view)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.cell_notification, parent, false))

        override fun getItemCount() = cells.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val cell = cells[position]
            ViewCompat.requireViewById<TextView>(holder.itemView, R.id.title).text = cell.item.title
            ViewCompat.requireViewById<TextView>(holder.itemView, R.id.date).text = cell.item.date
            // INVISIBLE rather than GONE keeps the mark's space, so read and unread rows share one
            // layout.
            ViewCompat.requireViewById<View>(holder.itemView, R.id.unread_mark).visibility = if (cell.item.isRead) View.INVISIBLE else View.VISIBLE
            // The listener is set again on every bind, so a recycled row calls back with its
            // current cell.
            holder.itemView.setOnClickListener { cell.onClick() }
        }
    }

    companion object {
        /**
         * These let code outside the class call the private display methods. showCacheWarning
         * shows a long Snackbar, and showErrorScreen shows the full error view with the message.
         */
        @JvmStatic
        @JvmName("_access\$showCacheWarning")
        fun accessShowCacheWarning(fragment: YLNotificationFragment, errorType: ErrorType) = fragment.showCacheWarning(errorType)

        @JvmStatic
        @JvmName("_access\$showErrorScreen")
        fun accessShowErrorScreen(fragment: YLNotificationFragment, errorType: ErrorType) = fragment.showErrorScreen(errorType)
    }
}
