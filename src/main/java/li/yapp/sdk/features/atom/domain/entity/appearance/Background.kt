package li.yapp.sdk.features.atom.domain.entity.appearance

import android.net.Uri

/**
 * A box's background: a colour (ARGB) and an optional image drawn over it (Uri.EMPTY for none).
 */
data class Background(
    val color: Int,
    val imageUri: Uri = Uri.EMPTY,
) {
    companion object {
        @JvmField
        val EMPTY = Background(0, Uri.EMPTY)
    }
}
