/*
 * Backs the main screen. Design settings, tab bar items, navigation bar buttons and title, and
 * error and snackbar state are exposed as flows, with the last two derived from the latest layout
 * sync state. Button taps and deep links are passed on to the routers. Several flows use stateIn
 * with a five-second WhileSubscribed window, so upstream collection stops shortly after the last
 * observer leaves. The activity writes the selected tab index and the title into
 * MutableStateFlows, and a successful activation triggers a layout sync that feeds the error and
 * snackbar flows.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.domain.entity.FetchedDataState
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase
import li.yapp.sdk.core.domain.usecase.YLMainUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.notification.domain.entity.NotificationItem
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase

class YLMainViewModel(
    application: Application,
    private val mainUseCase: YLMainUseCase,
    private val memberIdSyncRepository: MemberIdSyncRepository,
    getApplicationDesignSettingsUseCase: GetApplicationDesignSettingsUseCase,
    navigationSettingsUseCase: GetNavigationSettingsUseCase,
    private val startupNotificationUseCase: StartupNotificationUseCase,
    private val syncLayoutSettingsUseCase: SyncLayoutSettingsUseCase,
    private val checkUnsupportedDeviceUseCase: CheckUnsupportedDeviceUseCase,
    private val activationManager: ActivationManager,
    private val router: Router,
) : AndroidViewModel(application) {

    val applicationDesignSettings = getApplicationDesignSettingsUseCase.observe()

    val tabBarItems = navigationSettingsUseCase.getTabBarItems()

    private val navigationBarTitleMutable = MutableStateFlow("")
    val navigationBarTitle = navigationBarTitleMutable.asStateFlow()

    /**
     * The five-second window keeps upstream alive across short subscriber gaps, and observers see
     * an empty list until the first emission.
     */
    val navigationBarLeftButtons = navigationSettingsUseCase.getNavigationBarLeftButtonItems().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()
    )

    val navigationBarRightButtons = navigationSettingsUseCase.getNavigationBarRightButtonItems().stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList()
    )

    /**
     * This is not shared with stateIn, so each collector runs its own collection of the sync state
     * and gets true only for Cached.
     */
    val shouldShowTabBarInfoFailureSnackBar = syncLayoutSettingsUseCase.getLatestSyncedDataState().map {
        it is FetchedDataState.Cached
    }

    /**
     * Every non-error state maps to null, and so does the initial value, so a null value means no
     * error screen should be shown.
     */
    val errorScreenErrorType = syncLayoutSettingsUseCase.getLatestSyncedDataState().map { fetchedDataState ->
        // エラーステートの場合にエラー画面のエラー種別を返す
        if (fetchedDataState is FetchedDataState.Error) {
            ErrorType.fromNetWorkError(fetchedDataState.throwable)
        } else {
            null
        }
    }.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), null
    )

    private val selectedTabBarIndex = MutableStateFlow(0)

    /**
     * The initial value is computed from the current index so the first read is already correct.
     * For example, after onSelectTabBarItemIndex(2) it becomes false, and index 0 turns it back to
     * true.
     */
    val tabBarSelectionIsHome = selectedTabBarIndex.map { it == 0 }.stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(5000), selectedTabBarIndex.value == 0
        )

    fun onSelectTabBarItemIndex(index: Int) {
        selectedTabBarIndex.value = index
    }

    fun onNavigationBarButtonClick(activity: YLMainActivity, navigationItem: NavigationItem) {
        router.redirect(
            activity,
            navigationItem.destination.url,
            navigationItem.destination.mimeType,
            navigationItem.destination.rel,
        )
    }

    suspend fun retrieveStartupNotification(fcmIdWhenLaunchedByNotification: String?): NotificationItem? = startupNotificationUseCase.retrieve(fcmIdWhenLaunchedByNotification)

    /**
     * 表示した権限情報を取得し, 返す関数
     * この関数を呼び出すと取得した権限情報が削除されるので注意
     */
    suspend fun fetchDisplayedPermissions(): List<PermissionManager.Permission> {
        val permissions = mainUseCase.fetchDisplayedPermissions()
        // Deletion must follow the fetch, since reversing the order would return an empty result.
        mainUseCase.deleteDisplayedPermissions()
        return permissions
    }

    suspend fun activate(): Boolean {
        // Success suspends until syncLatestSettings finishes before returning true, while failure
        // returns false without syncing.
        return if (activationManager.activationCode.let { activationManager.activate(it) }) {
            // アクティベーション成功時にレイアウト情報を同期する
            syncLayoutSettingsUseCase.syncLatestSettings()
            true
        } else false
    }

    fun onActivityCreate() {
        // The update runs in viewModelScope, so this returns immediately and the work is cancelled
        // if the ViewModel is cleared.
        viewModelScope.launch {
            memberIdSyncRepository.updateMemberId()
        }
    }

    fun updateNavigationBarTitle(title: String) {
        navigationBarTitleMutable.value = title
    }

    suspend fun executeDeepLink(context: Context, uri: Uri, referer: String?): Router.RedirectResult? {
        // サポート対象外の端末の場合はリダイレクトを行わない
        if (checkUnsupportedDeviceUseCase.isUnsupportedDevice()) {
            return Router.RedirectResult.Unsupported
        }

        var url = uri

        // native-widgetの場合はイベントを送信し、スキームをnativeに書き換える
        if (url.scheme == "native-widget") {
            // Analytics receives the URI before its scheme is rewritten.
            AnalyticsManager.sendEventForWidgetTapped(context, url)
            url = url.buildUpon().scheme("native").build()
        }

        // Opaque URIs such as mailto:a skip routing and fall through to null.
        if (url.isHierarchical) {
            val path = url.path
            // パスが存在して、codeパラメータがない場合のみリダイレクト
            if (!path.isNullOrEmpty() && url.path != "/" && url.getQueryParameter("code") == null) {
                return YLRouter.redirectFromDeepLink(
                    context,
                    url.toString(),
                    referer
                )
            }
        }

        // A null result means the link was not handled here, which is distinct from Unsupported.
        return null
    }
}
