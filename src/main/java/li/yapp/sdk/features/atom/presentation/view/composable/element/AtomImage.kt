/*
 * Shows an image element loaded from a URI with Coil's SubcomposeAsyncImage, picking clipping,
 * bitmap transformations and content scale from the Image appearance. An empty URI skips loading
 * entirely and draws renderErrorContent in a Box. Otherwise the view's measured size is kept in
 * state and fed back into the request so Inscribed images can be resized to fit it. While loading,
 * a ratio-sized placeholder is shown when showPlaceholder is set. On error the configured fallback
 * is drawn, and on success or empty the image itself. Circumscribed trimming rounds the view's
 * corners, while Inscribed rounds the bitmap's corners.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.element

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import coil.request.ImageRequest
import coil.size.Size
import coil.transform.RoundedCornersTransformation
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.features.atom.domain.entity.appearance.Image
import li.yapp.sdk.features.atom.domain.entity.appearance.Image.ErrorContent
import li.yapp.sdk.features.atom.domain.entity.appearance.Image.TrimType
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.util.ResizeForInscribedTransformation

/**
 * 画像要素を表示する
 */
@Composable
fun AtomImage(
    modifier: Modifier,
    uri: Uri,
    appearance: Image,
    padding: RectDp = RectDp.EMPTY,
    showPlaceholder: Boolean = appearance.aspectRatio != Ratio.AUTO,
    content: @Composable (BoxScope.() -> Unit)? = null,
) {
    // AUTO carries no fixed ratio, so placeholders and fallbacks fall back to a 1:1 ratio here.
    val ratioForPlaceholder = if (appearance.aspectRatio == Ratio.AUTO) {
        Ratio(1F, 1F)
    } else {
        appearance.aspectRatio
    }

    // Nothing to load, so no request is made: the fallback gets the same padding and clipping as a
    // loaded image, and the early return skips the remembered size state below.
    if (uri == Uri.EMPTY) {
        val modifierWithPadding = modifier.padding(padding).run {
            // Only Circumscribed clips the view itself; Inscribed leaves the view unclipped
            // because its corners are rounded on the bitmap instead.
            if (appearance.trimType == TrimType.Circumscribed) {
                clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
            } else {
                this
            }
        }
        Box(
            modifier = modifierWithPadding,
            contentAlignment = Alignment.TopStart,
        ) {
            renderErrorContent(appearance, ratioForPlaceholder, content)
        }
        return
    }

    // Inscribedの場合のリサイズのために表示サイズを記録しておく
    var imageSize by remember { mutableStateOf<IntSize?>(null) }
    // onSizeChanged comes after padding in the chain, so the recorded size excludes the padding
    // and matches the area the image is drawn in.
    val modifierWithRoundedCorners = modifier.padding(padding).run {
        if (appearance.trimType == TrimType.Circumscribed) {
            clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
        } else {
            this
        }
    }.onSizeChanged { imageSize = it }

    val context = LocalContext.current

    // Inscribedの場合は、表示サイズに合わせたリサイズと
    // cornerRadiusによる角丸の2つのtransformationを行う
    val url = uri.toString()
    // Before the first layout imageSize is null, so listOfNotNull drops the resize and only corner
    // rounding applies. The size update then recomposes and builds a new request that includes the
    // resize. The radius is converted from dp to pixels, for example 8dp at density 2 gives 16px.
    val transformations = if (appearance.trimType == TrimType.Inscribed) listOfNotNull(
        imageSize?.let {
            ResizeForInscribedTransformation(
                appearance.aspectRatio,
                it.width,
                it.height
            )
        },
        RoundedCornersTransformation(
            with(LocalDensity.current) { appearance.cornerRadius.composeDp.toPx() }
        )
    ) else emptyList()

    // The URI string serves as both memory and disk cache key, and Size.ORIGINAL asks Coil to
    // decode at full size, leaving fitting to contentScale and the transformations.
    val request = ImageRequest.Builder(context).data(uri).memoryCacheKey(url)
        .diskCacheKey(uri.toString()).size(Size.ORIGINAL).transformations(transformations).build()

    SubcomposeAsyncImage(
        model = request,
        contentDescription = null,
        contentScale = when {
            // AUTOの場合はcontentで指定されたサイズの小さい方に合わせて配置
            appearance.aspectRatio == Ratio.AUTO -> ContentScale.Fit
            // インテリアの場合
            appearance.trimType == TrimType.Inscribed -> ContentScale.Inside
            // 固定比率の画像
            else -> ContentScale.Crop
        },
        modifier = modifierWithRoundedCorners,
        content = {
            when (painter.state) {
                // プレースホルダー
                is AsyncImagePainter.State.Loading -> if (showPlaceholder) {
                    // The caller's modifier is applied again here, plus full width and the
                    // placeholder ratio, so space is reserved before the image arrives; with
                    // showPlaceholder false nothing is drawn while loading.
                    Box(
                        modifier = modifier.then(
                            Modifier
                                .fillMaxWidth()
                                .aspectRatio(ratioForPlaceholder.widthRatio)
                        ),
                    )
                }
                // 画像読み込みエラーの場合
                is AsyncImagePainter.State.Error -> {
                    // Here the fallback is drawn inside the async image's own BoxScope, already
                    // padded and, for Circumscribed, clipped.
                    renderErrorContent(appearance, ratioForPlaceholder, content)
                }
                // 読み込み成功時とEmptyの場合は画像をそのまま描画する
                is AsyncImagePainter.State.Success -> {
                    SubcomposeAsyncImageContent()
                }
                is AsyncImagePainter.State.Empty -> {
                    SubcomposeAsyncImageContent()
                }
            }
        }
    )
}

/**
 * Draws the fallback for a missing or failed image according to errorContent. Null draws nothing.
 * NoImage prefers the caller's content and otherwise uses AtomNoImage. Empty reserves blank space
 * at the placeholder ratio.
 */
@Composable
private fun BoxScope.renderErrorContent(
    appearance: Image,
    ratioForPlaceholder: Ratio,
    content: @Composable (BoxScope.() -> Unit)? = null,
) {
    when (appearance.errorContent) {
        ErrorContent.Null -> {}
        ErrorContent.NoImage -> {
            if (content != null) {
                content()
            } else {
                AtomNoImage(
                    modifier = Modifier.run {
                        // This mirrors the outer clipping: Circumscribed is already clipped by the
                        // parent's modifier, so only Inscribed needs rounded corners on the
                        // no-image tile itself.
                        if (appearance.trimType == TrimType.Inscribed) {
                            clip(RoundedCornerShape(appearance.cornerRadius.composeDp))
                        } else {
                            this
                        }
                    },
                    color = Color(appearance.noImageBackgroundColor),
                    aspectRatio = ratioForPlaceholder
                )
            }
        }
        ErrorContent.Empty -> {
            Spacer(
                Modifier.aspectRatio(ratioForPlaceholder.widthRatio)
            )
        }
    }
}
