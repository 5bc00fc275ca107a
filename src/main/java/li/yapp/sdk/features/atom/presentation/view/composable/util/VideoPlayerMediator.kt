/*
 * Coordinates playback of several Media3 players that belong to one Block, choosing which of them
 * play according to videoPlayType. Callers get the shared mediator through instanceForBlock,
 * register and unregister players with addPlayer and removePlayer, and toggle playWhenReady; each
 * of these leads to updatePlayback, which starts players through preparePlayer or pauses them.
 * Players are kept sorted by their entry index, lastPlayer remembers the player chosen in
 * single-player modes, and savedPositions carries a READY player's position from its removal to
 * its next start under the same index. In sequential mode a listener re-runs updatePlayback
 * whenever a player ends, so playback moves on to the next entry.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.util

import gd.PlayerEntry

import androidx.media3.common.Player

import androidx.media3.exoplayer.ExoPlayer

import java.lang.ref.SoftReference
import java.util.WeakHashMap

import li.yapp.sdk.core.presentation.extension.DoOnPlaybackStateReadyDisposable
import li.yapp.sdk.core.presentation.extension.doOnPlaybackStateReady
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance.VideoPlayType
import li.yapp.sdk.features.atom.domain.entity.block.Block

class VideoPlayerMediator {

    /** 再生順序（index）とプレイヤーのセットを保持 */
    private val playerEntries = mutableListOf<PlayerEntry>()

    /** プレイヤーごとの再生位置をメモリ上に保持 */
    private val savedPositions = mutableMapOf<Int, Long>()

    /** プレイヤーごとのDoOnPlaybackStateReadyDisposableを保持 */
    private val disposables = WeakHashMap<Player, DoOnPlaybackStateReadyDisposable>()

    /** 直前に再生していたプレイヤーを保持 */
    private var lastPlayer = SoftReference<Player>(null)

    var videoPlayType: VideoPlayType = VideoPlayType.PLAY_ONE_ONCE

    /**
     * playWhenReady の変更を検知してプレイヤーを更新する
     */
    var playWhenReady = false
        set(value) {
            // Assigning the current value again does nothing, so repeated calls neither restart
            // nor pause players.
            if (field != value) {
                field = value
                updatePlayback(value)
            }
        }

    /**
     * Attached only to players added in PLAY_ONE_SEQUENTIAL mode.
     */
    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            // 4: 再生完了
            if(playbackState == 4) {
                updatePlayback(playWhenReady)
            }
        }
    }

    companion object {
        /** BlockとVideoPlayerMediatorのセットを保持 */
        private val mediatorsByBlock = WeakHashMap<Block, VideoPlayerMediator>()

        fun instanceForBlock(block: Block): VideoPlayerMediator {
            // Returns the same mediator for the same Block while that Block is reachable; the weak
            // keys let the mediator go once its Block is collected.
            return mediatorsByBlock[block] ?: VideoPlayerMediator().also { mediatorsByBlock[block] = it }
        }

        /**
         * プレイヤーに repeatMode を設定して再生準備する。
         *
         * 保存された再生位置があれば、再生準備完了時にその位置へシークして再生する。
         * なければそのまま再生を開始する。
         */
        private fun preparePlayer(mediator: VideoPlayerMediator, player: Player) {
            player as ExoPlayer
            // Values 1 and 0 are Media3's REPEAT_MODE_ONE and REPEAT_MODE_OFF, so the repeat types
            // loop the current item.
            player.setRepeatMode(
                when(mediator.videoPlayType) {
                    VideoPlayType.PLAY_ALL_REPEAT,
                    VideoPlayType.PLAY_ONE_REPEAT -> 1
                    VideoPlayType.PLAY_ALL_ONCE,
                    VideoPlayType.PLAY_ONE_SEQUENTIAL,
                    VideoPlayType.PLAY_ONE_ONCE -> 0
                }
            )
            // 1: 未準備, 4: 再生完了
            if (player.playbackState == 1) {
                player.prepare()
            } else if (player.playbackState == 4) {
                // -9223372036854775807L は再生位置未設定を表す
                player.seekTo(player.currentMediaItemIndex, -9223372036854775807L)
            }
            // Removing the saved position means it is applied only once; a player with no entry or
            // no saved position gets the unset marker.
            val seekPosition = mediator.playerEntries.firstOrNull { it.player == player }?.index
                ?.let { mediator.savedPositions.remove(it) } ?: -9223372036854775807L
            // Cancels an earlier pending callback so that two ready handlers never seek the same
            // player.
            mediator.disposables.remove(player)?.dispose()
            if (seekPosition != -9223372036854775807L) {
                // Playback starts only after the seek, once the player reaches READY; a null
                // disposable is not stored.
                val disposable = player.doOnPlaybackStateReady {
                    player.seekTo(player.currentMediaItemIndex, seekPosition)
                    player.setPlayWhenReady(true)
                }
                if (disposable != null) mediator.disposables[player] = disposable
            } else {
                player.setPlayWhenReady(true)
            }
        }
    }

    /**
     * プレイヤーと再生順序（index）を登録する。
     *
     * PLAY_ONE_SEQUENTIAL の場合はリスナーを登録する。
     * 既に同じプレイヤーが登録済みの場合は一度削除してから再追加する。
     */
    fun addPlayer(index: Int, player: Player) {
        // The mode is read at registration time, so a later change of videoPlayType adds no
        // listener to players that are already registered.
        if (videoPlayType == VideoPlayType.PLAY_ONE_SEQUENTIAL) (player as ExoPlayer).addListener(playerListener)

        playerEntries.removeIf { (_, player1) -> player1 == player }
        playerEntries.add(PlayerEntry(index, player))

        // index順に並べ替える
        if (playerEntries.size > 1) {
            // Example: indexes added as 2, 0, 5 end up ordered 0, 2, 5.
            playerEntries.sortBy(PlayerEntry::index)
        }

        val currentPlayer = lastPlayer.get()
        // A READY lastPlayer is left alone so that registering a player does not interrupt the one
        // already playing.
        if (currentPlayer == null || (currentPlayer as ExoPlayer).playbackState != 3) {
            updatePlayback(playWhenReady)
        }
    }

    /**
     * 登録済みプレイヤーの再生状態を更新する。
     *
     * playWhenReady が true の場合は videoPlayType に応じてプレイヤーを再生し、
     * false の場合は全プレイヤーを一時停止する。
     */
    private fun updatePlayback(playWhenReady: Boolean) {
        // Drops entries whose player is gone, so the branches below see only live players.
        playerEntries.removeIf { it.player == null }

        if (playWhenReady) {
            when (videoPlayType.ordinal) {
                // 再生完了していないプレイヤーを全て再生
                0 -> playerEntries
                    .mapNotNull(PlayerEntry::player)
                    .filter { (it as ExoPlayer).playbackState != 4 }
                    .forEach { player1 ->
                        preparePlayer(this, player1)
                    }

                // 全プレイヤーを再生
                1 -> playerEntries
                    .mapNotNull(PlayerEntry::player)
                    .forEach { player1 ->
                        preparePlayer(this, player1)
                    }

                // lastPlayerが再生完了していれば次のプレイヤーを、そうでなければlastPlayerを再生
                2 -> {
                    val player1 = lastPlayer.get()
                    if (player1 != null) {
                        if ((player1 as ExoPlayer).playbackState == 4) {
                            // Example: with entries 0, 2, 5 and an ended lastPlayer at index 2,
                            // indexOfFirst gives 1, so position 2 (index 5) plays next. If
                            // lastPlayer is no longer listed, -1 + 1 picks the first entry; if it
                            // was the last entry, nothing starts.
                            val nextPlayer = playerEntries.getOrNull(
                                playerEntries.indexOfFirst {
                                    it.player == player1
                                } + 1
                            )?.player

                            if (nextPlayer != null) {
                                player1.setPlayWhenReady(false)
                                lastPlayer = SoftReference(nextPlayer)
                                preparePlayer(this, nextPlayer)
                            }
                        } else {
                            preparePlayer(this, player1)
                        }
                    } else {
                        playFirstMatching { true }
                    }
                }

                // lastPlayerがREADYならそれを、そうでなければlastPlayer以外の先頭プレイヤーを再生
                3 -> {
                    val player1 = lastPlayer.get()
                    // If a not-ready lastPlayer is first in the list, the predicate fails and
                    // every player is paused.
                    if (player1 != null && (player1 as ExoPlayer).playbackState == 3) {
                        preparePlayer(this, player1)
                    } else playFirstMatching { it != player1 }
                }

                // lastPlayerがあればそれを、なければ先頭プレイヤーを再生
                4 -> {
                    val player1 = lastPlayer.get()
                    if (player1 != null) {
                        preparePlayer(this, player1)
                    } else {
                        playFirstMatching { true }
                    }
                }

                else -> Unit
            }
        } else playerEntries.forEach { player ->
            (player.player as ExoPlayer?)?.setPlayWhenReady(false)
        }
    }

    /**
     * 先頭のプレイヤーが predicate を満たす場合のみそれを再生し、それ以外を一時停止する。
     *
     * 先頭のプレイヤーが predicate を満たさない場合は全プレイヤーを一時停止する。
     */
    private fun playFirstMatching(predicate: (Player) -> Boolean) {
        // The index here is the position after null players are skipped, not PlayerEntry.index;
        // only position 0 can play, and it becomes lastPlayer.
        playerEntries.mapNotNull(PlayerEntry::player).forEachIndexed { index, player ->
            if (index == 0 && predicate(player)) {
                preparePlayer(this, player)
                lastPlayer = SoftReference(player)
            } else {
                (player as ExoPlayer).setPlayWhenReady(false)
            }
        }
    }

    /**
     * プレイヤーを登録済みリストから削除する。
     *
     * READY 状態の場合は再生位置を savedPositions に保存してから一時停止し、リスナーを解除する。
     * 削除したプレイヤーが lastPlayer と一致していた場合は lastPlayer をクリアして再生状態を更新する。
     */
    fun removePlayer(player: Player) {
        // Players that were never registered are ignored.
        val entry = playerEntries.find { it.player == player } ?: return

        disposables.remove(player)?.dispose()

        player as ExoPlayer
        if (player.playbackState == 3) {
            // Only a READY player's position is kept, so a buffering, idle or ended player
            // restarts without a seek.
            savedPositions[entry.index] = player.currentPosition
        }

        player.setPlayWhenReady(false)
        player.removeListener(playerListener)
        playerEntries.remove(entry)

        // Clearing lastPlayer lets the mode logic choose again, for example the first entry in the
        // modes that fall back to playFirstMatching.
        if (lastPlayer.get() == player) {
            lastPlayer.clear()
            updatePlayback(playWhenReady)
        }
    }
}
