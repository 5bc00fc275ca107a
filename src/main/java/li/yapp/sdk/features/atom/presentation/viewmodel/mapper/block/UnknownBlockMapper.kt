/*
 * Builds the placeholder for a block that no other mapper handles. Only the block's id survives;
 * its appearance is dropped. The text is the same can't-be-shown string that toContentItems uses
 * for unmapped items. The group mappers reach this mapper by wrapping a block in UnknownBlock.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.UnknownBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper

/**
 * UnknownBlock → a blueprint that says the content can't be shown.
 */
class UnknownBlockMapper(
    private val resources: Resources,
) : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        val block = entity as? UnknownBlock ?: return null
        return UnknownBlockViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item), block.id)
    }
}
