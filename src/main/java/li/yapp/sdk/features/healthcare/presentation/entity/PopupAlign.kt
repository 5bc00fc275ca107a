package li.yapp.sdk.features.healthcare.presentation.entity

import androidx.compose.ui.geometry.Rect

/**
 * Where the popup stands over the selected bar: centred, or pushed against the start or end of
 * the graph where centring would let it overflow.
 */
enum class PopupAlign {
    Start,
    Center,
    End;

    companion object {
        /**
         * Null (no popup) while nothing is selected, the popup is hidden or a position is not
         * measured yet.
         */
        fun getAlign(
            selectedIndex: Int?,
            bounds: Rect?,
            popupWidth: Int?,
            graphStart: Int?,
            graphEnd: Int?,
            show: Boolean,
        ): PopupAlign? {
            if (!show || selectedIndex == null || bounds == null || popupWidth == null ||
                graphStart == null || graphEnd == null
            ) {
                return null
            }
            val half = popupWidth / 2f
            return when {
                bounds.center.x - half < graphStart -> Start
                bounds.center.x + half > graphEnd -> End
                else -> Center
            }
        }
    }
}
