/*
 * Runs YLValviLiaDetailViewModel against the served content on port 8080, using a real network
 * service, repository and appearance mappers. The Recorder callback keeps what refreshView,
 * showErrorScreen and openCartWeb received, and waitFor idles the main looper until it sees them.
 * Each test starts the server before calling reloadData, and tearDown stops it so the next test
 * can bind the same port.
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
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductInfo
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell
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
 * The product detail job: the product, the detail appearance and the favourites are loaded
 * together (…/product/p2, …/appearance, /api/v1.1/favorite).
 */
@RunWith(RobolectricTestRunner::class)
class YLValviLiaDetailViewModelTest {
    /**
     * The server is started on 8080 inside each test, because the view model's base URI points
     * there.
     */
    private val server = ContentServer(File("src/test/resources/content"))

    @After
    fun tearDown() = server.stop()

    private class Recorder : YLValviLiaDetailViewModel.Callback {
        // These stay null until the matching callback runs; waitFor polls them.
        var images: List<ProductInfo.Image>? = null
        var colors: List<YLValviLiaVariationCell>? = null
        var components: List<String>? = null
        var error: ErrorType? = null
        val opened = mutableListOf<String>()
        override fun refreshView(
            productDetail: ProductDetailInfo, taxText: String, imageList: List<ProductInfo.Image>,
            colorList: List<YLValviLiaVariationCell>, sizeList: List<YLValviLiaVariationCell>,
            relatedList: List<ProductSummaryInfo>, appearance: DetailViewAppearance,
        ) {
            images = imageList
            colors = colorList
            // Only the components' names are kept, enough to check the order of the rows.
            components = appearance.children.map { it.resource.componentName }
        }
        // Calls that the tests don't check do nothing.
        override fun reloadData() {}
        override fun changeCartButton(status: YLValviLiaDetailViewModel.Companion.CartStatus) {}
        override fun showFavoriteErrorSnackbar(errorType: ErrorType) {}
        override fun showErrorScreen(errorType: ErrorType) { error = errorType }
        override fun showCacheError(errorType: ErrorType) {}
        override fun showAddCartErrorSnackbar() {}
        override fun openCartDialog() {}
        override fun openCartWeb(url: String) { opened += url }
        override fun sendEventForAddCart(category: String, action: String, label: String) {}
        override fun sendEventForColorChange(category: String, action: String, label: String) {}
        override fun sendEventForSizeChange(category: String, action: String, label: String) {}
        override fun sendEventForMoveCart(category: String, action: String, label: String) {}
        override fun sendScreen(title: String, screenNameId: String) {}
    }

    /**
     * Builds the view model from concrete parts. The text, container and icon mappers are shared
     * by the screen mappers that use them, and one repository serves both the detail use case and
     * the appearance use case.
     */
    private fun viewModel(callback: Recorder): YLValviLiaDetailViewModel {
        // The Dagger-generated factory for NetworkModule's service method is called directly to
        // get the service.
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), RuntimeEnvironment.getApplication())
        val text = TextAppearanceMapper()
        val container = ContainerAppearanceMapper()
        val icon = IconImageAppearanceMapper()
        val editText = EditTextAppearanceMapper(text)
        val repository = YLValviLiaRepository(
            YLValviLiaRemoteDataSource(service),
            AppearanceMapper(
                ListViewAppearanceMapper(container, icon, text, editText, ThumbnailImageAppearanceMapper()),
                DetailViewAppearanceMapper(),
                SearchViewAppearanceMapper(container, icon, PriceTextBoxAppearanceMapper(container, text), RadioButtonAppearanceMapper(), text),
                FreeWordSearchViewAppearanceMapper(container, icon, ListBorderAppearanceMapper(), text, editText),
            ),
        )
        return YLValviLiaDetailViewModel(
            Uri.parse("http://127.0.0.1:8080/api/v1.1/tab/valvilia/t1"), "商品（詳細）", null, callback,
            YLValviLiaDetailUseCase(repository),
            FavoriteUseCase(YLFavoriteRepository(YLFavoriteRemoteDataSource(service, Gson()))),
            GetValviLiaAppearanceUseCase(repository),
        )
    }

    /**
     * Polls the condition for up to 10 seconds. Between checks it idles the main looper so that
     * posted work runs, then sleeps 10 ms. The final assert fails the test if time ran out.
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
    fun reloadShowsTheProductAndTheCartButtonOpensTheCartPage() {
        server.start(8080)
        val callback = Recorder()
        val viewModel = viewModel(callback)

        // p2 is the served product with two images and two colour variations.
        viewModel.reloadData("p2")
        waitFor { callback.images != null }

        // Rows follow the detail appearance; images the lower priority first.
        assertEquals(listOf("ProductName", "ProductPrice", "ProductStock", "Description", "ProductColor", "Carousel"), callback.components)
        assertEquals(listOf("正面", "横"), callback.images!!.map { it.alt })
        // The variation of the shown product is the selected one.
        assertEquals(listOf(true, false), callback.colors!!.map { it.isSelected })
        // isFavorite comes from the favourite list that is loaded together with the product.
        assertEquals(true, viewModel.isFavorite.value)

        // The callback receives the cart page URL on the served host.
        viewModel.openCartWeb()
        assertEquals(listOf("http://127.0.0.1:8080/cart"), callback.opened)
    }

    @Test
    fun aProductThatCannotBeLoadedShowsTheErrorScreen() {
        server.start(8080)
        val callback = Recorder()
        // No product with id missing is served, so the load fails; waitFor's own assert is the
        // check that showErrorScreen was called.
        viewModel(callback).reloadData("missing")
        waitFor { callback.error != null }
    }
}
