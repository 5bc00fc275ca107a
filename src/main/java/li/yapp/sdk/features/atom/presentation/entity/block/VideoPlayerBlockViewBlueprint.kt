/*
 * Holds what a video player block needs: the video's Uri and its appearance settings.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import android.net.Uri
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoPlayerBlockAppearance

data class VideoPlayerBlockViewBlueprint(
    val videoUri: Uri,
    val appearance: VideoPlayerBlockAppearance,
    override val id: String = "",
) : BlockViewBlueprint
