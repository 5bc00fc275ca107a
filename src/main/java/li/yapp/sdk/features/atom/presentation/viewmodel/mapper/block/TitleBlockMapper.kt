/*
 * Maps a TitleBlock to its blueprint by copying the title, text, box fields and id unchanged;
 * parent and index are ignored.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint

class TitleBlockMapper : ViewBlueprintMapper {
    override fun map(entity: Any, parent: Block?, index: Int): ViewBlueprint? {
        // Returns null for any entity that isn't a TitleBlock, so a wrong match yields no
        // blueprint instead of a cast exception.
        val block = entity as? TitleBlock ?: return null
        val box = block.appearance
        return TitleBlockViewBlueprint(
            title = block.title,
            text = block.text,
            background = box.background,
            border = box.border,
            margin = box.margin,
            padding = box.padding,
            cornerRadius = box.cornerRadius,
            elevation = box.elevation,
            id = block.id,
        )
    }
}
