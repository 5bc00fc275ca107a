package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint

/**
 * One item of a scroll or carousel block. providers[referenceDateTime] gives the blueprint to show
 * at the screen's reference time; every time shows blueprint for now.
 */
data class ContentItem(
    val blueprint: ViewBlueprint,
) {
    val providers: Providers = Providers(blueprint)

    class Providers(private val blueprint: ViewBlueprint) {
        operator fun get(referenceDateTime: String): Provider = Provider(blueprint)
    }

    class Provider(val value: ViewBlueprint)
}
