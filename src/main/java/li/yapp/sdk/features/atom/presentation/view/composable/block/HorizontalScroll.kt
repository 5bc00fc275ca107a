/*
 * Renders a horizontally scrolling row of blueprint items and cross-fades the whole row whenever
 * the blueprint's content flow emits. Each content value gets its own inner row with fresh
 * remembered state, so the row stays transparent until an item is laid out, then fades in. The
 * inner row publishes its clipped bounds and combined scroll state through
 * LocalAtomScrollableContainerState, so items built by createItem read this row rather than the
 * outer container.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.util.AtomScrollableContainerState
import li.yapp.sdk.features.atom.presentation.view.composable.util.LocalAtomScrollableContainerState

@Composable
@JvmName("HorizontalScroll_6a0pyJM")
fun HorizontalScroll(
    modifier: Modifier,
    blueprint: HorizontalScrollBlockViewBlueprint,
    fraction: Dp,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Collecting the flow as state recomposes this function on each emission; Crossfade keys its
    // children by the content value, so a changed value swaps rows over a 100 ms linear fade.
    val content by blueprint.content.collectAsState()
    Crossfade(
        targetState = content,
        modifier = modifier,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = "HorizontalScroll.Cross-fade"
    ) { newContent ->
        InnerHorizontalScroll(
            blueprint = blueprint,
            content = newContent,
            createItem = createItem,
        )
    }
}

@Composable
private fun InnerHorizontalScroll(
    blueprint: HorizontalScrollBlockViewBlueprint,
    content: HorizontalScrollBlockViewBlueprint.Content,
    createItem: @Composable (ViewBlueprint, Modifier) -> Unit,
) {
    // Starts false, so the row draws at alpha 0 until the first item reports a position.
    var canVisible by remember { mutableStateOf(false) }
    val alpha by animateFloatAsState(
        targetValue = if (canVisible) 1f else 0f
    )

    val listState = rememberLazyListState()
    // Holds this row's window bounds, updated on each layout pass by onGloballyPositioned; it is
    // Rect.Zero until the first pass.
    var rect by remember { mutableStateOf(Rect.Zero) }
    val parentState = LocalAtomScrollableContainerState.current
    // Rebuilt when this row's window bounds or the parent state change. The visible bounds are this row clipped
    // to the parent container. For example, a row spanning x 0..400 inside a parent spanning
    // 100..300 gives 100..300.
    val containerState by remember(rect, parentState) {
        derivedStateOf {
            object : AtomScrollableContainerState {
                override val containerBoundsInWindow: Rect =
                    rect.intersect(parentState.containerBoundsInWindow)

                /**
                 * A getter rather than a stored value, so each read reflects whether this row or
                 * the parent container is scrolling at that moment.
                 */
                override val isScrollInProgress: Boolean
                    get() = listState.isScrollInProgress or parentState.isScrollInProgress
            }
        }
    }

    CompositionLocalProvider(LocalAtomScrollableContainerState provides containerState) {
        LazyRow(
            state = listState,
            modifier = Modifier
                .alpha(alpha)
                .onGloballyPositioned {
                    rect = it.boundsInWindow()
                },
        ) {
            // Spacing is placed inside each item: the first item is preceded by the left padding,
            // every later one by the divider width, and the last is followed by the right padding.
            // A single item therefore gets both paddings and no divider.
            itemsIndexed(
                items = content.items,
            ) { index, item ->
                if (index == 0) {
                    Spacer(Modifier.width(content.padding.left.composeDp))
                } else {
                    Spacer(Modifier.width(blueprint.dividerWidth.composeDp))
                }
                // Each item takes content.itemWidthFraction of the row's width; for example, 0.8
                // on a 400 px row gives 320 px items.
                createItem(
                    item.blueprint,
                    Modifier
                        .fillParentMaxWidth(content.itemWidthFraction)
                        .fillMaxHeight()
                        .onGloballyPositioned {
                            // Any item being positioned is enough to start the fade-in; later
                            // assignments keep the value true.
                            canVisible = true
                        },
                )
                if (index == content.items.lastIndex) {
                    Spacer(Modifier.width(content.padding.right.composeDp))
                }
            }
        }
    }
}
