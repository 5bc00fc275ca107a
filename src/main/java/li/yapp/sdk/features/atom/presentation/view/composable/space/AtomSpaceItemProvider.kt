package li.yapp.sdk.features.atom.presentation.view.composable.space

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import app.atom.space.CornerRadiusSet

class AtomSpaceItemProvider {
    /**
     * As data classes, items and containers compare by value, blueprint included.
     */
    data class Item(val blueprint: ViewBlueprint, val clipContainers: List<Container> = emptyList()) {
        data class Container(val blueprint: ViewBlueprint, val innerCornerRadius: CornerRadiusSet)
    }
}
