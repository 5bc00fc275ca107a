package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.block

import android.content.res.Resources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import li.yapp.sdk.R
import li.yapp.sdk.features.atom.domain.entity.block.Block
import li.yapp.sdk.features.atom.domain.entity.item.Item
import li.yapp.sdk.features.atom.presentation.entity.block.ContentItem
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.ViewBlueprintMapper
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.mapEntity
import javax.inject.Provider

/**
 * The items of a grid, scroll or carousel block as content items. An item without a mapper shows
 * the "can't be shown" message, no items one empty cell with the "no items" message, and items
 * that fail to load one cell with the "load failed" message.
 */
internal fun Flow<List<Item>>.toContentItems(
    block: Block,
    mappers: Map<Class<*>, Provider<ViewBlueprintMapper>>,
    resources: Resources,
): Flow<List<ContentItem>> =
    map { items ->
        if (items.isEmpty()) {
            listOf(ContentItem(EmptyItemViewBlueprint(resources.getString(R.string.atom_message_no_item), block.id + "-empty")))
        } else {
            items.mapIndexed { index, item ->
                ContentItem(
                    mappers.mapEntity(item, block, index)
                        ?: EmptyItemViewBlueprint(resources.getString(R.string.atom_message_unknown_block_and_item), item.id),
                )
            }
        }
    }.catch {
        emit(listOf(ContentItem(EmptyItemViewBlueprint(resources.getString(R.string.atom_message_load_error), block.id + "-error"))))
    }
