package li.yapp.sdk.features.point2.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout

/**
 * ポイントカードの内容: the layout shown and the link a tapped cell opens.
 */
class YLPointCardContentViewModel : ViewModel() {
    private val _layout = MutableLiveData<PointCardLayout>()
    val layout: LiveData<PointCardLayout> = _layout

    private val _openUrl = MutableLiveData<String>()
    val openUrl: LiveData<String> = _openUrl

    fun setLayout(layout: PointCardLayout) {
        _layout.value = layout
    }

    /** A cell without a link opens nothing. */
    fun onCellClick(cell: PointCardLayout.Component) {
        if (cell.href.isNotEmpty()) {
            _openUrl.value = cell.href
        }
    }
}
