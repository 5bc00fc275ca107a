package li.yapp.sdk.features.atom.presentation.entity

/**
 * What the atom screen draws, one node of the tree the view model maps a Page to. The builder for
 * a node is looked up by its class; id keys its remembered state (carousel heights …).
 */
interface ViewBlueprint {
    val id: String
}
