package li.yapp.sdk.core.presentation.view.composable.local

import androidx.compose.runtime.compositionLocalOf
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings

/**
 * The design settings for the composables below; the defaults until a screen provides the loaded
 * settings.
 */
val LocalApplicationDesignSettings = compositionLocalOf { ApplicationDesignSettings() }
