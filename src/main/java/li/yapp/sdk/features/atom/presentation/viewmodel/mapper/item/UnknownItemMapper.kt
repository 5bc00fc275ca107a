/*
 * Turns an UnknownItem into an EmptyItemViewBlueprint that carries a localized message from the
 * given Resources and the item's id.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.item.UnknownItem
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint

/**
 * UnknownItem → an empty cell that says the content can't be shown.
 */
class UnknownItemMapper(
    private val resources: Resources,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Every type other than UnknownItem gives null from the cast, and the mapper returns null
        // for it.
        val item = entity as? UnknownItem ?: return null
        // The string resource is looked up on each call, so it follows the Resources passed to the
        // constructor, including its locale.
        return EmptyItemViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item), item.id)
    }
}
