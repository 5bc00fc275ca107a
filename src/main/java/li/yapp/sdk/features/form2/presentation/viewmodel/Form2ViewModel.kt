/*
 * Holds one form session: the loaded layout, the screen and page shown, each field's messages, and
 * the channels the views read. load and reload fetch the layout, fill empty text fields with
 * remembered values, rebuild the message holders and pick the first screen. Rows report through
 * onComponentLostFocus and select. moveToNextInput validates a page before it moves on. Local
 * messages live per key in LiveData, and server messages in a private map that publishServerErrors
 * folds into per-page LiveData. send validates every page, posts the values, and turns the reply
 * into server messages or the complete screen.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.webkit.CookieManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.form2.FormStateLiveDataFactory
import app.form2.FormStateObserver
import app.form2.NextButtonTextProvider
import app.form2.SendNextButtonAnalyticsAction
import app.form2.ValidateAtLostFocusAction
import com.google.android.gms.common.api.ResolvableApiException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.core.domain.entity.WebFormAutoCompleteField
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator

/**
 * One multi-page form: loads its layout, moves between the list, input, confirm and complete
 * screens, validates the fields and sends the values.
 */
class Form2ViewModel(
    application: Application,
    @JvmField val inputTextValidator: InputTextComponentValidator,
    @JvmField val inputSelectValidator: InputSelectComponentValidator,
    @JvmField val inputDateValidator: InputDateComponentValidator,
    private val repository: Form2Repository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    private val locationRepository: LocationRepository,
    private val defaultManager: YLDefaultManager,
    private val cookieManager: CookieManager,
) : AndroidViewModel(application) {

    /**
     * Loading status shown alongside the screen. InputValueSendError carries the text to show,
     * which is empty when the reply has no message.
     */
    sealed class State {
        object LayoutLoading : State()
        object Loaded : State()
        object LayoutLoadError : State()
        object InputValueSending : State()
        data class InputValueSendError(val errorMessage: String) : State()
    }

    /**
     * Input.from keeps the screen the pager was opened from.
     */
    sealed class Screen {
        data class List(val appearance: ListScreenAppearance) : Screen()
        data class Input(val appearance: InputScreenAppearance, val from: Screen?) : Screen()
        data class Confirm(val appearance: ListScreenAppearance) : Screen()
        data class Complete(val page: FormLayoutInfo.Page, val appearance: CompleteScreenAppearance) : Screen()
        data class Exit(val nextScreenUrl: String, val appearance: FormLayoutInfo.Appearance) : Screen()
    }

    class BottomSheet {
        /** What the input pager's bottom sheet should do; a non-empty message is shown after it. */
        sealed class Action(val message: String) {
            class Expand(message: String = "") : Action(message)
            class Collapse(message: String = "") : Action(message)
        }
    }

    /**
     * One-off requests for the host view, held in _viewAction until consumeViewAction clears them.
     */
    sealed class ViewAction {
        class ScanBarcode(val target: InputTextComponentInfo, val availableBarcodeTypes: List<String>) : ViewAction()
    }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State> = _state

    private val _data = MutableLiveData<FormLayoutInfo>()
    val data: LiveData<FormLayoutInfo> = _data

    private val _screen = MutableLiveData<Screen>()
    val screen: LiveData<Screen> = _screen

    private val _currentPageIndex = MutableLiveData(0)
    val currentPageIndex: LiveData<Int> = _currentPageIndex

    /**
     * Within this class, only requestCurrentLocation writes this value, so it stays empty until a
     * location is obtained.
     */
    @JvmField
    val currentLocation = MutableLiveData<Location>()

    /** Server messages of each input page (index), all its fields together. */
    @JvmField
    val serverErrorViewDataPerPage = mutableMapOf<Int, MutableLiveData<Set<String>>>()

    /** Local (validation) messages of each field, by key. */
    @JvmField
    val localErrorViewDataByKey = mutableMapOf<String, MutableLiveData<Set<String>>>()

    /** Server messages of each field, by key; the per-page sets are built from these. */
    private val serverErrorsByKey = mutableMapOf<String, Set<String>>()

    /** The pages with shop choices ordered by distance from currentLocation. */
    @Suppress("UNCHECKED_CAST")
    val pages: LiveData<List<FormLayoutInfo.Page>> = FormStateLiveDataFactory(this).invoke() as LiveData<List<FormLayoutInfo.Page>>

    /** True while no field has a server or local message. */
    val isErrorFree = MediatorLiveData<Boolean>()

    /** The label of the input pager's next button for the current page. */
    val nextButtonText = MediatorLiveData<String>().apply {
        // Recomputed whenever the layout or the page index changes, and a missing index counts as
        // page 0.
        val provider = NextButtonTextProvider(application)
        val update = { _: Any? -> value = provider.invoke(data.value, currentPageIndex.value ?: 0) as String }
        addSource(data, update)
        addSource(currentPageIndex, update)
    }

    /**
     * Unlimited capacity means trySend does not fail for lack of room, so requests wait in the
     * queue while nothing collects them.
     */
    @JvmField
    val bottomSheetActions = Channel<BottomSheet.Action>(Channel.UNLIMITED)

    /**
     * A StateFlow keeps only the latest action, so a new action replaces one not yet consumed.
     */
    private val _viewAction = MutableStateFlow<ViewAction?>(null)
    val viewAction: Flow<ViewAction?> = _viewAction

    private var formId: String = ""

    fun load(formId: String) {
        // Calling again for the same form with data already loaded does nothing, so a recreated
        // view does not fetch again, but an earlier failed load is fetched again.
        if (this.formId == formId && _data.value != null) return
        this.formId = formId
        reload()
    }

    fun reload() {
        _state.value = State.LayoutLoading
        // On failure, _data and the screen keep their previous values and only the state changes.
        viewModelScope.launch {
            runCatching { repository.getLayout(formId) }
                .onSuccess { info ->
                    fillRemembered(info)
                    // The message holders are rebuilt before _data is set, so observers of the new
                    // layout find a LiveData for every key.
                    setUpErrors(info)
                    _data.value = info
                    _currentPageIndex.value = 0
                    // showList makes the list the first screen, and otherwise the pager opens with
                    // no previous screen.
                    _screen.value = if (info.appearance.showList) {
                        Screen.List(info.appearance.list)
                    } else {
                        Screen.Input(info.appearance.input, null)
                    }
                    _state.value = State.Loaded
                }
                .onFailure { _state.value = State.LayoutLoadError }
        }
    }

    /** Fields left empty by the layout get the values last sent from this form. */
    private suspend fun fillRemembered(info: FormLayoutInfo) {
        // A failing lookup counts as nothing remembered. When an item key appears twice, the last
        // value is kept.
        val remembered = runCatching { webFormAutoCompleteRepository.loadFields(info.sendUrl) }.getOrDefault(emptyList())
            .associate { it.itemKey to it.value }
        // Only empty, editable text fields are filled, and a key with no remembered value stays as
        // it is.
        info.inputComponents.filterIsInstance<InputTextComponentInfo>()
            .filter { !it.hasValue() && !it.readonly }
            .forEach { field -> remembered[field.key]?.let { field.value = it } }
    }

    /**
     * Rebuilds all message holders for a layout. The old LiveData are first removed as sources of
     * isErrorFree, so a previous layout stops feeding it. Then one empty set is created for each
     * page index and for each input key, and each one is added as a source.
     */
    private fun setUpErrors(info: FormLayoutInfo) {
        (serverErrorViewDataPerPage.values + localErrorViewDataByKey.values).forEach { isErrorFree.removeSource(it) }
        serverErrorViewDataPerPage.clear()
        localErrorViewDataByKey.clear()
        serverErrorsByKey.clear()
        info.pages.forEachIndexed { index, _ -> serverErrorViewDataPerPage[index] = MutableLiveData(emptySet()) }
        info.inputComponents.forEach { localErrorViewDataByKey[it.key] = MutableLiveData(emptySet()) }
        (serverErrorViewDataPerPage.values + localErrorViewDataByKey.values).forEach {
            isErrorFree.addSource(it, FormStateObserver(this, isErrorFree, 0))
        }
    }

    /** Validates a field that lost focus and publishes its messages. */
    fun onComponentLostFocus(info: InputComponentInfo) {
        // Mutable copies of both stored sets are passed in, and whatever they hold afterwards
        // replaces the stored sets.
        val serverErrorMessages = (serverErrorsByKey[info.key] ?: emptySet()).toMutableSet()
        val localErrorMessages = (localErrorViewDataByKey[info.key]?.value ?: emptySet()).toMutableSet()
        ValidateAtLostFocusAction(info, this).invoke(info, serverErrorMessages, localErrorMessages)
        serverErrorsByKey[info.key] = serverErrorMessages
        // A key with no LiveData gets no local update, but its server set is still stored.
        localErrorViewDataByKey[info.key]?.value = localErrorMessages
        // Every page's set is rebuilt, because this field's server messages may have changed.
        publishServerErrors()
    }

    private fun publishServerErrors() {
        val info = _data.value ?: return
        // A page's set is the union of its fields' server messages, so a message shared by two
        // fields appears once.
        info.pages.forEachIndexed { index, page ->
            serverErrorViewDataPerPage[index]?.value =
                page.inputComponents.flatMap { serverErrorsByKey[it.key] ?: emptySet() }.toSet()
        }
    }

    /** The messages of one field, server ones first. */
    fun errorMessagesOf(info: InputComponentInfo): List<String> =
        ((serverErrorsByKey[info.key] ?: emptySet()) + (localErrorViewDataByKey[info.key]?.value ?: emptySet())).toList()

    /** Validates every field of a page; true when none has a message. */
    private fun validatePage(page: FormLayoutInfo.Page): Boolean {
        // Each field's local messages are replaced by a fresh validation, so old ones disappear.
        // Fields of any other kind get an empty set.
        page.inputComponents.forEach { info ->
            val messages = when (info) {
                is InputTextComponentInfo -> inputTextValidator.validate(info)
                is SelectComponentInfo -> inputSelectValidator.validate(info)
                is li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo.Field -> inputDateValidator.validate(info)
                else -> emptySet()
            }
            localErrorViewDataByKey[info.key]?.value = messages
        }
        // The check also counts server messages, so a field still holding one fails the page even
        // when local validation passes.
        return page.inputComponents.all { errorMessagesOf(it).isEmpty() }
    }

    /** Opens the input pager at a page (from the list or the confirm screen). */
    fun openInput(pageIndex: Int) {
        val info = _data.value ?: return
        // The index is clamped: 7 with 3 pages opens page 2, and any index opens 0 when there are
        // no pages.
        _currentPageIndex.value = pageIndex.coerceIn(0, (info.pages.size - 1).coerceAtLeast(0))
        _screen.value = Screen.Input(info.appearance.input, _screen.value)
    }

    fun selectPage(pageIndex: Int) {
        // The value is set only when it really changes, so observers are not woken for the same
        // index.
        if (_currentPageIndex.value != pageIndex) _currentPageIndex.value = pageIndex
    }

    fun moveToPrevInput() {
        val index = _currentPageIndex.value ?: 0
        // Going back from the first page leaves the pager.
        if (index > 0) _currentPageIndex.value = index - 1 else dismissInput()
    }

    /**
     * Goes on when the current page is valid: to the next page, then to confirm, the list, or
     * straight to sending.
     */
    fun moveToNextInput() {
        val info = _data.value ?: return
        val index = _currentPageIndex.value ?: 0
        val page = info.pages.getOrNull(index) ?: return
        if (!validatePage(page)) {
            // On failure the pager stays where it is, and the key of the first field with a
            // message is posted for scrolling.
            _scrollToError.value = page.inputComponents.firstOrNull { errorMessagesOf(it).isNotEmpty() }?.key
            return
        }
        SendNextButtonAnalyticsAction(info, index, this).invoke()
        // With 3 pages, indexes 0 and 1 move forward. Index 2 goes to confirm if it is shown, else
        // to the list, else sends at once.
        when {
            index < info.pages.size - 1 -> _currentPageIndex.value = index + 1
            info.appearance.showConfirm -> _screen.value = Screen.Confirm(info.appearance.list)
            info.appearance.showList -> _screen.value = Screen.List(info.appearance.list)
            else -> send()
        }
    }

    /** Leaves the input pager: back to the list when there is one, else out of the form. */
    fun dismissInput() {
        // With no layout this calls close, which returns early in that case, so nothing changes.
        val info = _data.value ?: return close()
        if (info.appearance.showList) _screen.value = Screen.List(info.appearance.list) else close()
    }

    fun close() {
        val info = _data.value ?: return
        // The next-screen URL is passed on only when leaving from the complete screen.
        val nextScreenUrl = if (_screen.value is Screen.Complete) info.nextScreenUrl else ""
        _screen.value = Screen.Exit(nextScreenUrl, info.appearance)
    }

    fun collapseBottomSheet() {
        bottomSheetActions.trySend(BottomSheet.Action.Collapse())
    }

    fun expandBottomSheet(message: String = "") {
        bottomSheetActions.trySend(BottomSheet.Action.Expand(message))
    }

    fun hideBottomSheet() {
        // Unlike collapseBottomSheet, this also clears the select the sheet was showing.
        _selecting.value = null
        collapseBottomSheet()
    }

    private val _selecting = MutableLiveData<SelectComponentInfo?>()

    /** The select whose choices the bottom sheet shows, or null. */
    val selecting: LiveData<SelectComponentInfo?> = _selecting

    private val _componentsChanged = MutableLiveData(0)

    /** Counts changes of field values made outside their rows (choices, autofill). */
    val componentsChanged: LiveData<Int> = _componentsChanged

    fun openSelect(info: SelectComponentInfo) {
        // The select is stored before the expand request is queued.
        _selecting.value = info
        expandBottomSheet()
    }

    /** Chooses item (or, for a multiple select, toggles it), then closes the sheet. */
    fun select(info: SelectComponentInfo, item: SelectComponentInfo.Item) {
        // With [a, b] chosen, a single select choosing c gets [c]. A multiple select toggling b
        // gets [a], and toggling c gets [a, b, c].
        info.selectedValues = when {
            !info.multiple -> listOf(item.value)
            item.value in info.selectedValues -> info.selectedValues - item.value
            else -> info.selectedValues + item.value
        }
        // Sorted shop choices are shown on a copy (createModifiedPages); the layout's field is checked and sent.
        (_data.value?.inputComponents?.firstOrNull { it.key == info.key } as? SelectComponentInfo)?.selectedValues = info.selectedValues
        // A multiple select keeps the sheet open for more toggles.
        if (!info.multiple) {
            _selecting.value = null
            collapseBottomSheet()
        }
        // Each choice is validated at once, and the counter tells rows that a value changed
        // outside them.
        onComponentLostFocus(info)
        notifyComponentsChanged()
    }

    private val _scrollToError = MutableLiveData<String?>()

    /** The key of the field to bring into view after a failed check, until consumed. */
    val scrollToError: LiveData<String?> = _scrollToError

    fun consumeScrollToError() {
        _scrollToError.value = null
    }

    fun notifyComponentsChanged() {
        // The count starts at 0. Only the change matters, not the number itself.
        _componentsChanged.value = (_componentsChanged.value ?: 0) + 1
    }

    fun scanBarcode(target: InputTextComponentInfo) {
        _viewAction.value = ViewAction.ScanBarcode(target, target.availableBarcodeTypes)
    }

    fun consumeViewAction() {
        _viewAction.value = null
    }

    /**
     * Sends the values when every page is valid; server messages are shown on their fields and
     * the first page with one is opened.
     */
    fun send() {
        val info = _data.value ?: return
        // indexOfFirst validates pages in order and stops at the first invalid one, so later pages
        // keep their earlier local messages.
        val invalidPage = info.pages.indexOfFirst { !validatePage(it) }
        if (invalidPage >= 0) {
            openInput(invalidPage)
            return
        }
        _state.value = State.InputValueSending
        viewModelScope.launch {
            // The values of all fields are merged into one map, and when two fields produce the
            // same key the later one wins.
            val values = info.inputComponents.flatMap { it.values().entries }.associate { it.key to it.value }.toMutableMap()
            // A non-empty external member id is added as member_id and overwrites a field value of
            // that name.
            defaultManager.externalMemberId?.takeIf { it.isNotEmpty() }?.let { values["member_id"] = it }
            runCatching { repository.send(info.sendUrl, values) }
                .onSuccess { result ->
                    serverErrorsByKey.clear()
                    // The reply's errors replace all earlier server messages, so fields with no
                    // error in the reply are cleared.
                    result.errors.orEmpty().forEach { (key, messages) -> serverErrorsByKey[key] = messages.toSet() }
                    publishServerErrors()
                    // Success needs both no field errors and a result other than "error".
                    if (result.errors.isNullOrEmpty() && result.result != "error") {
                        cookieManager.flush()
                        // A failure while saving the remembered values does not stop completion.
                        runCatching {
                            webFormAutoCompleteRepository.saveFields(info.sendUrl, values.map { WebFormAutoCompleteField(it.key, it.value) })
                        }
                        _state.value = State.Loaded
                        _screen.value = Screen.Complete(info.completePage, info.appearance.complete)
                    } else {
                        _state.value = State.InputValueSendError(result.message.orEmpty())
                        // Opens the first page with a field holding a server message. If there is
                        // none, the pager is not moved and only the error state shows.
                        val page = info.pages.indexOfFirst { p -> p.inputComponents.any { serverErrorsByKey[it.key].isNullOrEmpty().not() } }
                        if (page >= 0) openInput(page)
                    }
                }
                .onFailure {
                    // A thrown error shows a fixed message and leaves the server messages
                    // untouched.
                    _state.value = State.InputValueSendError(getApplication<Application>().getString(R.string.form2_send_error))
                }
        }
    }

    /**
     * Fills prefecture, city and street from the postal code; false when nothing was found.
     */
    suspend fun autoFillAddress(info: InputAddressComponentInfo): Boolean {
        // A failed or empty lookup returns false and changes no field.
        val address = runCatching { repository.getAddress(info.postalCode.value) }.getOrNull() ?: return false
        // The prefecture is matched by exact label among all choices, and no match leaves its
        // selection as it was.
        val prefecture = info.prefecture.itemGroups.flatMap { it.items }.firstOrNull { it.label == address.prefecture }
        prefecture?.let { info.prefecture.selectedValues = listOf(it.value) }
        // A null city or street keeps the current value.
        address.city?.let { info.city.value = it }
        address.street?.let { info.street.value = it }
        // The three parts are validated as if each had lost focus.
        listOf(info.prefecture, info.city, info.street).forEach { onComponentLostFocus(it) }
        notifyComponentsChanged()
        return true
    }

    /**
     * Asks for the device location when a page offers shop choices; resolveHandler may ask the
     * user to change the location settings.
     */
    fun requestCurrentLocation(resolveHandler: suspend (ResolvableApiException) -> Boolean) {
        val info = _data.value ?: return
        // No location is requested unless some select is a shop select.
        if (info.inputComponents.none { it is SelectComponentInfo && it.shopSelect }) return
        viewModelScope.launch {
            // The location is read only when the settings check passes, and a null last location
            // leaves currentLocation as it was.
            if (locationRepository.checkLocationSettings(resolveHandler)) {
                locationRepository.getLastLocation()?.let { currentLocation.value = it }
            }
        }
    }

    /** The layout's pages; shop choices are sorted nearest first once a location is known. */
    private fun createModifiedPages(): List<FormLayoutInfo.Page> {
        // With no layout this returns an empty list. With no location it returns the layout's own
        // pages unchanged.
        val pages = _data.value?.pages ?: return emptyList()
        val location = currentLocation.value ?: return pages
        return pages.map { page ->
            page.copy(components = page.components.map { component ->
                if (component is SelectComponentInfo && component.shopSelect) {
                    // Only shop selects are copied, and each group is sorted on its own, so
                    // choices never move between groups.
                    component.copy(itemGroups = component.itemGroups.map { group ->
                        group.copy(items = group.items.sortedBy { item -> distanceTo(location, item) })
                    })
                } else {
                    component
                }
            })
        }
    }

    private fun distanceTo(location: Location, item: SelectComponentInfo.Item): Float {
        // A choice missing either coordinate sorts last. sortedBy is stable, so such choices keep
        // their relative order.
        val latitude = item.latitude ?: return Float.MAX_VALUE
        val longitude = item.longitude ?: return Float.MAX_VALUE
        // distanceBetween writes the distance in metres into the first element of the array.
        return FloatArray(1).also {
            Location.distanceBetween(location.latitude, location.longitude, latitude, longitude, it)
        }[0]
    }

    companion object {
        /**
         * Lets code outside the class call the private createModifiedPages.
         */
        @JvmStatic
        fun `_access$createModifiedPages`(viewModel: Form2ViewModel): List<FormLayoutInfo.Page> =
            viewModel.createModifiedPages()
    }
}
