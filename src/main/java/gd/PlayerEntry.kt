package gd

import androidx.media3.common.Player

/**
 * A player of a block's video item and the item's place in the block.
 */
data class PlayerEntry(
    val index: Int,
    val player: Player?,
)
