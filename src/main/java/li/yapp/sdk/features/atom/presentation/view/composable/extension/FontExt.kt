package li.yapp.sdk.features.atom.presentation.view.composable.extension

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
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
val Font.fontWeight: FontWeight
    get() = when (typeface) {
        // Only 1 and 3 give Bold; every other value, unknown ones included, gets Normal.
        1, 3 -> FontWeight.Bold
        0, 2 -> FontWeight.Normal
        else -> FontWeight.Normal
    }
