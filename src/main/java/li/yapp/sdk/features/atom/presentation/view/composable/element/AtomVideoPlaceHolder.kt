/*
 * Shows a video's placeholder by passing its URI and appearance to AtomImage, with
 * AtomImageNoImageContent in the content slot, driven by the noImage flag.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.domain.entity.appearance.Image

/**
 * 動画のプレースホルダー
 *
 * @param modifier 配置用のModifier
 * @param placeHolderAppearance プレースホルダーの外観
 * @param placeHolderUri プレースホルダーのUri
 * @param noImage 未設定時のIcon表示
 */
@Composable
internal fun AtomVideoPlaceHolder(
    modifier: Modifier,
    placeHolderAppearance: Image,
    placeHolderUri: Uri,
    noImage: Boolean = false,
) {
    // The same modifier goes to both AtomImage and the inner no-image content, so both get the
    // same layout settings.
    AtomImage(
        modifier = modifier,
        uri = placeHolderUri,
        appearance = placeHolderAppearance,
        content = {
            AtomImageNoImageContent(modifier, placeHolderAppearance, noImage)
        }
    )
}
