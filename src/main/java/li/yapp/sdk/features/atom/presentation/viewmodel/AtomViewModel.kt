package li.yapp.sdk.features.atom.presentation.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper

/**
 * The atom tab tabBarId: loads its page, maps it to the blueprint tree the fragment draws, and
 * turns the composables' events into actions for the fragment.
 */
@HiltViewModel(assistedFactory = AtomViewModel.Factory::class)
class AtomViewModel @AssistedInject constructor(
    @Assisted private val tabBarId: String,
    private val fetchPageUseCase: FetchPageUseCase,
    private val pageMapper: BasicPageBlueprintMapper,
    private val resources: Resources,
) : ViewModel(), AtomInterface {

    private val _viewHierarchy = MutableStateFlow<ViewBlueprint>(ProgressViewBlueprint())

    /** What the screen draws: the progress, the page, or the error with a retry. */
    val viewHierarchy: StateFlow<ViewBlueprint> = _viewHierarchy.asStateFlow()

    private val _errorType = MutableStateFlow<ErrorType?>(null)

    /**
     * Non-null while the page shown is not fresh: a reload failed, or the server was out of reach
     * and the page is the last good copy. The fragment shows it as a snackbar whose retry reloads.
     */
    val errorType: StateFlow<ErrorType?> = _errorType.asStateFlow()

    private val _actions = MutableSharedFlow<Action>(extraBufferCapacity = 1)

    /** Links the user opened. */
    val actions: SharedFlow<Action> = _actions.asSharedFlow()

    private val _back = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The user asked to go back. */
    val back: SharedFlow<Unit> = _back.asSharedFlow()

    private val _contentsHeight = MutableStateFlow<Dp?>(null)

    /** The main space's measured height with its margin and padding; null until measured. */
    val contentsHeight: StateFlow<Dp?> = _contentsHeight.asStateFlow()

    /** The screen state of the page shown; a new one comes with each loaded page. */
    var screenState: AtomScreenState = AtomScreenState("")
        private set

    init {
        load()
    }

    private fun load() {
        viewModelScope.launch {
            fetchPageUseCase(tabBarId)
                .onSuccess { page ->
                    screenState = AtomScreenState(page.referenceDateTime)
                    _viewHierarchy.value = pageMapper.map(page)
                        ?: ErrorViewBlueprint(resources.getString(ErrorType.UnknownError.messageResId))
                    _errorType.value = if (page.isCache) ErrorType.NetworkError else null
                }
                .onFailure { throwable ->
                    val errorType = ErrorType.fromNetWorkError(throwable)
                    // A page already shown stays; the failure only shows as the snackbar.
                    if (_viewHierarchy.value is ProgressViewBlueprint || _viewHierarchy.value is ErrorViewBlueprint) {
                        _viewHierarchy.value = ErrorViewBlueprint(resources.getString(errorType.messageResId))
                    }
                    _errorType.value = errorType
                }
        }
    }

    override fun event(event: AtomInterface.Event) {
        when (event) {
            AtomInterface.Event.Back -> _back.tryEmit(Unit)
            AtomInterface.Event.ReloadContent -> {
                if (_viewHierarchy.value is ErrorViewBlueprint) _viewHierarchy.value = ProgressViewBlueprint()
                load()
            }
            is AtomInterface.Event.LinkAction -> open(event.action)
            is AtomInterface.Event.ClickAction -> open(event.action)
            is AtomInterface.Event.ImageClick -> open(event.image.action)
            is AtomInterface.Event.ButtonClick -> open(event.button.action)
        }
    }

    private fun open(action: Action) {
        if (action.hasAction) _actions.tryEmit(action)
    }

    override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {
        _contentsHeight.value = Dp(contentsHeight.value + margin.top.value + margin.bottom.value + padding.top.value + padding.bottom.value)
    }

    override fun reload(blueprint: ViewBlueprint) {
        event(AtomInterface.Event.ReloadContent)
    }

    override fun onClick(action: Action, block: Block) {
        open(action)
    }

    @AssistedFactory
    interface Factory {
        fun create(tabBarId: String): AtomViewModel
    }
}
