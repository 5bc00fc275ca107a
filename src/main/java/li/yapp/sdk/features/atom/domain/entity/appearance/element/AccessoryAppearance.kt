/*
 * Describes the box and label style of an accessory. The type parameter P fixes, at compile time,
 * which set of positions an accessory may take.
 */
package li.yapp.sdk.features.atom.domain.entity.appearance.element

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.SizeDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment

/**
 * A small labelled box laid over an item's image (Inner) or beside its contents (Outer).
 */
data class AccessoryAppearance<P : AccessoryAppearance.Position>(
    val position: P,
    val size: SizeDp,
    val margin: RectDp,
    val padding: RectDp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val elevation: Dp,
    val text: Text,
    val verticalAlignment: VerticalAlignment,
) {
    /**
     * Sealed so that P can only be Inner or Outer. Inner has nine values covering a three by three
     * grid; Outer has six, the top and bottom rows only.
     */
    sealed interface Position {
        enum class Inner : Position { TopLeft, TopCenter, TopRight, CenterLeft, Center, CenterRight, BottomLeft, BottomCenter, BottomRight }

        enum class Outer : Position { TopLeft, TopCenter, TopRight, BottomLeft, BottomCenter, BottomRight }
    }
}
