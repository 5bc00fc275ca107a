/*
 * Draws a decorated frame around one atom's content. An outer box applies the margin, and an inner
 * box adds the shadow, rounded clipping and an optional click handler. Inside that, the border
 * stroke, background color, background image and content are stacked in that order. The fills and
 * the content share corners shrunk by the border widths, so they sit inside the stroke. The
 * content box alone sets the frame's size, and the caller's modifier decides how it is sized.
 */
package li.yapp.sdk.features.atom.presentation.view.composable

import android.net.Uri
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.InspectableValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import coil.request.ImageRequest
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import android.graphics.Color as AndroidColor

/**
 * アトムの枠を表現するComposable
 *
 * @param modifier 外枠のModifier
 * @param contentAlignment アトム本体の配置
 * @param background 背景設定
 * @param backgroundImageAlignment 背景リソース配置
 * @param border 枠線設定
 * @param margin 枠線の外側の余白
 * @param padding 枠線の内側の余白
 * @param cornerRadius 角丸
 * @param elevation 影
 * @param onClick タップ時に実行される処理
 * @param content アトム本体
 */
@Composable
fun AtomContainer(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    background: Background,
    backgroundImageAlignment: VerticalAlignment,
    border: Border,
    margin: RectDp,
    padding: RectDp,
    cornerRadius: Dp,
    elevation: Dp,
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit
) {
    // Margin is applied before the shadow, so it lies outside the frame. The layer uses clip =
    // false, so drawing that extends past this box, such as the shadow, is not cut off by it.
    Box(modifier = modifier.padding(margin).graphicsLayer(clip = false)) {
        // With clip = true, every child and the click indication are clipped to the same rounded
        // shape the shadow uses.
        var containerModifier: Modifier = Modifier.shadow(
            elevation = elevation.composeDp,
            shape = RoundedCornerShape(cornerRadius.composeDp),
            clip = true
        )
        // Without a handler no clickable modifier is added, so the frame gets no click handling or
        // ripple.
        if (onClick != null) {
            // タップ用
            containerModifier = containerModifier.clickable {
                onClick.invoke()
            }
        }
        Box(modifier = containerModifier) {
            // 線
            if (border.width.isSet() && border.color != 0) {
                key(cornerRadius, border) {
                    Canvas(modifier = Modifier.matchParentSize()) {
                        // All values are converted from dp to pixels for this draw pass.
                        val radius = cornerRadius.composeDp.toPx()
                        val left = border.width.left.composeDp.toPx()
                        val top = border.width.top.composeDp.toPx()
                        val right = border.width.right.composeDp.toPx()
                        val bottom = border.width.bottom.composeDp.toPx()
                        // 外側の角丸矩形から内側の角丸矩形を抜いた領域を塗る
                        val outline = Path().apply {
                            // With EvenOdd, only the ring between the outer and inner rounded
                            // rectangles is painted. Example: a 100x50 px size, widths of 10 px
                            // and a 20 px radius give an inner rectangle from 10,10 to 90,40 with
                            // radius 20 - (10 + 10) / 2 = 10 px.
                            fillType = PathFillType.EvenOdd
                            addRoundRect(RoundRect(size.toRect(), CornerRadius(radius)))
                            addRoundRect(
                                RoundRect(
                                    left,
                                    top,
                                    size.width - right,
                                    size.height - bottom,
                                    CornerRadius((radius - (top + left) / 2).coerceAtLeast(0f))
                                )
                            )
                        }
                        drawPath(outline, Color(border.color))
                    }
                }
            }
            // 枠線の内側の角丸（各角の半径から隣接する線幅の平均を引く）
            val innerShape = RoundedCornerShape(
                topStart = (cornerRadius - (border.width.top + border.width.left) / 2).coerceAtLeast(0.dp).composeDp,
                topEnd = (cornerRadius - (border.width.top + border.width.right) / 2).coerceAtLeast(0.dp).composeDp,
                bottomEnd = (cornerRadius - (border.width.bottom + border.width.right) / 2).coerceAtLeast(0.dp).composeDp,
                bottomStart = (cornerRadius - (border.width.bottom + border.width.left) / 2).coerceAtLeast(0.dp).composeDp
            )
            // A color of 0 draws no background box. The box is padded by border.width and clipped
            // to innerShape, so the fill stays inside the stroke.
            if (background.color != 0) {
                // 背景色
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .padding(border.width)
                        .clip(innerShape)
                        .background(Color(background.color))
                )
            }
            // The image is added only when imageUri differs from Uri.EMPTY. It is sized and
            // clipped like the color box and drawn over it.
            if (background.imageUri != Uri.EMPTY) {
                // 枠線より少し小さいサイズの背景画像
                val imageModifier = Modifier
                    .matchParentSize()
                    .padding(border.width)
                    .clip(innerShape)
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(background.imageUri)
                    .crossfade(true)
                    .build()
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = imageModifier,
                    alignment = when (backgroundImageAlignment) {
                        VerticalAlignment.Top -> Alignment.TopCenter
                        VerticalAlignment.Center -> Alignment.Center
                        VerticalAlignment.Bottom -> Alignment.BottomCenter
                    }
                )
            }
            // アトム
            val widthModifier = if (modifier.any { it is InspectableValue && it.nameFallback == "wrapContentWidth" }) {
                // The caller's modifier is scanned for an element whose inspector name is
                // wrapContentWidth. If one is found the content wraps its width; otherwise it
                // fills the frame's width.
                Modifier.wrapContentWidth()
            } else {
                Modifier.fillMaxWidth(1f)
            }
            val heightModifier = if (modifier.any { it is InspectableValue && it.nameFallback == "fillMaxHeight" }) {
                // Likewise, a fillMaxHeight element on the caller's modifier makes the content
                // fill the height; by default it wraps its height.
                Modifier.fillMaxHeight(1f)
            } else {
                Modifier.wrapContentHeight()
            }
            // This is the only child without matchParentSize, so it sets the frame's size and is
            // drawn over the earlier layers. It is padded by border.width, clipped to innerShape,
            // then padded again, so padding lies inside the stroke. With a 20 dp radius and 10 dp
            // widths, each innerShape corner is 20 - (10 + 10) / 2 = 10 dp. Widths of 30 dp would
            // give -10, which is coerced to 0.
            Box(
                modifier = widthModifier
                    .then(heightModifier)
                    .padding(border.width)
                    .clip(innerShape)
                    .padding(padding),
                contentAlignment = contentAlignment
            ) {
                content.invoke(this)
            }
        }
    }
}

/**
 * Shows a blue background with an image, a red 10 dp border, 20 dp corners and 10 dp elevation.
 */
@Suppress("UNUSED")
@Preview(showSystemUi = false, showBackground = false)
@Composable
private fun Preview() {
    val background = Background(
        AndroidColor.BLUE,
        Uri.parse("https://sample.example/assets/img/company/img-about.jpg")
    )
    val verticalAlignment = VerticalAlignment.Top

    val border = Border(
        AndroidColor.RED,
        RectDp(10.dp, 10.dp, 10.dp, 10.dp)
    )
    val margin = RectDp(10.dp, 10.dp, 10.dp, 10.dp)
    val padding = RectDp(10.dp, 40.dp, 10.dp, 40.dp)
    AtomContainer(
        background = background,
        backgroundImageAlignment = verticalAlignment,
        border = border,
        margin = margin,
        padding = padding,
        cornerRadius = 20.dp,
        elevation = 10.dp,
        content = {
            Column {
                Text(text = "Title")
                Text(text = "Text")
            }
        }
    )
}
