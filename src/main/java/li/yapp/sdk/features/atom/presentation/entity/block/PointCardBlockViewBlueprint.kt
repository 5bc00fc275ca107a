/*
 * Describes a point-card block for the view. It has an outer box (background, border, margin,
 * padding, corners, elevation) and a Flow of Item, which is the state shown inside that box. The
 * view collects item and matches its sealed subtypes: Loading, NoLogin, Barcode, QRCode and Error.
 * Each subtype carries its own box and the parts it needs, each already paired with its
 * appearance. PointText and AccessoryText join a domain appearance with the string to show.
 */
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
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.point2.domain.value.CodeType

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
    /**
     * Sealed, so a when expression over Item must cover all five subtypes. A new state makes such
     * expressions fail to compile until it is handled.
     */
    sealed interface Item {
        /**
         * Carries no data, and there is one shared instance.
         */
        data object Loading : Item

        /**
         * The logged-out card: its own box plus an image, a message and two buttons. The message
         * and the buttons have hidden flags here, while the image's flag is in its appearance.
         */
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
            /**
             * Pairs the shared image appearance with the uri, the aspect ratio, and the action and
             * analytics for a tap on the image.
             */
            data class Image(
                val appearance: PointCardBlockAppearance.NoLogin.Image,
                val uri: Uri,
                val aspectRatio: Ratio,
                val action: Action,
                val analytics: EventAnalytics,
            )

            /**
             * textMargin sits beside the Text style rather than inside it.
             */
            data class Message(
                val appearance: Text,
                val textMargin: RectDp,
                val text: String,
                val hidden: Boolean,
            )

            /**
             * appearance is written fully qualified because, inside NoLogin, this nested Button
             * hides the domain Button.
             */
            data class Button(
                val appearance: li.yapp.sdk.features.atom.domain.entity.appearance.Button,
                val hidden: Boolean,
                val text: String,
                val action: Action,
                val analytics: EventAnalytics,
            )
        }

        /** A signed-in card whose code is drawn as a barcode (or as a QR code when type is QR). */
        data class Barcode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.Login.BackgroundImagePosition,
            val border: Border,
            val padding: RectDp,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val pointText: PointText,
            val barcode: BarcodeItem,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val accessoryText4: AccessoryText,
            val accessoryText5: AccessoryText,
            val action: Action,
            val analyticsData: EventAnalytics,
        ) : Item {
            /**
             * Pairs the barcode layout with the code string and its CodeType. The enclosing
             * Barcode card has five accessory texts and calls its analytics analyticsData, where
             * QRCode has three and calls it analytics.
             */
            data class BarcodeItem(
                val appearance: PointCardItemAppearance.BarcodeLayout.Barcode,
                val code: String,
                val type: CodeType,
            )
        }

        /** A signed-in card whose code sits beside the texts. */
        data class QRCode(
            val background: Background,
            val backgroundImagePosition: PointCardBlockAppearance.Login.BackgroundImagePosition,
            val border: Border,
            val margin: RectDp,
            val padding: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val pointText: PointText,
            val qrCode: QRCode,
            val accessoryText1: AccessoryText,
            val accessoryText2: AccessoryText,
            val accessoryText3: AccessoryText,
            val action: Action,
            val analytics: EventAnalytics,
        ) : Item {
            /**
             * Shares its name with the enclosing card, so outside Item it is written
             * Item.QRCode.QRCode. The enclosing card takes margin before padding, the reverse of
             * Barcode, so build both with named arguments.
             */
            data class QRCode(
                val appearance: PointCardItemAppearance.QRCodeLayout.QRCode,
                val code: String,
                val type: CodeType,
            )
        }

        /**
         * Has no padding and no Text style, only textColor as an Int and the message to show.
         */
        data class Error(
            val background: Background,
            val border: Border,
            val margin: RectDp,
            val cornerRadius: Dp,
            val elevation: Dp,
            val textColor: Int,
            val message: String,
        ) : Item
    }

    /**
     * point and unit stay separate strings so each gets its own Text style from the appearance.
     */
    data class PointText(
        val appearance: PointCardItemAppearance.PointText,
        val point: String,
        val unit: String,
    )

    /**
     * A single accessory line. Its appearance carries the hidden flag and the alignment.
     */
    data class AccessoryText(
        val appearance: PointCardItemAppearance.AccessoryText,
        val text: String,
    )
}
