/*
 * Drives YLValviLiaListViewModel against a local ContentServer on port 8080 and checks what a
 * reload and a later page load publish through its observable values and its callback. Each test
 * builds the data chain by hand: network service, remote data sources, appearance mappers,
 * repositories and use cases, with no dependency injection involved. Results arrive
 * asynchronously, so waitFor idles the main looper until the value under test shows up. Each test
 * that needs the server starts it itself, which lets the failure test run with nothing listening
 * on the port; tearDown stops the server after every test.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.net.Uri
import android.os.Looper
import com.google.gson.Gson
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.favorite.data.YLFavoriteRemoteDataSource
import li.yapp.sdk.features.favorite.data.YLFavoriteRepository
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase
import li.yapp.sdk.features.valvilia.data.YLValviLiaRemoteDataSource
import li.yapp.sdk.features.valvilia.data.YLValviLiaRepository
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.AppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.DetailViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.EditTextAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.FreeWordSearchViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.SearchViewAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ThumbnailImageAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.FreeWordSearchInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase
import li.yapp.stubs.ContentServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The product list job: a reload fetches the query params, then the appearance, the first page and
 * the favourites, from the content server stand-in (src/test/resources/content/api/v1.1/tab/valvilia/t1).
 */
@RunWith(RobolectricTestRunner::class)
class YLValviLiaListViewModelTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server object over
     * the same resource folder.
     */
    private val server = ContentServer(File("src/test/resources/content"))

    /**
     * Runs after every test, so port 8080 is free again when the next test calls start.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * Keeps only what the assertions read: the last value passed to controlViewEnable and every
     * sendScreen pair in call order. The navigation, snackbar and scroll callbacks do nothing.
     */
    private class Recorder : YLValviLiaListViewModel.Callback {
        val screens = mutableListOf<Pair<String, String>>()
        // Starts false, so reading true afterwards shows the view model enabled the view during
        // the reload.
        var enabled = false
        override fun openValviLiaDetail(productId: String, detailViewAppearance: DetailViewAppearance) {}
        override fun openValviLiaLiteDetail(url: String) {}
        override fun openValviLiaFilter(searchInfo: SearchInfo) {}
        override fun openValviLiaSearch(freeWordSearchInfo: FreeWordSearchInfo, selectedPosition: Int) {}
        override fun showErrorSnackbar(errorType: ErrorType) {}
        override fun showFavoriteErrorSnackbar(errorType: ErrorType) {}
        override fun scrollToTop(smoothScroll: Boolean) {}
        override fun controlViewEnable(enable: Boolean) { enabled = enable }
        override fun sendScreen(title: String, screenNameId: String) { screens += title to screenNameId }
    }

    /**
     * Builds the view model on the local server's valvilia tab t1 with category_id=tops and the
     * title "商品", which later make up the sent screen name. The text, container and icon mappers
     * are shared between the list, search and free-word mappers, and EditTextAppearanceMapper is
     * built on the same text mapper.
     */
    private fun viewModel(callback: Recorder): YLValviLiaListViewModel {
        // The service comes straight from NetworkModule, with the Robolectric application as its
        // context.
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication())
        val text = TextAppearanceMapper()
        val container = ContainerAppearanceMapper()
        val icon = IconImageAppearanceMapper()
        val editText = EditTextAppearanceMapper(text)
        // One repository backs both the list use case and the appearance use case below, so both
        // read from the same remote data source.
        val repository = YLValviLiaRepository(
            YLValviLiaRemoteDataSource(service),
            AppearanceMapper(
                ListViewAppearanceMapper(container, icon, text, editText, ThumbnailImageAppearanceMapper()),
                DetailViewAppearanceMapper(),
                SearchViewAppearanceMapper(container, icon, PriceTextBoxAppearanceMapper(container, text), RadioButtonAppearanceMapper(), text),
                FreeWordSearchViewAppearanceMapper(container, icon, ListBorderAppearanceMapper(), text, editText),
            ),
        )
        // The favourites use case gets its own repository but shares the network service with the
        // product data.
        return YLValviLiaListViewModel(
            Uri.parse("http://127.0.0.1:8080/api/v1.1/tab/valvilia/t1?category_id=tops"),
            "商品",
            callback,
            YLValviLiaListUseCase(repository),
            FavoriteUseCase(YLFavoriteRepository(YLFavoriteRemoteDataSource(service, Gson()))),
            GetValviLiaAppearanceUseCase(repository),
        )
    }

    /**
     * Polls for up to 10 seconds. Between checks it runs whatever is queued on the main looper and
     * sleeps 10 ms so background work can make progress. The final assertTrue checks the condition
     * once more, so a timeout fails the test instead of returning quietly.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun reloadShowsTheFirstPageWithSalePricesStockAndFavourites() {
        // The server must be listening before the view model starts its requests.
        server.start(8080)
        val callback = Recorder()
        val viewModel = viewModel(callback)

        // A single reload runs the whole sequence: query params, appearance, first page and
        // favourites.
        viewModel.reloadData()
        // The product cells are what the assertions below read, so their arrival marks that the
        // reload has published its result.
        waitFor { viewModel.productListCells.value != null }

        val state = viewModel.state.value
        assertTrue(state is YLValviLiaListViewModel.State.Loaded)
        // The served appearance describes a grid layout with two columns; the cast fails the test
        // if the layout is of any other kind.
        assertEquals(2, (state as YLValviLiaListViewModel.State.Loaded).data.layout.let {
            (it as li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance.Layout.Grid).column
        })
        // The view must end up enabled once the data has loaded.
        assertTrue(callback.enabled)
        // The total count from the first page is formatted with the "件" suffix.
        assertEquals("2件", viewModel.totalCountView.value)
        // The default sort of the query params is added to the tab link's condition.
        assertEquals(listOf("商品-（category_id=tops,sort=recommend）" to "valvilia-list"), callback.screens)

        // Destructuring reads the first two cells only; the list size itself is not checked here.
        val (onSale, notOnSale) = viewModel.productListCells.value!!
        // The product on sale shows its sale price, has stock, and is not among the favourites.
        assertEquals("¥3,000", onSale.price)
        assertTrue(onSale.hasStock && !onSale.isFavorite)
        // A sale price counts only for a product on sale; no stock and the favourite id p2 show.
        assertEquals("¥8,000", notOnSale.price)
        assertTrue(!notOnSale.hasStock && notOnSale.isFavorite)
    }

    @Test
    fun theNextPageIsAppendedWithItsFavourites() {
        server.start(8080)
        val viewModel = viewModel(Recorder())
        viewModel.reloadData()
        waitFor { viewModel.productListCells.value != null }

        // Called only after the first page is in, so the appended page follows it.
        viewModel.addProductList()
        // Two cells plus two appended cells gives 4.
        waitFor { viewModel.productListCells.value!!.size == 4 }
        // In both pages the second product is a favourite, so the pattern repeats across the
        // boundary between the pages.
        assertEquals(listOf(false, true, false, true), viewModel.productListCells.value!!.map { it.isFavorite })
    }

    @Test
    fun aFailedLoadIsAnErrorState() {
        val viewModel = viewModel(Recorder())

        viewModel.reloadData()
        waitFor { viewModel.state.value is YLValviLiaListViewModel.State.Error }
    }
}
