/*
 * Checks ReviewDialogManager against review settings served from
 * src/test/resources/content/review. The first launch shows nothing, the second shows the
 * launch-triggered dialog, and once the repository is disabled no further dialog appears. The
 * manager reaches a ReviewRepository through ReviewUseCase, and that repository combines remote
 * activation data, a local data store and ActivationJsonMapper. The manager's showDialog hook is
 * replaced so that each trigger type it would show is recorded in a list.
 */
package li.yapp.sdk.core.presentation

import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReviewDialogManagerTest {
    private val server = ContentServer(File("src/test/resources/content/review"))
    private val scope = CoroutineScope(SupervisorJob())

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    @Test
    fun theDialogIsShownOnceLaunchesReachTheCmsTriggerCountAndNotAfterTheUserTurnedItOff() = runBlocking {
        server.start()
        val context = RuntimeEnvironment.getApplication()
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), context)
        val repository = ReviewRepository(
            ActivationRemoteDataSource(Lazy { service }, scope, Dispatchers.IO),
            ReviewDataStoreDataSource(context),
            ActivationJsonMapper(),
        )
        val manager = ReviewDialogManager(ReviewUseCase(repository))
        val shown = mutableListOf<ReviewTrigger.Type>()
        // Every call the manager makes to show a dialog appends its trigger type, so the list's
        // size is the number of dialogs that would have appeared.
        manager.showDialog = { _, type -> shown += type }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).get()

        // The first call stays below the served trigger count, so nothing is shown, and the second
        // call reaches the count.
        manager.showReviewDialogIfNeed(activity)
        assertEquals(emptyList<ReviewTrigger.Type>(), shown)
        manager.showReviewDialogIfNeed(activity)
        assertEquals(listOf(ReviewTrigger.Type.LAUNCH), shown)

        // disable switches review requests off in the repository, so the manager must not show the
        // dialog again on later calls.
        repository.disable()
        manager.showReviewDialogIfNeed(activity)
        assertEquals(listOf(ReviewTrigger.Type.LAUNCH), shown)
    }
}
