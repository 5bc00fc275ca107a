package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * A block of a group.
 */
interface BlockViewBlueprint : ViewBlueprint
