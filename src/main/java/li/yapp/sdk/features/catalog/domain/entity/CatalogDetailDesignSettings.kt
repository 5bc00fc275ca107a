package li.yapp.sdk.features.catalog.domain.entity

import android.graphics.Color

/** カタログ詳細 colours, ARGB ints. */
data class CatalogDetailDesignSettings(
    val toolbarBackgroundColor: Int = Color.WHITE,
)
