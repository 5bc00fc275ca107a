package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import li.yapp.sdk.features.form2.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

/** One row of an input page. */
abstract class BaseComponentItem : Item<GroupieViewHolder>() {
    /** Called for the rows on screen when the list has been scrolled down. */
    open fun onVisibleWhenListScrollDown() {}
}

/**
 * A row with a field: it shows the field's messages while bound and can take the focus.
 */
abstract class BaseInputComponentItem(
    @JvmField val viewModel: Form2ViewModel,
    private val inputInfo: InputComponentInfo,
    private val errorAppearance: ErrorAppearance,
    private val lifecycleOwner: LifecycleOwner,
) : BaseComponentItem() {

    val readonly: Boolean
        get() = inputInfo.readonly

    /** The key of the field this row edits. */
    val key: String
        get() = inputInfo.key

    /** The view that takes the focus; set while bound. */
    protected var focusTarget: View? = null

    private var errorObserver: Observer<Set<String>>? = null

    fun requestFocus() {
        focusTarget?.requestFocus()
    }

    /** Shows the field's messages in errorView and keeps them current while bound. */
    protected fun bindErrors(errorView: TextView) {
        unbindErrors()
        val show = Observer<Set<String>> {
            val messages = viewModel.errorMessagesOf(inputInfo)
            errorView.text = errorAppearance.decorateErrorMessages(errorView.context, messages)
            errorView.visibility = if (messages.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.localErrorViewDataByKey[inputInfo.key]?.observe(lifecycleOwner, show)
        errorObserver = show
        show.onChanged(emptySet())
    }

    private fun unbindErrors() {
        errorObserver?.let { viewModel.localErrorViewDataByKey[inputInfo.key]?.removeObserver(it) }
        errorObserver = null
    }

    override fun unbind(viewHolder: GroupieViewHolder) {
        unbindErrors()
        focusTarget = null
        super.unbind(viewHolder)
    }
}
