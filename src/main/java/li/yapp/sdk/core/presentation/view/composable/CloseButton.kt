/*
 * Draws a circular close icon in a few fixed color schemes. CloseButton does the drawing. The
 * preset functions only choose colors, wrap it in ValvaniaTheme and pass any click handler
 * through. The Preview functions render each preset with its defaults.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTheme

@Composable
fun CloseButton(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    tint: Color,
    onClick: (() -> Unit)? = null
) {
    // Modifier order matters here. The size is fixed at 44dp before clipping, so the click ripple
    // and the background are both cut to the circle. The 10dp padding comes last, which leaves a
    // 24dp area for the icon (44 − 2×10). With a null onClick no clickable modifier is added, so
    // the image itself takes no taps.
    Image(
        painter = painterResource(R.drawable.ic_close),
        contentDescription = null,
        modifier = modifier
            .size(44.dp)
            .clip(CircleShape)
            .then(
                if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
            )
            .background(backgroundColor)
            .padding(10.dp),
        colorFilter = ColorFilter.tint(tint)
    )
}

@Composable
fun BoxScope.ErrorScreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    ValvaniaTheme {
        // Alignment is applied before the caller's modifier, so any padding the caller adds moves
        // the button in from the top-end corner. The BoxScope receiver means this can only be
        // called inside a Box, which is why its preview wraps it in one.
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd)
                .then(modifier),
            backgroundColor = PopupCloseButtonBackgroundDefault,
            tint = InfoDialogCancelButtonDefault,
            onClick = onClick
        )
    }
}

@Composable
fun FullscreenCloseButton(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    ValvaniaTheme {
        CloseButton(
            modifier = modifier,
            backgroundColor = Color.Transparent,
            tint = Color.White,
            onClick = onClick
        )
    }
}

@Composable
fun PopupCloseButton(modifier: Modifier = Modifier) {
    ValvaniaTheme {
        // No onClick is passed, so the button never handles taps itself; any click handling has to
        // come from the modifier the caller gives.
        CloseButton(modifier = modifier, backgroundColor = PopupCloseButtonBackgroundDefault, tint = PopupCloseButtonTintDefault)
    }
}

@Composable
fun PreviewDefaultErrorScreenCloseButton() {
    Box {
        ErrorScreenCloseButton(onClick = {})
    }
}

@Composable
fun PreviewDefaultFullscreenCloseButton() {
    FullscreenCloseButton()
}

@Composable
fun PreviewDefaultPopupCloseButton() {
    PopupCloseButton()
}
