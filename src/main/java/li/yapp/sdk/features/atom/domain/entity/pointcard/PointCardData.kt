package li.yapp.sdk.features.atom.domain.entity.pointcard

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics

/**
 * What a point-card block shows, as the server answers for the signed-in member.
 */
sealed interface PointCardData {
    /** Not answered yet. */
    data object Loading : PointCardData

    /** No member is signed in: an image, a message and the login/register buttons. */
    data class NoLogin(
        val imageUri: Uri,
        val message: String,
        val loginButtonText: String,
        val loginAction: Action,
        val registerButtonText: String,
        val registerAction: Action,
    ) : PointCardData

    /** The member's code (a barcode, or a QR code when codeType is "QR") and points (value and unit). */
    data class Card(
        val code: String,
        val codeType: String,
        val pointText: String,
        val pointUnit: String,
        val accessoryTexts: List<String>,
        val action: Action,
        val eventAnalytics: EventAnalytics,
    ) : PointCardData

    /** The server could not answer, or the page is a cached copy. */
    data class Error(val message: String) : PointCardData
}
