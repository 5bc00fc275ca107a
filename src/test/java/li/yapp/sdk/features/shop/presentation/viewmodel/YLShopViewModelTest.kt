/*
 * Checks the order and content of YLShopViewModel's list cells, and how it reports favourites,
 * against shop data served from local content files on port 8080. viewModel() wires the real use
 * cases, repositories and remote data sources around one network service by hand. Each test then
 * calls reloadListData, and awaitCells pumps the main looper until the cells arrive. The shared
 * scope backs the design settings chain, and tearDown cancels it once the server has stopped.
 */
package li.yapp.sdk.features.shop.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.os.Looper
import com.google.gson.Gson
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import li.yapp.sdk.core.data.ApplicationDesignSettingsRepository
import li.yapp.sdk.core.data.api.LayoutRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.LayoutJsonMapper
import li.yapp.sdk.core.domain.usecase.GetApplicationDesignSettingsUseCase
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.shop.data.YLShopRemoteDataSource
import li.yapp.sdk.features.shop.data.YLShopRepository
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.domain.usecase.ShopDesignSettingsUseCase
import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** renderCells: business cells dropped, nearest first with a location, else prefecture order. */
@RunWith(RobolectricTestRunner::class)
class YLShopViewModelTest {
    /**
     * Serves the files under src/test/resources/content, so every request the view model makes
     * reads from there.
     */
    private val server = ContentServer(File("src/test/resources/content"))
    /**
     * With a SupervisorJob, one failed child does not cancel the others; cancelling the scope in
     * tearDown ends all of them.
     */
    private val scope = CoroutineScope(SupervisorJob())

    @Before
    fun setUp() {
        server.start(8080)
    }

    @After
    fun tearDown() {
        server.stop()
        scope.cancel()
    }

    /**
     * The last argument is the list endpoint, and the apply sets finishedGetLocation before any
     * test uses the view model.
     */
    private fun viewModel(): YLShopViewModel {
        val application = RuntimeEnvironment.getApplication() as Application
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), application)
        // One FavoriteUseCase goes both into YLShopUseCase and straight to the view model, so both
        // share its state.
        val favoriteUseCase = FavoriteUseCase(YLFavoriteRepository(YLFavoriteRemoteDataSource(service, Gson())))
        val design = ShopDesignSettingsUseCase(
            GetApplicationDesignSettingsUseCase(
                ApplicationDesignSettingsRepository(
                    LayoutRemoteDataSource(Lazy { service }, scope, Dispatchers.IO),
                    LayoutJsonMapper(application),
                    scope,
                )
            )
        )
        return YLShopViewModel(
            application,
            YLShopUseCase(YLShopRepository(YLShopRemoteDataSource(service)), favoriteUseCase),
            favoriteUseCase,
            design,
            "api/v1.1/tab/shop/list",
        ).apply { finishedGetLocation = true }
    }

    /** Runs the main looper until the list has arrived and the view model's launches (the favourite sync) are done. */
    private fun awaitCells(viewModel: YLShopViewModel): List<String> {
        // The view model's scope is private, so it is read by reflection; busy() is true while any
        // child job of that scope is still active.
        val scope = YLShopViewModel::class.java.getDeclaredField("scope").apply { isAccessible = true }
        fun busy() = (scope.get(viewModel) as CoroutineScope).coroutineContext[Job]!!.children.any { it.isActive }
        // The loop gives up after ten seconds; if cells is still null by then, the !! below
        // throws.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && (viewModel.cells.value == null || busy())) {
            // idle() runs the tasks posted to the main looper, and the sleep gives the background
            // requests time to finish.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.cells.value!!.map { it.id }
    }

    @Test
    fun withALocationTheNearestComeFirstAndShopsBeyondTheLimitOrWithoutAPositionLast() {
        val viewModel = viewModel()
        // The location must be set before reloadListData, because the expected order is by
        // distance from this point.
        viewModel.location = Location("test").apply { latitude = 35.659; longitude = 139.700 }
        viewModel.reloadListData()
        assertEquals(listOf("s1", "s3", "s2", "s4", "s5"), awaitCells(viewModel))
        // With the served content, only s2 comes back as a favourite section cell.
        assertEquals(listOf("s2"), viewModel.createFavoriteSectionCells().map { it.id })
    }

    @Test
    fun withoutALocationShopsGoInPrefectureOrderWithTheUnknownPrefectureLast() {
        val viewModel = viewModel()
        // With no location set, the same five shops are expected in a different order, starting
        // with s5.
        viewModel.reloadListData()
        assertEquals(listOf("s5", "s1", "s3", "s2", "s4"), awaitCells(viewModel))
    }

    @Test
    fun aSavedFavouriteReportsOnlyChangedCellsSendsTheEventOnlyWithCategoryAndLabelAndAFailureIsReported() {
        val viewModel = viewModel()
        // The initial load and its favourite sync settle before the callback is set, so only calls
        // from the saves below are recorded.
        awaitCells(viewModel.also { it.reloadListData() })
        val calls = mutableListOf<String>()
        viewModel.callBack = object : YLShopViewModel.CallBack {
            override fun setDetailData(detailData: YLShopDetailData) = Unit
            override fun showDetailErrorSnackbar(errorType: ErrorType, requestUrl: String) = Unit
            override fun showListErrorSnackbar(errorType: ErrorType) = Unit
            override fun showFavoriteError(errorType: ErrorType) { calls += "error" }
            override fun sendEventForShopFavorite(category: String, label: String, isFavorite: Boolean) { calls += "event $label" }
            override fun finishFavorite(favoriteId: String, isFavorite: Boolean) { calls += "finish $favoriteId $isFavorite" }
        }
        // Each save waits until at least one new callback call is recorded, or ten seconds pass.
        fun save(id: String, category: String?, label: String?) {
            val before = calls.size
            viewModel.setFavorite(id, true, category, label)
            val deadline = System.currentTimeMillis() + 10_000
            while (calls.size == before && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        // With no label, the save gives only a finish call and no event.
        save("s1", "shop", null)
        // s1 is already saved, so the expected record for this save holds only the event, not a
        // second finish.
        save("s1", "shop", "Shibuya")
        // With the server down, the request for s3 fails, and that is expected to surface as
        // showFavoriteError.
        server.stop()
        save("s3", "shop", "Shinjuku")
        assertEquals(listOf("finish s1 true", "event Shibuya", "error"), calls)
    }
}
