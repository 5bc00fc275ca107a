package li.yapp.sdk.features.valvilia.domain.entity.appearance

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The free-word search screen: its background, the search box and the history rows.
 */
@Parcelize
data class FreeWordSearchViewAppearance(
    val backgroundColor: Int,
    val searchTextBox: SearchTextBoxAppearance,
    val history: History,
) : Parcelable {
    /**
     * A history row: text colour and size (sp), the divider's colour.
     */
    @Parcelize
    data class History(
        val textColor: Int,
        val textSize: Float,
        val borderColor: Int,
    ) : Parcelable
}
