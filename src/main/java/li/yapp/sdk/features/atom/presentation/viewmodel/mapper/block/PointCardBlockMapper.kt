/*
 * Maps a PointCardBlock to a blueprint whose card item is a flow derived from the block's
 * PointCardData flow, with one Item per emitted state. The loading, not-logged-in, card and error
 * states each get their own Item shape. Data fields come from the state, but styling other than
 * the box comes from fixed values in the companion. Parts with empty text or an empty image are
 * marked hidden rather than dropped.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.pointcard.PointCardData
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.AccessoryText
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.PointText
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.point2.domain.value.CodeType

/**
 * PointCardBlock → PointCardBlockViewBlueprint. A card whose codeType is "QR" shows a QR code beside
 * its texts, any other a barcode under them (EAN13 for a type the app doesn't know); its accessory
 * texts fill rows 1-5 (3 beside a QR code) in order, an empty one hidden. An error without a
 * message shows the "load failed" message. The block's box frames every state.
 */
class PointCardBlockMapper(
    private val resources: Resources,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        val block = entity as? PointCardBlock ?: return null
        val box = block.appearance
        // Each collector of item collects block.data itself and maps every emission through
        // item(); nothing is shared or cached here.
        return PointCardBlockViewBlueprint(
            item = block.data.map { data -> item(block, data) },
            background = box.background,
            border = box.border,
            margin = box.margin,
            padding = box.padding,
            cornerRadius = box.cornerRadius,
            elevation = box.elevation,
            id = block.id,
        )
    }

    /**
     * Chooses the Item shape from the state. Only the Card state reads codeType and the accessory
     * texts, and only Error reads resources.
     */
    private fun item(block: PointCardBlock, data: PointCardData): Item = when (data) {
        PointCardData.Loading -> Item.Loading
        is PointCardData.NoLogin -> {
            // The image is hidden when its URI prints as an empty string, the message when it is
            // empty, and each button, through button(), when its label is empty. The image and
            // message get no margins, size or action.
            val box = block.appearance
            Item.NoLogin(
                background = box.background,
                border = box.border,
                margin = box.margin,
                padding = box.padding,
                cornerRadius = box.cornerRadius,
                elevation = box.elevation,
                image = Item.NoLogin.Image(
                    appearance = PointCardBlockAppearance.NoLogin.Image(RectDp.EMPTY, Dp(0f), Dp(0f), data.imageUri.toString().isEmpty(), 0),
                    uri = data.imageUri,
                    aspectRatio = Ratio.AUTO,
                    action = Action.EMPTY,
                    analytics = EventAnalytics.EMPTY,
                ),
                message = Item.NoLogin.Message(MESSAGE_TEXT, RectDp.EMPTY, data.message, data.message.isEmpty()),
                loginButton = button(data.loginButtonText, data.loginAction),
                registerButton = button(data.registerButtonText, data.registerAction),
            )
        }
        is PointCardData.Card -> {
            val box = block.appearance
            // The background image setting is fixed to off and top-aligned for both code layouts.
            val imagePosition = PointCardBlockAppearance.Login.BackgroundImagePosition(false, VerticalAlignment.Top)
            val pointText = PointText(POINT_TEXT, data.pointText, data.pointUnit)
            // Pads or trims the accessory texts to exactly five. For example, ["A", "B"] gives A,
            // B and three empty texts, each empty one marked hidden, and a sixth text would be
            // dropped.
            val texts = List(5) { i -> data.accessoryTexts.getOrElse(i) { "" } }.map { text ->
                AccessoryText(ACCESSORY_TEXT.copy(hidden = text.isEmpty()), text)
            }
            // An exact, case-sensitive match with the name of CodeType.QR; every other string,
            // known or not, takes the barcode branch.
            if (data.codeType == CodeType.QR.name) {
                val qrCode = Item.QRCode.QRCode(QR_CODE, data.code, CodeType.QR)
                // The QR layout takes only three accessory texts, so texts[3] and texts[4] are
                // built but not passed.
                Item.QRCode(
                    box.background, imagePosition, box.border, box.margin, box.padding, box.cornerRadius, box.elevation,
                    pointText, qrCode, texts[0], texts[1], texts[2], data.action, data.eventAnalytics,
                )
            } else {
                // Resolves the string to a CodeType by exact name. A string that matches no entry
                // falls back to EAN13, so an unknown type still gets a barcode instead of failing.
                val type = CodeType.entries.firstOrNull { it.name == data.codeType } ?: CodeType.EAN13
                Item.Barcode(
                    box.background, imagePosition, box.border, box.padding, box.margin, box.cornerRadius, box.elevation,
                    pointText, Item.Barcode.BarcodeItem(BARCODE, data.code, type), texts[0], texts[1], texts[2], texts[3], texts[4],
                    data.action, data.eventAnalytics,
                )
            }
        }
        is PointCardData.Error -> block.appearance.let { box ->
            Item.Error(
                box.background, box.border, box.margin, box.cornerRadius, box.elevation, MESSAGE_TEXT.font.color,
                data.message.ifEmpty { resources.getString(R.string.atom_message_load_error) },
            )
        }
    }

    /**
     * Builds a login or register button with the shared BUTTON style. An empty label hides the
     * button, and no analytics are attached, whatever the action.
     */
    private fun button(text: String, action: Action) = Item.NoLogin.Button(
        appearance = BUTTON,
        hidden = text.isEmpty(),
        text = text,
        action = action,
        analytics = EventAnalytics.EMPTY,
    )

    /**
     * Fixed styles for the generated card; colors are ARGB ints and sizes are in dp and sp.
     */
    private companion object {
        // Opaque black 14sp centered text, used for the not-logged-in message, the accessory
        // texts, the point text's second style and the error text color.
        val MESSAGE_TEXT = Text(Font(0xFF000000.toInt(), Sp(14f), 0), 0, Text.Align.CENTER)
        val POINT_TEXT = PointCardItemAppearance.PointText(
            RectDp.EMPTY, Text(Font(0xFF000000.toInt(), Sp(24f), 1)), MESSAGE_TEXT, HorizontalAlignment.Right, false,
        )
        // A template copied for each accessory text in item(), with only hidden changed.
        val ACCESSORY_TEXT = PointCardItemAppearance.AccessoryText(
            Background.EMPTY, Border.EMPTY, RectDp.EMPTY, RectDp.EMPTY, Dp(0f), Dp(0f), MESSAGE_TEXT, HorizontalAlignment.Left, false,
        )
        // The barcode sits at the bottom at medium size; the QR code below sits on the left at
        // medium size.
        val BARCODE = PointCardItemAppearance.BarcodeLayout.Barcode(
            PointCardItemAppearance.BarcodeLayout.Barcode.Position.Bottom, PointCardItemAppearance.Size.Medium, RectDp.EMPTY, false, false,
        )
        val QR_CODE = PointCardItemAppearance.QRCodeLayout.QRCode(
            PointCardItemAppearance.QRCodeLayout.QRCode.Position.Left, PointCardItemAppearance.Size.Medium, RectDp.EMPTY, false,
        )
        // A label-only centered button: white 14sp text on opaque dark grey, 8dp padding on every
        // side, 4dp corners and no elevation.
        val BUTTON = Button(
            background = Background(0xFF333333.toInt(), android.net.Uri.EMPTY),
            border = Border.EMPTY,
            margin = RectDp(Dp(0f), Dp(8f), Dp(0f), Dp(0f)),
            padding = RectDp(Dp(8f), Dp(8f), Dp(8f), Dp(8f)),
            cornerRadius = Dp(4f),
            elevation = Dp(0f),
            gap = Dp(4f),
            text = Text(Font(0xFFFFFFFF.toInt(), Sp(14f), 1), 1, Text.Align.CENTER),
            onlyShowLabel = true,
            onlyShowIcon = false,
            iconPosition = Button.IconPosition.START,
            align = HorizontalAlignment.Center,
        )
    }
}
