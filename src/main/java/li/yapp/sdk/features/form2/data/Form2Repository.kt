/*
 * Fetches a form's layout, posts entered values and looks up an address by postal code, all
 * through YLService. Layouts are mapped to the domain FormLayoutInfo before they are returned,
 * while send and address answers come back as API types. Nothing here catches exceptions, so the
 * suspending calls pass them straight to the caller.
 */
package li.yapp.sdk.features.form2.data

import li.yapp.sdk.features.form2.data.api.AddressJSON
import li.yapp.sdk.features.form2.data.api.FormSendResultJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.model.api.YLService

/**
 * Loads form layouts and sends the entered values. Paths are relative to the content server.
 */
class Form2Repository(
    private val service: YLService,
    private val mapper: FromLayoutInfoMapper,
) {
    companion object {
        /**
         * The form id is appended directly, e.g. id "abc" gives "api/v1.1/tab/form2/abc".
         */
        const val LAYOUT_PATH = "api/v1.1/tab/form2/"
        const val ADDRESS_PATH = "api/v1.1/tab/form2/address"
    }

    suspend fun getLayout(formId: String): FormLayoutInfo =
        mapper.map(service.requestForm2Layout(LAYOUT_PATH + formId))

    /**
     * Unlike the other two calls, url is used as given rather than built from a constant path.
     */
    suspend fun send(url: String, values: Map<String, String>): FormSendResultJSON =
        service.requestForm2Send(url, values)

    suspend fun getAddress(postalCode: String): AddressJSON =
        service.requestForm2Address(ADDRESS_PATH, postalCode)
}
