/*
 * Checks the summary labels that YLValviLiaSearchViewModel publishes in searchItemData for the
 * category, size and price rows. Each test builds a search repository from the network service and
 * the search mappers, and sets up a fixed three-level category tree. It also sets up a
 * SearchViewAppearance with category, size and price components. All of this is passed to setup in
 * a SearchInfo that points at the local server's tab t1. After setup the item data arrives
 * asynchronously, so the label tests start the server and wait on searchItemData. The price test
 * never uses the network and publishes the data itself with emitSearchItemData.
 */
package li.yapp.sdk.features.valvilia.presentation.viewmodel

import android.app.Application
import android.os.Looper
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.valvilia.data.YLValviLiaSearchRepository
import li.yapp.sdk.features.valvilia.data.api.mapper.ChildQueryParamsMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.SearchItemMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ContainerAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.IconImageAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.ListBorderAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.PriceTextBoxAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.RadioButtonAppearanceMapper
import li.yapp.sdk.features.valvilia.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.valvilia.domain.entity.SearchInfo
import li.yapp.sdk.features.valvilia.domain.entity.SearchParam
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchViewAppearance.SearchParameterComponent
import li.yapp.sdk.features.valvilia.domain.entity.appearance.TextAppearance
import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo
import li.yapp.sdk.features.valvilia.domain.entity.constants.SearchDrillDownParameterType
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
 * The search screen's labels: the category row by the chosen node, the size row by the chosen
 * sizes among those the server lists for the category (…/childqueryparams).
 */
@RunWith(RobolectricTestRunner::class)
class YLValviLiaSearchViewModelTest {
    /**
     * A new server object for each test instance; it listens only where a test calls start.
     */
    private val server = ContentServer(File("src/test/resources/content"))

    /**
     * Frees port 8080 after every test for the next start.
     */
    @After
    fun tearDown() = server.stop()

    /**
     * The last constructor argument is the path from the root that ends in the node's own id, so
     * node "shirts" under breadCrumb ["all", "tops"] gets ["all", "tops", "shirts"]. Children are
     * passed as varargs and kept in order.
     */
    private fun node(id: String, label: String, breadCrumb: List<String>, vararg children: QueryParamInfo.SingleSelectionParam) =
        QueryParamInfo.SingleSelection(QueryParamInfo.Value(id), label, children.toList(), breadCrumb + id)

    /**
     * The tree is all > tops > shirts. That gives a root, an inner node and a leaf, one for each
     * label case in the category test.
     */
    private val categories = listOf(
        node("all", "すべて", emptyList(), node("tops", "トップス", listOf("all"), node("shirts", "シャツ", listOf("all", "tops"))))
    )

