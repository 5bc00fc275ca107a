/*
 * Wires a YLMainViewModel by hand from real repositories and use cases over a ContentServer. The
 * tests check how executeDeepLink chooses between no result, a redirect and
 * Router.RedirectResult.Unsupported. The helper viewModel(content) starts the server on the given
 * folder and stores it so tearDown can stop it. It then builds the layout and activation data
 * sources on the shared scope. One NavigationSettingsRepository feeds both
 * GetNavigationSettingsUseCase and CheckUnsupportedDeviceUseCase, and one
 * GeoPushHistoryLocalDataSource feeds both notification repositories. The second test derives a
 * layout with no tab items from the checked-in layout.json and expects Unsupported.
 */
package li.yapp.sdk.core.presentation.viewmodel

import android.net.Uri
import com.google.gson.Gson
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.config.YLGeoFenceManager
import li.yapp.sdk.core.data.ActivationRepository
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.data.LayoutSettingsRepository
import li.yapp.sdk.core.data.MemberIdSyncRepository
import li.yapp.sdk.core.data.NavigationSettingsRepository
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.MemberIdSyncRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.domain.usecase.CheckUnsupportedDeviceUseCase
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.domain.usecase.GetNavigationSettingsUseCase
import li.yapp.sdk.core.domain.usecase.SyncLayoutSettingsUseCase
import li.yapp.sdk.core.domain.usecase.YLMainUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.DebugSettings
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.support.BillingClientSecurity
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.notification.data.datasource.GeoPushHistoryLocalDataSource
import li.yapp.sdk.features.notification.data.datasource.NotificationRemoteDataSource
import li.yapp.sdk.features.notification.data.datasource.ReadNotificationLocalDataSource
import li.yapp.sdk.features.notification.data.repository.GeoPushHistoryRepository
import li.yapp.sdk.features.notification.data.repository.NotificationRepository
import li.yapp.sdk.features.notification.data.repository.ReadNotificationRepository
import li.yapp.sdk.features.notification.domain.usecase.NotificationHistoryUseCase
import li.yapp.sdk.features.notification.domain.usecase.ReadNotificationUseCase
import li.yapp.sdk.features.notification.domain.usecase.StartupNotificationUseCase
import li.yapp.stubs.ContentServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class YLMainViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The field is nullable because each test picks its content folder before the server is built.
     * tearDown stops it only if a test created one.
     */
    private var server: ContentServer? = null
    /**
     * Every data source and the Router launch work in this scope, and tearDown cancels it after
     * each test.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server?.stop()
        scope.cancel()
    }

    private fun viewModel(content: File): YLMainViewModel {
        // The server is started before any data source built on it exists.
        server = ContentServer(content).also { it.start() }
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), application)
        val layout = LayoutRemoteDataSource(Lazy { service }, scope, Dispatchers.IO)
        val activation = ActivationRemoteDataSource(Lazy { service }, scope, Dispatchers.IO)
        // This single navigation repository is passed to two use cases below, so the
        // unsupported-device check and the navigation settings read the same layout.
        val navigation = NavigationSettingsRepository(layout, LayoutJsonMapper(application), scope)
        val defaultManager = YLDefaultManager(application)
        // The same local geo-push history is used by NotificationRepository and by
        // GeoPushHistoryRepository.
        val geoPush = GeoPushHistoryLocalDataSource(application, Dispatchers.IO)
        return YLMainViewModel(
            application,
            YLMainUseCase(PermissionRepository(PermissionDataStoreDataSource(application))),
            MemberIdSyncRepository(MemberIdSyncRemoteDataSource(service), defaultManager),
            GetApplicationDesignSettingsUseCase(ApplicationDesignSettingsRepository(layout, LayoutJsonMapper(application), scope)),
            GetNavigationSettingsUseCase(BaseApplication(), navigation, DebugSettings(application)),
            StartupNotificationUseCase(
                ReadNotificationUseCase(ReadNotificationRepository(ReadNotificationLocalDataSource(defaultManager, Dispatchers.IO))),
                NotificationHistoryUseCase(
                    NotificationRepository(application, NotificationRemoteDataSource(service), geoPush, YLGeoFenceManager()),
                    GeoPushHistoryRepository(geoPush),
                ),
            ),
            SyncLayoutSettingsUseCase(LayoutSettingsRepository(layout)),
            CheckUnsupportedDeviceUseCase(navigation),
            ActivationManager(
                application,
                ActivationRepository(activation),
                AppLaunchInfoRepository(activation, ActivationJsonMapper()),
                defaultManager,
                Lazy { OkHttpClient() },
                BillingManager(application, SKUUtil(defaultManager), BillingClientSecurity()),
            ),
            Router(Gson(), scope),
        )
    }

    @Test
    fun executeDeepLinkRedirectsOnlyALinkWithAPathAndNoCode() = runBlocking {
        // Reads the checked-in test content, path relative to the working directory.
        val viewModel = viewModel(File("src/test/resources/content"))

        // A link whose path is only "/" gets no redirect.
        assertNull(viewModel.executeDeepLink(application, Uri.parse("https://example.com/"), null))
        // A path that comes with a "code" query parameter gets no redirect.
        assertNull(viewModel.executeDeepLink(application, Uri.parse("https://example.com/page?code=abc"), null))
        // A mailto URI is opaque and has no path, so it gets no redirect either.
        assertNull(viewModel.executeDeepLink(application, Uri.parse("mailto:someone@example.com"), null))
        // A path with no "code" parameter is the only case here that yields a redirect result.
        assertNotNull(viewModel.executeDeepLink(application, Uri.parse("https://example.com/page"), null))
    }

    @Test
    fun executeDeepLinkRedirectsNothingOnADeviceTheLayoutHasNoTabsFor() = runBlocking {
        // The folder lives under the TemporaryFolder root, so the rule removes it after the test.
        val content = folder.newFolder("content")
        File(content, "api/v1.1").mkdirs()
        // DOT_MATCHES_ALL lets the lazy ".*?" span lines. The match runs from the items array that
        // opens with the "Home" entry up to the first "]" followed by "}". For example, an array
        // whose entries start at "Home" and end with "]}" becomes an empty array with its closing
        // brace. The result is an otherwise unchanged layout with no tab items.
        File(content, "api/v1.1/layout.json").writeText(
            File("src/test/resources/content/api/v1.1/layout.json").readText()
                .replace(Regex("\"items\": \\[\\s*\\{\"title\": \"Home\".*?\\]\\s*\\}", RegexOption.DOT_MATCHES_ALL), "\"items\": []}")
        )
        val viewModel = viewModel(content)

        // With no tabs in the layout, even a link that redirects in the test above yields
        // Unsupported.
        assertEquals(
            Router.RedirectResult.Unsupported,
            viewModel.executeDeepLink(application, Uri.parse("https://example.com/page"), null),
        )
    }
}
