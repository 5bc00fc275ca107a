package li.yapp.sdk.features.atom.presentation.viewmodel

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint

/**
 * What the atom screen's composables tell the screen: taps, back, reload, and the measured height
 * of the main space.
 */
interface AtomInterface {
    fun event(event: Event)

    fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp)

    /** The retry of a blueprint whose content failed to load. */
    fun reload(blueprint: ViewBlueprint) {
        event(Event.ReloadContent)
    }

    /** A tap on an element of block that has action. */
    fun onClick(action: Action, block: Block) {
        event(Event.LinkAction(action, null))
    }

    sealed interface Event {
        data object Back : Event

        data object ReloadContent : Event

        /** Open action; actionEventTracking is the analytics event to send (null for none). */
        data class LinkAction(val action: Action, val actionEventTracking: EventAnalytics?) : Event

        /** A tap on a point card's code area. */
        data class ClickAction(val action: Action, val analyticsData: EventAnalytics) : Event

        /** A tap on a logged-out point card's image. */
        data class ImageClick(val image: PointCardBlockViewBlueprint.Item.NoLogin.Image) : Event

        /** A tap on a logged-out point card's login or register button. */
        data class ButtonClick(val button: PointCardBlockViewBlueprint.Item.NoLogin.Button) : Event
    }
}
