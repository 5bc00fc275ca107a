/*
 * Carries what a button block needs to draw itself and react to a tap.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance

/**
 * id defaults to the same value for every instance, so pass one explicitly wherever state is keyed
 * by id.
 */
data class ButtonBlockViewBlueprint(
    val appearance: ButtonBlockAppearance,
    val button: Button,
    val text: String,
    val iconUri: Uri,
    val action: Action,
    val analytics: EventAnalytics,
    override val id: String = "",
) : BlockViewBlueprint
