/*
 * Renders a point card block by collecting the blueprint's item flow as Compose state. One
 * composable is chosen for each item kind: loading, not logged in, barcode, QR code or error. Each
 * new value from the flow recomposes this function and can switch which composable is shown.
 */
package li.yapp.sdk.features.atom.presentation.view.builder.block

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.security.InvalidParameterException
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint.Item
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcode
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardError
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardLoading
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLogin
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCode
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState
import androidx.compose.runtime.collectAsState

internal class PointCardBlockViewBuilder: ComposableBuilder {

    @Composable
    override fun Content(blueprint: ViewBlueprint, modifier: Modifier, atomInterface: AtomInterface, atomScreenState: AtomScreenState) {
        // Throws InvalidParameterException for any other blueprint type before the flow is
        // collected.
        val pointCardBlockViewBlueprint = blueprint as? PointCardBlockViewBlueprint ?: throw InvalidParameterException("PointCardBlockViewBuilder only supports PointCardBlockViewBlueprint.")
        // Item.Loading is the initial value, so the loading view shows until the flow emits.
        // Loading is matched by equality, while the other kinds are matched by type and passed on
        // as the blueprint.
        when (val item = pointCardBlockViewBlueprint.item.collectAsState(Item.Loading).value) {
            // Only the not-logged-in, barcode and QR code views receive atomInterface. The error
            // view gets just the item.
            Item.Loading     -> PointCardLoading(modifier = modifier)
            is Item.NoLogin  -> PointCardNoLogin(modifier = modifier, blueprint = item, atomInterface = atomInterface)
            is Item.Barcode  -> PointCardBarcode(modifier = modifier, blueprint = item, atomInterface = atomInterface)
            is Item.QRCode   -> PointCardQRCode(modifier = modifier, blueprint = item, atomInterface = atomInterface)
            is Item.Error    -> PointCardError(modifier = modifier, blueprint = item)
        }
    }
}
