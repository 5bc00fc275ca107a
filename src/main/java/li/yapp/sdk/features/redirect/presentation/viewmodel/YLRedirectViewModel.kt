package li.yapp.sdk.features.redirect.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.features.redirect.data.YLRedirectRepository

/**
 * Resolves the address of the redirect tab; a failed request keeps the address as it is.
 */
class YLRedirectViewModel(private val repository: YLRedirectRepository) : ViewModel() {
    private val _redirectUrl = MutableLiveData<String>()
    val redirectUrl: LiveData<String> = _redirectUrl

    fun load(url: String) {
        viewModelScope.launch {
            _redirectUrl.value = repository.getRedirectUrl(url).getOrDefault(url)
        }
    }
}
