package li.yapp.sdk.features.form2.data.api

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * GET /api/v1.1/tab/form2/<id>: the layout of a form.
 */
data class FormLayoutJSON(
    @SerializedName("id") val id: String?,
    @SerializedName("send_url") val sendUrl: String?,
    @SerializedName("next_screen_url") val nextScreenUrl: String?,
    @SerializedName("appearance") val appearance: JsonObject?,
    @SerializedName("pages") val pages: List<PageJSON>?,
    @SerializedName("complete_page") val completePage: PageJSON?,
)

data class PageJSON(
    @SerializedName("title") val title: String?,
    @SerializedName("event_tracking") val eventTracking: EventTrackingJSON?,
    @SerializedName("components") val components: List<ComponentJSON>?,
)

data class EventTrackingJSON(
    @SerializedName("category") val category: String?,
    @SerializedName("label") val label: String?,
)

/** One row; type names the mapper that reads params. */
data class ComponentJSON(
    @SerializedName("type") val type: String?,
    @SerializedName("params") val params: JsonObject?,
)

/** Answer to a sent form: ok, or the messages per field key. */
data class FormSendResultJSON(
    @SerializedName("result") val result: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("errors") val errors: Map<String, List<String>>?,
)

/** GET /api/v1.1/tab/form2/address?postal_code=...: the address for a postal code. */
data class AddressJSON(
    @SerializedName("prefecture") val prefecture: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("street") val street: String?,
)
