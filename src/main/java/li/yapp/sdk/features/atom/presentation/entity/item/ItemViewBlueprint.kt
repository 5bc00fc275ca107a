package li.yapp.sdk.features.atom.presentation.entity.item

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * An item of a grid, scroll or carousel block.
 */
interface ItemViewBlueprint : ViewBlueprint
