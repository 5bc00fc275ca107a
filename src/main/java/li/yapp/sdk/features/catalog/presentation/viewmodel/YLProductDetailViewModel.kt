/*
 * Holds the state of the product detail screen. The product list is parsed once from the
 * saved-state argument when the view model is built, and nothing shown here changes it afterwards.
 * Design settings are passed through as a flow from the use case. Share and Info clicks become
 * one-shot events. enablePaging is derived from the current list size.
 */
package li.yapp.sdk.features.catalog.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.catalog.data.api.CatalogDetailJSON
import li.yapp.sdk.features.catalog.domain.entity.CatalogDetailDesignSettings
import li.yapp.sdk.features.catalog.domain.usecase.CatalogDesignSettingsUseCase

/**
 * カタログ詳細: the products paged through, from the list screen's "list_items" argument (the
 * list's entries as JSON); paging is on when there is more than one product.
 */
@HiltViewModel
class YLProductDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    catalogDesignSettingsUseCase: CatalogDesignSettingsUseCase,
) : ViewModel() {
    enum class Event { Share, Info }

    private val _listItems = MutableStateFlow(parseListItems(savedStateHandle.get<String>(ARGUMENT_LIST_ITEMS)))
    val listItems: StateFlow<List<CatalogDetailJSON.Entry>> = _listItems

    val designSettings: Flow<CatalogDetailDesignSettings> =
        catalogDesignSettingsUseCase.observeCatalogDetailDesignSettings()

    /**
     * No replay and one extra buffer slot. With no collector, tryEmit drops the event. With a
     * collector, tryEmit succeeds while the slot is free. An event raised while the slot is still
     * full returns false and is lost.
     */
    private val _event = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val event: SharedFlow<Event> = _event

    /**
     * Example: one product gives 1 > 1, so false; an empty list is also false; two or more
     * products give true.
     */
    val enablePaging: Boolean
        get() = _listItems.value.size > 1

    fun onClickShare() {
        _event.tryEmit(Event.Share)
    }

    fun onClickInfo() {
        _event.tryEmit(Event.Info)
    }

    companion object {
        const val ARGUMENT_LIST_ITEMS = "list_items"

        /**
         * Null text, empty text, JSON that Gson can't parse, and JSON that parses to null all give
         * an empty list, so building the view model never fails here. The TypeToken supplies the
         * element type that erasure would otherwise drop.
         */
        fun parseListItems(json: String?): List<CatalogDetailJSON.Entry> {
            if (json.isNullOrEmpty()) return emptyList()
            val type = object : TypeToken<List<CatalogDetailJSON.Entry>>() {}.type
            return runCatching { YLGsonUtil.gson().fromJson<List<CatalogDetailJSON.Entry>>(json, type) }.getOrNull() ?: emptyList()
        }
    }
}
