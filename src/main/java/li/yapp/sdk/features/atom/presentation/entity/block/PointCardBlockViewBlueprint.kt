package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance

/**
 * A point card. item starts as Loading and then says what the card shows.
 */
data class PointCardBlockViewBlueprint(
    val item: Flow<Item>,
    val background: Background,
    val border: Border,
    val margin: RectDp,
    val padding: RectDp,
    val cornerRadius: Dp,
    val elevation: Dp,
    override val id: String = "",
) : BlockViewBlueprint {
    sealed interface Item {
        data object Loading : Item

        data class NoLogin(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val image: Image,
            val message: Message,
            val loginButton: Button,
            val registerButton: Button,
        ) : Item {
            data class Image(
                val appearance: PointCardBlockAppearance.NoLogin.Image,
                val uri: Uri,
                val aspectRatio: Ratio,
                val action: Action,
                val analytics: EventAnalytics,
            )

            data class Message(
                val appearance: Text,
                val textMargin: RectDp,
                val text: String,
                val hidden: Boolean,
            )

            data class Button(
                val appearance: li.yapp.sdk.features.atom.domain.entity.appearance.Button,
                val hidden: Boolean,
                val text: String,
                val action: Action,
                val analytics: EventAnalytics,
            )
        }

        data class Barcode(
            val code: String,
            val type: String,
            val pointText: String,
            val accessoryTexts: List<String>,
            val action: Action,
            val analyticsData: EventAnalytics,
        ) : Item

        data class QRCode(
            val code: String,
            val pointText: String,
            val accessoryTexts: List<String>,
            val action: Action,
            val analyticsData: EventAnalytics,
        ) : Item

        data class Error(val message: String) : Item
    }
}