    private fun viewModel(param: SearchParam): YLValviLiaSearchViewModel {
        // The application provides both the network service's context and the resources that
        // SearchItemMapper reads.
        val application = RuntimeEnvironment.getApplication()
        val service = NetworkModule_ServiceFactory.service(NetworkModule(), application)
        val text = TextAppearanceMapper()
        val container = ContainerAppearanceMapper()
        // Besides the service, the repository takes SearchItemMapper for the item rows and
        // ChildQueryParamsMapper for the child query params (the sizes of a category).
        val repository = YLValviLiaSearchRepository(
            service,
            SearchItemMapper(application.resources, container, IconImageAppearanceMapper(), PriceTextBoxAppearanceMapper(container, text),
                ListBorderAppearanceMapper(), RadioButtonAppearanceMapper(), text),
            ChildQueryParamsMapper(),
        )
        // None of these list appearance values is read by the assertions.
        val list = SearchSelectionAppearance.List(0, 0, 0, 0, 14f, 0, 0, 0, 0, 0, 0, 0, 14f, 0, 0, 14f)
        // The category and size drill-downs and the price component match the three infos the
        // tests read: categoryInfo, sizeInfo and priceInfo.
        val appearance = SearchViewAppearance(
            0,
            listOf(
                SearchParameterComponent.DrillDown(SearchDrillDownParameterType.CATEGORY, "カテゴリ", true),
                SearchParameterComponent.DrillDown(SearchDrillDownParameterType.SIZE, "サイズ", true),
                SearchParameterComponent.Price("価格", TextAppearance(), 0),
            ),
            SearchSelectionAppearance(0, 0, 14f, list),
        )
        // setup runs as soon as the view model is built, so every test receives an already
        // configured model.
        return YLValviLiaSearchViewModel(application as Application, repository).apply {
            // The base URL has no path; the tab id and the query params, which carry only the
            // category tree, are passed separately, and param is the starting selection.
            setup(SearchInfo("http://127.0.0.1:8080", "t1", QueryParamInfo(categories = categories), param, appearance))
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    @Test
    fun categoryLabelFollowsTheChosenNode() {
        server.start(8080)
        val viewModel = viewModel(SearchParam())
        waitFor { viewModel.searchItemData.value != null }
        // With no category chosen, the row shows "指定なし".
        assertEquals("指定なし", viewModel.searchItemData.value!!.categoryInfo!!.value)

        // The root stands for "all of the category"; a leaf shows its own name; an inner node
        // "all of" its name.
        viewModel.setSelectedParam(SearchDrillDownParameterType.CATEGORY, listOf("all"))
        // Choosing the root gives the generic "すべてのカテゴリ" instead of the root's own label.
        assertEquals("すべてのカテゴリ", viewModel.searchItemData.value!!.categoryInfo!!.value)
        viewModel.setSelectedParam(SearchDrillDownParameterType.CATEGORY, listOf("shirts"))
        assertEquals("シャツ", viewModel.searchItemData.value!!.categoryInfo!!.value)
        viewModel.setSelectedParam(SearchDrillDownParameterType.CATEGORY, listOf("tops"))
        // "tops" has a child, so its label becomes "すべての" plus its name.
        assertEquals("すべてのトップス", viewModel.searchItemData.value!!.categoryInfo!!.value)
    }

    @Test
    fun sizeLabelJoinsTheChosenSizesOrSaysAllWhenEveryOneIsChosen() {
        server.start(8080)
        // Starting on category "tops" makes the view model fetch that category's sizes from the
        // server; the assertions below imply the list is exactly s and m.
        val viewModel = viewModel(SearchParam(categoryId = "tops"))
        waitFor { viewModel.searchItemData.value != null }

        viewModel.setSelectedParam(SearchDrillDownParameterType.SIZE, listOf("m"))
        // A single chosen size shows its label from the fetched list, "M" for id "m".
        assertEquals("M", viewModel.searchItemData.value!!.sizeInfo!!.value)
        viewModel.setSelectedParam(SearchDrillDownParameterType.SIZE, listOf("s", "m"))
        // Choosing both s and m selects every listed size, so the label switches to "すべてのサイズ"
        // instead of joining the names.
        assertEquals("すべてのサイズ", viewModel.searchItemData.value!!.sizeInfo!!.value)
        // Choosing another category drops the sizes.
        viewModel.setSelectedParam(SearchDrillDownParameterType.CATEGORY, listOf("shirts"))
        // Read without waiting, so the sizes are cleared synchronously inside setSelectedParam.
        assertEquals(emptyList<String>(), viewModel.searchItemData.value!!.currentParam.sizeIds)
        // The label follows once the other category's sizes arrive.
        waitFor { viewModel.searchItemData.value!!.sizeInfo!!.value == "指定なし" }
    }

    @Test
    fun priceThatIsNotANumberClearsTheBound() {
        // No server here: the price fields are handled locally, starting from a minimum of 100.
        val viewModel = viewModel(SearchParam(minPrice = 100))
        // "1,000" contains a comma and does not count as a number, so it clears the minimum,
        // replacing the starting 100.
        viewModel.setPriceParam("1,000", isMin = true)
        // "5000" is a number and is kept as the text "5000".
        viewModel.setPriceParam("5000", isMin = false)
        // Nothing has been loaded from the network in this test, so the data is published
        // explicitly before it is read.
        viewModel.emitSearchItemData()
        val price = viewModel.searchItemData.value!!.priceInfo!!
        assertEquals(null, price.minPrice)
        assertEquals("5000", price.maxPrice)
    }
}
