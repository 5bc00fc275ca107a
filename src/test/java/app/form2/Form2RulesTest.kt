/*
 * Runs the form2 rules on forms served from files under src/test/resources/content, through the
 * app's network service and mappers. NextButtonTextProvider is checked on the "direct" and
 * "confirm" layouts: the send string appears only on direct's page 1, and a null layout gives an
 * empty label. Form2ViewModel loads "direct", then fields are validated as they lose focus; errors
 * are kept as a set per key, and isErrorFree holds only while every set is empty.
 */
package app.form2

import android.os.Looper
import android.webkit.CookieManager
import com.google.android.gms.location.LocationServices
import kotlinx.coroutines.runBlocking
import li.yapp.sdk.R
import li.yapp.sdk.Serving
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.di.network.NetworkModule
import li.yapp.sdk.di.network.NetworkModule_ServiceFactory
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.data.api.mapper.AddressParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.BottomSheetShopParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.DateParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.data.api.mapper.ImageParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.InputTextParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.NameParamsMapper
import li.yapp.sdk.features.form2.data.api.mapper.TextParamsMapper
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import li.yapp.stubs.ContentServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Forms loaded through YLService from the content server stand-in (api/v1.1/tab/form2/<id>). */
@RunWith(RobolectricTestRunner::class)
class Form2RulesTest {
    /**
     * The Serving rule below wraps each test with this server.
     */
    private val server = ContentServer(File("src/test/resources/content"))
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Built on first use inside a test; the text and bottom-sheet mappers are shared by the
     * address, name and shop mappers.
     */
    private val repository by lazy {
        val text = InputTextParamsMapper(app)
        val sheet = BottomSheetParamsMapper(app)
        val mapper = FromLayoutInfoMapper(
            app, TextParamsMapper(app), ImageParamsMapper(app), text, sheet, BottomSheetShopParamsMapper(app, sheet),
            DateParamsMapper(app), AddressParamsMapper(app, text, sheet), NameParamsMapper(app, text),
        )
        // The service comes from NetworkModule's own provider, so requests go through the app's
        // network setup.
        Form2Repository(NetworkModule_ServiceFactory.service(NetworkModule(), app), mapper)
    }
    @get:Rule
    val serving = Serving(server)

    @Test
    fun nextButtonSaysSendOnlyOnTheLastPageWhenNeitherListNorConfirmFollows() = runBlocking {
        val provider = NextButtonTextProvider(app)
        val direct = repository.getLayout("direct")
        // Page 0 of direct is not its last page, so it gets the next label.
        assertEquals("Next page", provider.invoke(direct, 0))
        // Page 1 of direct is followed by neither a list nor a confirm page, so it reads the send
        // string.
        assertEquals(app.getString(R.string.send), provider.invoke(direct, 1))
        // In confirm, a confirm page follows, so the button keeps the next label.
        assertEquals("Next page", provider.invoke(repository.getLayout("confirm"), 0))
        // A null layout gives an empty label rather than failing.
        assertEquals("", provider.invoke(null, 0))
    }

    @Test
    fun lostFocusValidatesByKindAndTheFormIsErrorFreeOnlyWhileEverySetIsEmpty() {
        // Built from real validators and repositories, so the errors below come from the app's own
        // rules.
        val viewModel = Form2ViewModel(
            app, InputTextComponentValidator(app), InputSelectComponentValidator(app), InputDateComponentValidator(app),
            repository, WebFormAutoCompleteRepository(app),
            LocationRepository(LocationServices.getFusedLocationProviderClient(app), LocationServices.getSettingsClient(app)),
            YLDefaultManager(app), CookieManager.getInstance(),
        )
        // Observed so that it stays active and its value follows the field errors.
        viewModel.isErrorFree.observeForever {}
        viewModel.load("direct")
        // load finishes asynchronously: the main looper is drained every 20 ms until data arrives,
        // for at most 10,000 ms.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.data.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The !! fails the test here if the form did not load before the deadline.
        val fields = viewModel.data.value!!.inputComponents
        val name = fields.first { it.key == "name" } as InputTextComponentInfo
        val plan = fields.first { it.key == "plan" } as SelectComponentInfo
        val mail = fields.first { it.key == "mail" } as InputTextComponentInfo
        // A date input appears as separate field components; only the first is checked.
        val year = fields.filterIsInstance<InputDateComponentInfo.Field>().first()
        // No field has lost focus yet, so nothing is validated and the form counts as error-free
        // even with required fields empty.
        assertTrue(viewModel.isErrorFree.value!!)

        // Validation runs per kind on focus loss: the empty name and plan get the required error,
        // the date field none, and the malformed mail the format error.
        viewModel.onComponentLostFocus(name)
        viewModel.onComponentLostFocus(plan)
        viewModel.onComponentLostFocus(year)
        mail.value = "not a mail address"
        viewModel.onComponentLostFocus(mail)
        assertEquals(setOf(app.getString(R.string.form2_error_required)), viewModel.localErrorViewDataByKey["name"]!!.value)
        assertEquals(setOf(app.getString(R.string.form2_error_required)), viewModel.localErrorViewDataByKey["plan"]!!.value)
        // The date field has an entry keyed by its own key, holding an empty set rather than being
        // absent.
        assertEquals(emptySet<String>(), viewModel.localErrorViewDataByKey[year.key]!!.value)
        assertEquals(setOf(app.getString(R.string.form2_error_format)), viewModel.localErrorViewDataByKey["mail"]!!.value)
        // One non-empty set is enough to make the form not error-free.
        assertFalse(viewModel.isErrorFree.value!!)

        name.value = "Yamada"
        plan.selectedValues = listOf("a")
        mail.value = "a@example.com"
        // Losing focus again revalidates each filled field and empties its set, so the form is
        // error-free again.
        listOf(name, plan, mail).forEach { viewModel.onComponentLostFocus(it) }
        assertTrue(viewModel.isErrorFree.value!!)
    }
}
