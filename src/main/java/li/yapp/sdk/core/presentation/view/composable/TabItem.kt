/*
 * Draws one tab item from a TabItemBluePrint: a 24 dp icon loaded with Coil and, unless hidden, a
 * 10 sp title below it, both coloured by selection state. The two stateful wrappers each remember
 * a MutableInteractionSource and hand it, a scale factor and a click lambda that passes the
 * blueprint back, to StatelessTabItem. In the scale variant, the press state of that same source
 * drives the scale, so a press shrinks the content to 70% over 50 ms and a release restores it.
 * IconImage chooses the painter and tint, and the previews exercise the stateless item.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

@Composable
fun StateFulScaleAnimationTabItem(modifier: Modifier = Modifier, bluePrint: TabItemBluePrint, onClickListener: (tabItem: TabItemBluePrint) -> Unit) {
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The target is worked out again only when isPressed flips: pressed gives 0.7, released gives
    // 1.0.
    val scale = remember(isPressed) {
        if (isPressed) 0.7f else 1.0f
    }
    // The tween moves from the current value toward the target, so a quick press and release turns
    // back partway instead of jumping.
    val animatedScale by animateFloatAsState(
        targetValue = scale,
        animationSpec = tween(durationMillis = 50, delayMillis = 0)
    )

    // The same interactionSource is given to clickable inside StatelessTabItem, which is how
    // collectIsPressedAsState above sees the presses.
    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = animatedScale,
        interactionSource = interactionSource,
    ) {
        onClickListener(bluePrint)
    }
}

@Composable
fun StateFulTabItem(modifier: Modifier = Modifier, bluePrint: TabItemBluePrint, onClickListener: (tabItem: TabItemBluePrint) -> Unit) {
    // The source is remembered so it lasts across recompositions; the fixed scale of 1.0 means no
    // graphics layer is added.
    val interactionSource = remember { MutableInteractionSource() }

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = 1.0f,
        interactionSource = interactionSource,
    ) {
        onClickListener(bluePrint)
    }
}

@Composable
fun StatelessTabItem(modifier: Modifier = Modifier, bluePrint: TabItemBluePrint, scale: Float, interactionSource: MutableInteractionSource, onClick: () -> Unit) {
    // Clicks are handled on the outer Box with indication null, so no ripple is drawn and any
    // press feedback comes only from the scale. The caller's modifier goes on this Box, not on the
    // inner layout.
    val clickableModifier = modifier
        .clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onClick,
        )
        .fillMaxHeight(1.0f)

    val baseModifier = Modifier.fillMaxHeight()
    // A graphicsLayer is added only when scale differs from 1.0. Scaling is applied at draw time,
    // so at 0.7 the content draws at 70% around the layer centre while the measured size and touch
    // target stay full.
    val layoutModifier = (if (scale != 1.0f) {
        baseModifier.graphicsLayer(
            scaleX = scale,
            scaleY = scale,
        )
    } else {
        baseModifier
    }).fillMaxWidth(1.0f)

    Box(modifier = clickableModifier, contentAlignment = Alignment.TopCenter) {
        ConstraintLayout(modifier = layoutModifier) {
            val (iconRef, textRef) = createRefs()
            Box(
                modifier = Modifier.constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent)
                    // With a title, the icon is constrained between the parent's top and the
                    // text's top, centred in that gap. Without one, it spans the full height, and
                    // TopCenter alignment keeps it at the top.
                    if (!bluePrint.isTextHidden) {
                        bottom.linkTo(textRef.top)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                },
                contentAlignment = if (!bluePrint.isTextHidden) Alignment.Center else Alignment.TopCenter,
            ) {
                IconImage(bluePrint)
            }
            if (!bluePrint.isTextHidden) {
                // The colour is chosen the same way as the icon tint in IconImage, so a tinted
                // icon and its title match.
                val color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor
                val style = TextStyle(
                    color = color,
                    fontSize = 10.sp,
                    fontWeight = if (bluePrint.isTextBold) FontWeight.Bold else null,
                    textAlign = TextAlign.Center,
                    lineHeight = 10.sp,
                )
                Text(
                    text = bluePrint.title,
                    style = style,
                    modifier = Modifier
                        .constrainAs(textRef) {
                            // The text is linked only to the bottom; fillMaxWidth together with
                            // TextAlign.Center centres it horizontally.
                            bottom.linkTo(parent.bottom)
                        }
                        .fillMaxWidth(1.0f),
                )
            }
        }
    }
}

@Composable
private fun IconImage(bluePrint: TabItemBluePrint) {
    val iconUrl: String = bluePrint.icon.url
    // Only the COLOR filter type tints the image; any other type draws the image in its own
    // colours.
    val filter: ColorFilter? = if (bluePrint.icon.filterType == YLContent.Filter.COLOR) {
        val filterColor = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor
        ColorFilter.tint(
            color = filterColor,
        )
    } else {
        null
    }
    // A non-empty url takes the network path with its selected variant; otherwise
    // bluePrint.icon.icon is loaded through the same Coil painter.
    if (iconUrl.isNotEmpty()) {
        // Both painters are created on every composition, so the remember calls keep the same
        // order whatever isSelected is.
        val selectedImagePainter = rememberAsyncImagePainter(bluePrint.icon.selectedIconUrl)
        var painterToUse = rememberAsyncImagePainter(iconUrl)
        if (bluePrint.isSelected) {
            // When selected, the selected image is used while it is loading or after it loads;
            // only in the Error state does the regular icon painter stay in use.
            when (selectedImagePainter.state) {
                is AsyncImagePainter.State.Error -> {
                }

                else -> {
                    painterToUse = selectedImagePainter
                }
            }
        }

        Image(
            painter = painterToUse,
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp),
            colorFilter = filter
        )
    } else {
        val painterResource = rememberAsyncImagePainter(bluePrint.icon.icon)
        Image(
            painter = painterResource,
            contentDescription = bluePrint.title,
            modifier = Modifier.size(24.dp),
            colorFilter = filter,
        )
    }
}

@Preview
@Composable
private fun TestStatelessTabItem() {
    // The previews pass an empty url, so IconImage takes its fallback branch.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Black, Color.Red),
        scale = 1.0f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

@Preview
@Composable
private fun TestStatelessTabItemTextBold() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Black, Color.Red, isTextBold = true),
        scale = 1.0f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

@Preview
@Composable
private fun TestStatelessTabItemTextNotShow() {
    StatelessTabItem(
        bluePrint = TabItemBluePrint(0, "hogehoge", TabIconBluePrint(0, ""), Color.Black, Color.Red, isTextHidden = true),
        scale = 1.0f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}
