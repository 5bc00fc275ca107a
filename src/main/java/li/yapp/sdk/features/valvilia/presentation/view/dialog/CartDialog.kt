/*
 * Draws a card-style dialog body: a message above a right-aligned row of cancel and to-cart
 * buttons. It keeps no state; each button only invokes the lambda passed in.
 */
package li.yapp.sdk.features.valvilia.presentation.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R

/**
 * The dialog after adding to the cart: a message, "to cart" and "cancel".
 */
@Composable
fun CartDialog(onToCartClicked: () -> Unit, onCancelClicked: () -> Unit) {
    // The background is applied before the padding, so the white rounded shape also covers the
    // 16dp inner margin.
    Column(
        modifier = Modifier
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        Text(text = stringResource(R.string.ec_connect_cart_dialog_message))
        // Arrangement.End pushes both buttons to the right edge; the top padding separates them
        // from the message.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            horizontalArrangement = Arrangement.End,
        ) {
            // Declared first, so cancel sits to the left of the to-cart button.
            TextButton(onClick = onCancelClicked) {
                Text(text = stringResource(R.string.ec_connect_cart_dialog_cancel))
            }
            TextButton(onClick = onToCartClicked) {
                Text(text = stringResource(R.string.ec_connect_cart_dialog_to_cart))
            }
        }
    }
}
