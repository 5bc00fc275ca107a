/*
 * Holds the state of the favourites list: a stream of the app's design settings and the last
 * loaded list of favourite ids. designSettings is converted once, when the view model is built,
 * from the settings use case's flow. favoriteIds changes only when reloadData succeeds.
 */
package li.yapp.sdk.features.favorite.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase

/**
 * お気に入り一覧: the favourite ids and the app's design settings.
 */
class FavoriteViewModel(
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    private val favoriteUseCase: FavoriteUseCase,
) : ViewModel() {
    val designSettings: LiveData<ApplicationDesignSettings> =
        getApplicationDesignSettingsUseCase.observe().asLiveData()

    private val _favoriteIds = MutableLiveData<List<String>>()
    val favoriteIds: LiveData<List<String>> = _favoriteIds

    fun reloadData() {
        viewModelScope.launch {
            // Runs on viewModelScope, whose main dispatcher makes setting value directly valid and
            // cancels the work when the view model is cleared. A failed load leaves the previous
            // list unchanged.
            favoriteUseCase.getFavoriteIds().onSuccess { _favoriteIds.value = it }
        }
    }
}
