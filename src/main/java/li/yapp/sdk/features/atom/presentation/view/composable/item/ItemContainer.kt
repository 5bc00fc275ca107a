/*
 * Gives the item kinds their shared frame and their text rows. ItemContainer maps a
 * ContainerAppearance field by field onto AtomContainer and turns the item's action into a click
 * sent back through AtomInterface. ItemText is the text row used inside the item bodies.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.ContainerAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * An item's box (background, border, margin, padding, corners, shadow); a tap sends the item's
 * link (LinkAction) when it has one.
 */
@Composable
internal fun ItemContainer(
    modifier: Modifier,
    appearance: ContainerAppearance,
    action: Action,
    actionEventTracking: EventAnalytics,
    atomInterface: AtomInterface,
    content: @Composable BoxScope.() -> Unit,
) {
    // The background image alignment is fixed to Top for every item; the other container fields
    // come straight from the appearance.
    AtomContainer(
        modifier = modifier,
        background = appearance.background,
        backgroundImageAlignment = VerticalAlignment.Top,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.cornerRadius,
        elevation = appearance.elevation,
        onClick = if (action.hasAction) {
            { atomInterface.event(AtomInterface.Event.LinkAction(action, actionEventTracking)) }
        } else {
            // With no action, onClick is null rather than a handler, so no LinkAction is sent for
            // such an item.
            null
        },
        content = content,
    )
}

/** One of an item's texts with its margin; an empty text takes no room. */
@Composable
internal fun ItemText(text: String, appearance: Text, margin: RectDp) {
    // Returning before AtomText also skips the margin, so an empty text leaves no gap in the item.
    if (text.isEmpty()) return
    // The margin is applied as padding after fillMaxWidth. It therefore insets the text within the
    // full row width instead of widening the row.
    AtomText(Modifier.fillMaxWidth().padding(margin), appearance, text)
}
