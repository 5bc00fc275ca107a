/*
 * Maps HorizontalAlignment to Compose alignment and arrangement values. composeAlignment pairs the
 * horizontal case with one of three vertical constants and picks one of nine alignments; any other
 * vertical value throws. The property without a parameter fixes the vertical value to a_2.c0,
 * which matches the second branch, so it never throws.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement.Horizontal as h_2
import X.l_2
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import x0.a_2
import androidx.compose.ui.Alignment.Vertical as c_2
import androidx.compose.ui.Alignment as d_2

/**
 * コンポーズ用Alignmentに変換
 */
fun HorizontalAlignment.composeAlignment(verticalAlignment: c_2): d_2 {
    // The vertical value is checked against a_2.b0, then a_2.c0, then a_2.d0. Within each branch,
    // the when over the three horizontal cases is exhaustive.
    if (verticalAlignment == a_2.b0) {
        // Vertical.Top
        return when(this) {
            HorizontalAlignment.Left -> a_2.S
            HorizontalAlignment.Center -> a_2.T
            HorizontalAlignment.Right -> a_2.U
        }
    } else if (verticalAlignment == a_2.c0) {
        // Vertical.Center
        return when(this) {
            HorizontalAlignment.Left -> a_2.V
            HorizontalAlignment.Center -> a_2.W
            HorizontalAlignment.Right -> a_2.X
        }
    } else if (verticalAlignment == a_2.d0) {
        // Vertical.Bottom
        return when(this) {
            HorizontalAlignment.Left -> a_2.Y
            HorizontalAlignment.Center -> a_2.Z
            HorizontalAlignment.Right -> a_2.a0
        }
    }
    // This line is reached only when verticalAlignment equals none of the three constants.
    // VerticalAlignment.composeAlignmentVertical returns only those three values, so its output
    // never ends up here.
    throw IllegalArgumentException()
}

/**
 * コンポーズ用Alignmentに変換 (垂直方向は中央)
 */
val HorizontalAlignment.composeAlignment: d_2
    get() = composeAlignment(a_2.c0)

/**
 * コンポーズ用Arrangementに変換
 */
val HorizontalAlignment.composeArrangementHorizontal: h_2
    get() = when (this) {
        // Center uses l_2.e, the same value that VerticalAlignment.composeArrangementVertical
        // returns for its Center case.
        HorizontalAlignment.Left -> l_2.a
        HorizontalAlignment.Center -> l_2.e
        HorizontalAlignment.Right -> l_2.b
    }
