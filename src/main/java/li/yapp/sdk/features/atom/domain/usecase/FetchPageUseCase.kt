/*
 * Loads a page through the repository and rewrites it when it is a cached copy that contains
 * point-card blocks. invoke is the entry point. hasPointCardBlock walks spaces, then groups, then
 * blocks, and disablePointCardDataIfCache rebuilds that tree with copy, leaving every other block
 * as it was. The companion exposes both private helpers as static functions.
 */
package li.yapp.sdk.features.atom.domain.usecase

import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.features.atom.data.AtomPageRepository
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup
import li.yapp.sdk.features.atom.domain.entity.page.Page
import li.yapp.sdk.features.atom.domain.entity.pointcard.PointCardData
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace

/**
 * アトムページを取得する. A cached page must not show a member's point card from an old answer:
 * its point-card blocks show an error instead of asking for data.
 */
class FetchPageUseCase(
    private val repository: AtomPageRepository,
) {
    /**
     * A failed Result passes through map unchanged. For a success, a page with no point-card block
     * is returned as it is, so the cache check runs only when one exists.
     */
    suspend operator fun invoke(tabBarId: String): Result<Page> =
        repository.fetch(tabBarId).map { page ->
            if (hasPointCardBlock(page)) disablePointCardDataIfCache(page) else page
        }

    /**
     * Stops at the first PointCardBlock found, because any stops at the first match.
     */
    private fun hasPointCardBlock(page: Page): Boolean =
        page.spaces.any { space -> space.groups.any { group -> group.blocks.any { it is PointCardBlock } } }

    private fun disablePointCardDataIfCache(page: Page): Page {
        // A fresh page keeps its live point-card flows.
        if (!page.isCache) return page
        // Rebuilds the whole space, group and block path with copy, since the entities are
        // immutable. Blocks other than PointCardBlock are kept as the same instances.
        return page.copy(
            spaces = page.spaces.map { space ->
                when (space) {
                    is MainSpace -> space.copy(
                        groups = space.groups.map { group ->
                            val blocks = group.blocks.map { block ->
                                if (block is PointCardBlock) block.copy(data = flowOf(PointCardData.Error(""))) else block
                            }
                            // Group is sealed and has no copy of its own, so each subclass is
                            // matched to keep its type. A new Group subclass makes this when fail
                            // to compile until it is added.
                            when (group) {
                                is VerticalGroup -> group.copy(blocks = blocks)
                                is WrapGroup -> group.copy(blocks = blocks)
                            }
                        },
                    )
                }
            },
        )
    }

    companion object {
        /**
         * Calls the private helper through a static function, which Java can reach under the name
         * given in JvmName.
         */
        @JvmStatic
        @JvmName("_access\$hasPointCardBlock")
        fun accessHasPointCardBlock(useCase: FetchPageUseCase, page: Page): Boolean = useCase.hasPointCardBlock(page)

        @JvmStatic
        @JvmName("_access\$disablePointCardDataIfCache")
        fun accessDisablePointCardDataIfCache(useCase: FetchPageUseCase, page: Page): Page = useCase.disablePointCardDataIfCache(page)
    }
}
