/*
 * Groups the appearance types of a signed-in point card under one object, which keeps names such
 * as Barcode and QRCode scoped. The barcode and QR code layouts share Size. The point and
 * accessory texts are separate parts, each with its own hidden flag.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.item

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text

/**
 * How a signed-in point card draws its code, its points and its accessory texts.
 */
object PointCardItemAppearance {
    /**
     * Shared by the Barcode and QRCode layouts.
     */
    enum class Size { Small, Medium, Large }

    object BarcodeLayout {
        /** hriHidden hides the code's digits under the bars; hidden hides the whole code. */
        data class Barcode(
            val position: Position,
            val size: Size,
            val margin: RectDp,
            val hriHidden: Boolean,
            val hidden: Boolean,
        ) {
            enum class Position { Top, Bottom }
        }
    }

    object QRCodeLayout {
        data class QRCode(
            val position: Position,
            val size: Size,
            val margin: RectDp,
            val hidden: Boolean,
        ) {
            /**
             * Unlike the barcode, the QR code is placed Left or Right.
             */
            enum class Position { Left, Right }
        }
    }

    /**
     * point and unit take separate Text styles but share one alignment and one hidden flag.
     */
    data class PointText(
        val padding: RectDp,
        val point: Text,
        val unit: Text,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )

    /**
     * A styled box around one line of text, with its own background, border, spacing and
     * elevation.
     */
    data class AccessoryText(
        val background: Background,
        val border: Border,
        val padding: RectDp,
        val margin: RectDp,
        val cornerRadius: Dp,
        val elevation: Dp,
        val text: Text,
        val alignment: HorizontalAlignment,
        val hidden: Boolean,
    )
}
