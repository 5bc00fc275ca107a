/*
 * Builds a SplashViewModel by hand from real collaborators, with the activation API served by
 * ContentServer from a temporary folder. The test checks that load(false) returns true while a
 * welcome page marked showOnlyOnce has not been recorded, and false once it has. The activation
 * JSON holds one introduction item and no permissions. WelcomeUseCase reads it through
 * WelcomeSettingsRepository, over the same ActivationRemoteDataSource that ActivationManager uses.
 * The server and the shared coroutine scope are both torn down after the test.
 */
package li.yapp.sdk.core.presentation.viewmodel

import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.ActivationRepository
import li.yapp.sdk.core.data.AppLaunchInfoRepository
import li.yapp.sdk.core.data.PermissionRepository
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.datastore.PermissionDataStoreDataSource
import li.yapp.sdk.core.domain.usecase.FirebaseCloudMessagingUseCase
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.BillingManager
import li.yapp.sdk.core.presentation.DebugSettings
import li.yapp.sdk.core.support.BillingClientSecurity
import li.yapp.sdk.core.util.RuntimeChecker
import li.yapp.sdk.core.util.SKUUtil
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.auth.AuthenticationManager
import li.yapp.sdk.features.introduction.data.WelcomeSettingsRepository
import li.yapp.sdk.features.introduction.domain.usecase.WelcomeUseCase
import li.yapp.sdk.support.YLFirebase
import li.yapp.stubs.ContentServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The server is created lazily because folder.root throws until the TemporaryFolder rule has
     * created the folder, and field initializers run before any rule.
     */
    private val server by lazy { ContentServer(folder.root) }
    /**
     * Under a SupervisorJob, a failing child does not cancel its siblings. The data sources launch
     * their work in this scope, and tearDown cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob())
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun loadAsksForTheWelcomePagesUntilTheShowOnceOneWasShown() = runBlocking {
        // The response file is written before the server starts, under the folder the server
        // serves.
        File(folder.root, "api/v1.1").mkdirs()
        File(folder.root, "api/v1.1/activation.json").writeText(
            """{"introduction": {"items": [{"href": "https://example.com/welcome/1.html", "type": "text/html", "showOnlyOnce": 1}], "permission": []}}"""
        )
        server.start()
        // Calls the Dagger-generated factory method directly, so the service is built just as the
        // module provides it, without a component.
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), application)
        // This one data source instance is shared by ActivationManager and
        // WelcomeSettingsRepository, so both read the same activation response.
        val activation = ActivationRemoteDataSource(Lazy { service }, scope, Dispatchers.IO)
        val defaultManager = YLDefaultManager(application)
        val activationManager = ActivationManager(
            application,
            ActivationRepository(activation),
            AppLaunchInfoRepository(activation, ActivationJsonMapper()),
            defaultManager,
            Lazy { OkHttpClient() },
            BillingManager(application, SKUUtil(defaultManager), BillingClientSecurity()),
        )
        // WelcomeUseCase is kept in a local variable because the test later records a loaded link
        // on it, directly, between the two loads.
        val welcomeUseCase = WelcomeUseCase(
            BaseApplication(),
            defaultManager,
            PermissionRepository(PermissionDataStoreDataSource(application)),
            WelcomeSettingsRepository(activation, ActivationJsonMapper()),
        )
        val viewModel = SplashViewModel(
            BaseApplication(),
            welcomeUseCase,
            FirebaseCloudMessagingUseCase(RuntimeChecker(application), Lazy { service }, YLFirebase(), activationManager),
            activationManager,
            AuthenticationManager(application),
            defaultManager,
            DebugSettings(application),
        )

        // The single showOnlyOnce page has not been recorded yet, so load reports true.
        assertTrue(viewModel.load(false))
        // The recorded link is exactly the item's href in the JSON above; any other string would
        // leave the page unrecorded.
        welcomeUseCase.addLoadedLink("https://example.com/welcome/1.html")
        // With its only showOnlyOnce page recorded, the next load reports false.
        assertFalse(viewModel.load(false))
    }
}
