package li.yapp.sdk.features.barcode.presentation.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.barcode.domain.entity.YLBarcodeReaderHistoryCell
import li.yapp.sdk.features.barcode.domain.usecase.YLBarcodeReaderHistoryUseCase

/**
 * 読み取り履歴画面: the rows of the URLs read under one completion key, newest first.
 */
class YLBarcodeReaderHistoryViewModel(private val useCase: YLBarcodeReaderHistoryUseCase) : ViewModel() {

    interface CallBack {
        fun popBackStack()
        fun finishActivity(url: String)
    }

    private var callBack: CallBack? = null

    private val _historyListVisibility = MutableLiveData(View.GONE)
    val historyListVisibility: LiveData<Int> = _historyListVisibility

    private val _emptyMessageVisibility = MutableLiveData(View.GONE)
    val emptyMessageVisibility: LiveData<Int> = _emptyMessageVisibility

    private val _cells = MutableLiveData<List<YLBarcodeReaderHistoryCell>>(emptyList())
    val cells: LiveData<List<YLBarcodeReaderHistoryCell>> = _cells

    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    /**
     * The list shows when there is history, the empty message when there is none. A tapped row
     * hands its URL back as the reader's result.
     */
    fun reloadData(completion: String) {
        viewModelScope.launch {
            val histories = useCase.getHistories(completion)
            _cells.value = histories.map { history ->
                YLBarcodeReaderHistoryCell(history.url) { cell ->
                    cell.url?.let { callBack?.finishActivity(it) }
                }
            }
            _historyListVisibility.value = if (histories.isEmpty()) View.GONE else View.VISIBLE
            _emptyMessageVisibility.value = if (histories.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    fun onBackButtonClick() {
        callBack?.popBackStack()
    }
}
