/*
 * Turns a book's address into a pdf.js viewer address through the use case, publishing either
 * viewerUrl or error as state flows.
 */
package li.yapp.sdk.features.ebook.presentation.viewmodel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.usecase.PdfJsReaderUseCase

/**
 * pdf.js リーダーの ViewModel: the viewer address of the book's PDF (the bundled pdf.js viewer
 * given the PDF as its "file").
 */
@HiltViewModel
class PdfJsReaderViewModel @Inject constructor(application: Application, private val useCase: PdfJsReaderUseCase) : AndroidViewModel(application) {
    private val _viewerUrl = MutableStateFlow<String?>(null)
    val viewerUrl: StateFlow<String?> = _viewerUrl

    private val _error = MutableStateFlow<ErrorType?>(null)
    val error: StateFlow<ErrorType?> = _error

    fun loadData(url: String) {
        viewModelScope.launch {
            // The error is cleared at the start of each try. viewerUrl keeps any earlier value
            // when this try fails.
            _error.value = null
            // A null PDF address is turned into an exception so it reaches the same onFailure
            // path. The address is percent-encoded so its own characters cannot break the viewer's
            // file parameter.
            runCatching { useCase.getPdfUrl(url) ?: throw IllegalStateException("no pdf_url") }
                .onSuccess { _viewerUrl.value = "$VIEWER?file=${Uri.encode(it)}" }
                .onFailure { _error.value = ErrorType.fromNetWorkError(it) }
        }
    }

    companion object {
        const val VIEWER = "file:///android_asset/pdfjs/web/viewer.html"
    }
}
