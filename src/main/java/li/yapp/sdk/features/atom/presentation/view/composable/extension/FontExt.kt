package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import e1.k_2
import li.yapp.sdk.features.atom.domain.entity.appearance.Font

/**
 * コンポーズ用FontStyleに変換
 */
val Font.fontStyle: FontStyle
    get() = when (typeface) {
        // Only 2 and 3 give Italic; any other value stays Normal.
        0,
        1 -> FontStyle.Normal
        2, 3 -> FontStyle.Italic
        else -> FontStyle.Normal
    }

/**
 * コンポーズ用FontWeightに変換
 */
val Font.fontWeight: k_2
    get() = when (typeface) {
        // Only 1 gives X; every other value, unknown ones included, gets V.
        1 -> k_2.X
        0, 2, 3 -> k_2.V
        else -> k_2.V
    }
