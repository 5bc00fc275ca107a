package li.yapp.sdk.features.atom.data.api.response

import com.google.gson.JsonObject

/**
 * The answer of a block's dataUrl: its items, or, for a point-card block, pointCard (read by
 * PointCardBlockMapper as PointCardDataJSON).
 */
data class AtomDataJSON(
    val items: List<ItemJSON> = emptyList(),
    val pointCard: JsonObject? = null,
)

/**
 * status is "no_login", "card" or anything else for an error; codeType "QR" or a barcode format
 * ("EAN13", "CODE128" …).
 */
data class PointCardDataJSON(
    val status: String = "",
    val imageUri: String = "",
    val message: String = "",
    val loginButtonText: String = "",
    val loginAction: ActionJSON = ActionJSON(),
    val registerButtonText: String = "",
    val registerAction: ActionJSON = ActionJSON(),
    val code: String = "",
    val codeType: String = "",
    val pointText: String = "",
    val pointUnit: String = "",
    val accessoryTexts: List<String> = emptyList(),
    val action: ActionJSON = ActionJSON(),
    val analytics: AnalyticsJSON = AnalyticsJSON(),
)
