/*
 * Applies the four sides of a RectDp as Compose padding.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp

/**
 * コンポーズ用Modifier(padding)に変換
 */
fun Modifier.padding(rect: RectDp): Modifier {
    // Left and right map to start and end, which Compose swaps in right-to-left layouts.
    return this.padding(
        start = rect.left.composeDp, top = rect.top.composeDp,
        end = rect.right.composeDp, bottom = rect.bottom.composeDp,
    )
}
