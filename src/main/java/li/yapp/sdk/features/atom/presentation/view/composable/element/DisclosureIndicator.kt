/*
 * Draws an indicator icon from a DisclosureIndicatorAppearance. It loads the icon URI, and falls
 * back to the bundled arrow drawable when the URI is empty or the load fails. A remembered state
 * holds the URI in use. An image error clears that state to Uri.EMPTY, which recomposes the keyed
 * block into the drawable branch.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Icon
import androidx.compose.ui.graphics.Color as ComposeColor
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import androidx.compose.ui.res.painterResource

/**
 * ディスクロージャーインジケーター
 *
 * @param modifier Modifier
 * @param appearance DisclosureIndicatorAppearance
 */
@Composable
fun DisclosureIndicator(
    modifier: Modifier,
    appearance: DisclosureIndicatorAppearance
) {
    // This state is re-created whenever the appearance's URI changes, so a fallback set after one
    // failed load does not carry over to a new URI.
    val iconUriState = remember(appearance.iconImageUri) { mutableStateOf(appearance.iconImageUri) }

    // アイコンのUriが変わったら描画をやり直す。Uriが空ならデフォルトの矢印を使う
    val painter = key(iconUriState.value) {
        // Keying on the state value restarts this block when onError sets Uri.EMPTY, so the
        // drawable replaces the failed painter.
        if (iconUriState.value != Uri.EMPTY) {
            // The onError handler is remembered per state object, so it stays the same lambda
            // across recompositions.
            rememberAsyncImagePainter(
                appearance.iconImageUri,
                onError = remember(iconUriState) { { _: AsyncImagePainter.State.Error -> iconUriState.value = Uri.EMPTY } },
            )
        } else {
            painterResource(R.drawable.ic_arrow_right_atom)
        }
    }

    // The width includes the margin and the start padding takes it back off, leaving a square of
    // iconSize: size 200 and margin 20 give width 220 and padding 20, so the icon is drawn at
    // 200x200. Original passes Unspecified, so Icon draws the image with no tint.
    Icon(
            painter,
            "Disclosure Indicator",
            modifier
                .width((appearance.iconSize + appearance.contentMargin).composeDp)
                .height((appearance.iconSize).composeDp)
                .padding(start = appearance.contentMargin.composeDp),
            when (val iconColor = appearance.iconColor) {
                is DisclosureIndicatorAppearance.IconColor.Original -> ComposeColor.Unspecified
                is DisclosureIndicatorAppearance.IconColor.Tint -> ComposeColor(iconColor.value)
            }
    )
}

/**
 * The preview uses an empty URI, so it shows the bundled arrow tinted red.
 */
@Preview
@Composable
fun PreviewDisclosureIndicator() {
    DisclosureIndicator(
        modifier = Modifier,
        appearance = DisclosureIndicatorAppearance(
            position = DisclosureIndicatorAppearance.Position.CONTENTS,
            iconImageUri = Uri.EMPTY,
            iconColor = DisclosureIndicatorAppearance.IconColor.Tint(Color.RED),
            iconSize = 200.getDp(),
            contentMargin = 20.getDp()
        )
    )
}
