/*
 * Maps VerticalAlignment to a Compose alignment, a vertical alignment and a vertical arrangement,
 * each chosen by a three-way when.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.foundation.layout.Arrangement.Vertical as j
import X.l_2
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import x0.a_2
import androidx.compose.ui.Alignment.Vertical as c_2
import androidx.compose.ui.Alignment as d_2

/**
 * コンポーズ用Alignmentに変換
 */
val VerticalAlignment.composeAlignment: d_2
    get() = when(this) {
        // These are the values that HorizontalAlignment.Center.composeAlignment gives for a_2.b0,
        // a_2.c0 and a_2.d0. For example, Top gives a_2.T, the same as composeAlignment(a_2.b0).
        VerticalAlignment.Top -> a_2.T
        VerticalAlignment.Center -> a_2.W
        VerticalAlignment.Bottom -> a_2.Z
    }

/**
 * コンポーズ用Alignmentに変換
 */
val VerticalAlignment.composeAlignmentVertical: c_2
    get() = when(this) {
        // The results are exactly the three inputs that HorizontalAlignment.composeAlignment
        // accepts without throwing.
        VerticalAlignment.Top -> a_2.b0
        VerticalAlignment.Center -> a_2.c0
        VerticalAlignment.Bottom -> a_2.d0
    }

/**
 * コンポーズ用Arrangementに変換
 */
val VerticalAlignment.composeArrangementVertical: j
    get() = when (this) {
        VerticalAlignment.Top -> l_2.c
        VerticalAlignment.Center -> l_2.e
        VerticalAlignment.Bottom -> l_2.d
    }
