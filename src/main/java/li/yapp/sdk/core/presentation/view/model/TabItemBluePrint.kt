package li.yapp.sdk.core.presentation.view.model

import androidx.compose.ui.graphics.Color

/**
 * What one tab of the tab bar shows: its position, label, icon and label/icon colours, whether it
 * is the selected tab, and whether the label is bold or hidden.
 */
public data class TabItemBluePrint(
    val index: Int,
    val title: String,
    val icon: TabIconBluePrint,
    val selectedColor: Color,
    val unselectedColor: Color,
    val isSelected: Boolean = false,
    val isTextBold: Boolean = false,
    val isTextHidden: Boolean = false,
)
