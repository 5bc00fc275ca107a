/*
 * Supplies the pieces drawn around a video player: a placeholder filling the box, a dimmed error
 * overlay with a retry button, and a coloured no-image box. Each draws only what it is given.
 * Retry behaviour is the caller's onClick, and the placeholder itself is left to
 * AtomVideoPlaceHolder.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.appearance.Image as ImageAppearance

/** The video's placeholder image over the whole box; on an error it shows no no-image icon. */
@Composable
internal fun VideoPlaceholder(image: ImageAppearance, uri: Uri?, isError: Boolean) {
    // A null uri becomes Uri.EMPTY, so AtomVideoPlaceHolder always receives a non-null Uri.
    AtomVideoPlaceHolder(Modifier.fillMaxSize(), image, uri ?: Uri.EMPTY, isError)
}

/** A dimmed overlay with the loading-error message and a retry button. */
@Composable
internal fun VideoLoadingErrorContent(onClick: () -> Unit) {
    // Black at 32% alpha darkens the content beneath while leaving it visible. The box fills its
    // parent and centres both children on the same point.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.32f)), contentAlignment = Alignment.Center) {
        // Both children are centred in one Box, so the 40dp bottom padding is what lifts the
        // message above the retry button.
        Text(
            stringResource(R.string.atom_message_video_loading_error),
            Modifier.padding(bottom = 40.dp),
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight.Bold,
        )
        // The whole retry behaviour is the caller's onClick; the icon has no content description.
        IconButton(onClick = onClick) {
            Icon(Icons.Filled.Refresh, contentDescription = null, tint = Color.White)
        }
    }
}

/** The no-image box of a video placeholder: its colour, and the video icon unless noImage. */
@Composable
internal fun BoxScope.AtomImageNoImageContent(modifier: Modifier, image: ImageAppearance, noImage: Boolean) {
    // matchParentSize sizes this box to the enclosing Box without taking part in its measurement,
    // which needs the BoxScope receiver. The colour is the appearance's ARGB int.
    Box(modifier.matchParentSize().background(Color(image.noImageBackgroundColor)), contentAlignment = Alignment.Center) {
        // With noImage true only the coloured box is drawn; otherwise the video no-image drawable
        // is centred on it.
        if (!noImage) Image(painterResource(R.drawable.ic_atom_video_no_image), contentDescription = null)
    }
}
