package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.ui.graphics.Color

/** Background of the close button on popups: a dark, half transparent circle. */
val PopupCloseButtonBackgroundDefault = Color(0x66000000)

/** Tint of the close icon on popups. */
val PopupCloseButtonTintDefault = Color.White

/** Tint of the cancel (close) icon on info dialogs and error screens. */
val InfoDialogCancelButtonDefault = Color.White
