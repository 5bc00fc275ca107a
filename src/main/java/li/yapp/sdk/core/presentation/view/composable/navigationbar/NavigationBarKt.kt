/*
 * Draws the app's top navigation bar in Compose. NavigationBar reads the design settings and
 * colors from composition locals, stacks an optional background image under a Row, and hands the
 * Row to NavigationBarContents. NavigationBarContents lays out, in order, the left side (a back
 * button or the left buttons), a balancing spacer, a title or logo chosen by the configured style,
 * a second balancing spacer, and the right buttons. calcSpaceWidth sizes the two spacers from the
 * same width and gap values the buttons use, so a centered title stays centered. The previews at
 * the end render different left and right button counts.
 */
@file:JvmName("NavigationBarKt")

package li.yapp.sdk.core.presentation.view.composable.navigationbar

import android.net.Uri
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaTypography
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTheme
import li.yapp.sdk.model.gson.YLContent
import kotlin.math.max

/**
 * Width and height of every button slot. calcSpaceWidth uses the same value to measure a side, so
 * the buttons and the spacers stay in step when it changes.
 */
private fun itemWidth(): Dp = 48.dp

private fun iconSize(): Dp = 24.dp

/**
 * Gap between neighbouring buttons on one side. calcSpaceWidth counts it once per gap when it
 * balances the two sides.
 */
private fun itemSpacing(): Dp = 4.dp

@Composable
fun NavigationBar(
    title: String,
    leftButtons: List<NavigationItem>,
    rightButtons: List<NavigationItem>,
    isTopPage: Boolean,
    showBackButton: Boolean,
    onButtonClick: (NavigationItem) -> Unit,
    onBackButtonClick: () -> Unit,
) {
    // The settings are read here only for the background image URI. The bar and the Box both take
    // the same background color, which is what shows when no image is set.
    val settings = LocalApplicationDesignSettings.current
    val colors = LocalValvaniaColors.current
    // Zero elevation and zero content padding let the Box span the whole bar, edge to edge.
    TopAppBar(
        backgroundColor = colors.navigationBarBackgroundColor,
        elevation = 0.dp,
        contentPadding = PaddingValues(0.dp, 0.dp, 0.dp, 0.dp),
    ) {
        Box(modifier = Modifier.fillMaxSize().background(colors.navigationBarBackgroundColor)) {
            // This is the Box's first child, so it is drawn beneath the Row. A null URI draws no
            // image.
            settings.navigationBar.backgroundImageUri?.let { NavigationBarBackgroundImage(uri = it) }
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                NavigationBarContents(
                    title = title,
                    leftButtons = leftButtons,
                    rightButtons = rightButtons,
                    isTopPage = isTopPage,
                    showBackButton = showBackButton,
                    onButtonClick = onButtonClick,
                    onBackButtonClick = onBackButtonClick,
                )
            }
        }
    }
}

@Composable
fun NavigationBarButton(item: NavigationItem, onClick: () -> Unit) {
    // Each button takes a square slot of itemWidth, whatever size its icon has.
    IconButton(
        modifier = Modifier.size(itemWidth()),
        onClick = onClick
    ) {
        NavigationItemIcon(item = item)
    }
}

@Composable
private fun NavigationBarBackButton(onClick: () -> Unit) {
    IconButton(
        modifier = Modifier.size(itemWidth()),
        onClick = onClick
    ) {
        // The arrow has no content description, so accessibility services get no label for it.
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            modifier = Modifier.size(iconSize()),
        )
    }
}

@Composable
private fun BoxScope.NavigationBarBackgroundImage(uri: Uri) {
    // Crop fills the bar and trims the overflow. Bottom-center alignment keeps the image's lower
    // edge visible when it is taller than the bar.
    val contentScale = ContentScale.Crop
    Image(
        painter = loadImagePainter(uri, contentScale),
        contentDescription = null,
        modifier = Modifier.matchParentSize(),
        alignment = Alignment.BottomCenter,
        contentScale = contentScale,
    )
}

@Composable
@JvmName("_access\$NavigationBarContents")
internal fun RowScope.NavigationBarContents(
    title: String,
    leftButtons: List<NavigationItem>,
    rightButtons: List<NavigationItem>,
    isTopPage: Boolean,
    showBackButton: Boolean,
    onButtonClick: (NavigationItem) -> Unit,
    onBackButtonClick: () -> Unit,
) {
    val settings = LocalApplicationDesignSettings.current
    // Extra space that keeps a centered title or logo in the middle of the bar
    val spaceWidth by remember(leftButtons, rightButtons, showBackButton, settings) {
        // While the back button is shown, the left side counts as exactly one item, since the back
        // button replaces the left buttons. The keys include settings, so changing the title
        // alignment recomputes the spacing.
        derivedStateOf {
            calcSpaceWidth(
                if (showBackButton) 1 else leftButtons.size,
                rightButtons.size,
                settings.navigationBar.titleLogoAlignment,
            )
        }
    }
    // Switching showBackButton fades between the back button and the left buttons over 100 ms
    // rather than swapping them at once.
    NavigationBarCrossfade(
        targetState = showBackButton,
        label = "NavigationBar RightButton",
    ) { isBackButtonShown ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (isBackButtonShown) {
                NavigationBarBackButton(onClick = onBackButtonClick)
            } else {
                // A spacer goes only between buttons, never before the first one. This must match
                // the count - 1 gaps per side that calcSpaceWidth counts, or a centered title
                // drifts off center.
                leftButtons.forEachIndexed { index, item ->
                    if (index > 0) {
                        Spacer(modifier = Modifier.size(itemSpacing()))
                    }
                    NavigationBarButton(item = item, onClick = { onButtonClick(item) })
                }
            }
        }
    }
    // A spacer is added only when the left side is the shorter one under centered alignment.
    // Otherwise calcSpaceWidth gave zero here.
    if (spaceWidth.start > 0.dp) {
        Spacer(modifier = Modifier.size(spaceWidth.start))
    }
    // Only the TITLE_AND_LOGO, TITLE and LOGO styles draw a middle element, and that element takes
    // the Row's leftover width through weight. For any other style nothing is drawn or weighted,
    // so the right buttons follow straight after the left side and the end spacer.
    when (settings.navigationBar.style) {
        ApplicationDesignSettings.NavigationBar.Style.TITLE_AND_LOGO -> {
            // The whole Triple is the crossfade target, so a title change alone also fades, not
            // just the switch between logo and title.
            NavigationBarCrossfade(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                targetState = Triple(isTopPage, showBackButton, title),
                label = "NavigationBar Title Or Logo",
            ) { (isTop, isBackButtonShown, text) ->
                if (isTop && !isBackButtonShown) {
                    NavigationBarLogo(
                        modifier = Modifier.fillMaxSize(),
                        uri = settings.navigationBar.logoImageUri,
                        alignment = settings.navigationBar.titleLogoAlignment,
                    )
                } else {
                    NavigationBarTitle(
                        modifier = Modifier.fillMaxSize(),
                        title = text,
                        alignment = settings.navigationBar.titleLogoAlignment,
                    )
                }
            }
        }
        ApplicationDesignSettings.NavigationBar.Style.TITLE -> {
            NavigationBarTitle(
                modifier = Modifier.weight(1f),
                title = title,
                alignment = settings.navigationBar.titleLogoAlignment,
            )
        }
        ApplicationDesignSettings.NavigationBar.Style.LOGO -> {
            NavigationBarLogo(
                modifier = Modifier.weight(1f),
                uri = settings.navigationBar.logoImageUri,
                alignment = settings.navigationBar.titleLogoAlignment,
            )
        }
        else -> Unit
    }
    // Mirrors the start spacer. It is non-zero only when the right side holds fewer items under
    // centered alignment.
    if (spaceWidth.end > 0.dp) {
        Spacer(modifier = Modifier.size(spaceWidth.end))
    }
    // The right buttons get a gap only between neighbours, matching the count - 1 gaps that
    // calcSpaceWidth assumes for this side.
    rightButtons.forEachIndexed { index, item ->
        if (index > 0) {
            Spacer(modifier = Modifier.size(itemSpacing()))
        }
        NavigationBarButton(item = item, onClick = { onButtonClick(item) })
    }
}

/**
 * Returns the extra start and end widths that make both sides of the middle element equally wide.
 * This applies only to centered alignment; start and end alignment get zero on both ends.
 */
@JvmName("_access\$calcSpaceWidth")
internal fun calcSpaceWidth(leftCount: Int, rightCount: Int, alignment: Alignment.Horizontal): SpaceWidth =
    if (alignment == Alignment.CenterHorizontally) {
        // Only the shorter side gets padding: startCount is how many items the left side lacks,
        // and endCount how many the right side lacks. At most one of them is non-zero.
        val startCount = max(rightCount - leftCount, 0)
        val endCount = max(leftCount - rightCount, 0)
        // A side with n buttons is n widths plus n - 1 gaps wide. Padding an empty side therefore
        // needs one gap fewer than the items it lacks. For left = 0, right = 2, start is 4 * 1 +
        // 48 * 2 = 100dp, which equals the right side's 48 + 4 + 48. For left = 1, right = 2, the
        // existing button already brings a gap, so start is 4 * 1 + 48 * 1 = 52dp, and 48 + 52
        // again equals 100.
        SpaceWidth(
            start = itemSpacing() * (if (leftCount > 0) startCount else max(startCount - 1, 0)) + itemWidth() * startCount,
            end = itemSpacing() * (if (rightCount > 0) endCount else max(endCount - 1, 0)) + itemWidth() * endCount,
        )
    } else {
        SpaceWidth(0.dp, 0.dp)
    }

/**
 * Builds count identical items for the previews, each a Normal item with a web icon, the COLOR
 * filter and an empty destination URI. A count of 0 gives an empty list.
 */
private fun createNavigationItems(count: Int): List<NavigationItem> = List(count) {
    NavigationItem(
        NavigationItem.Type.Normal,
        "\u4f1a\u54e1\u8a3c",
        NavigationItem.Icon.Web("https://static.example/static/2x/icon/ico_home.png", YLContent.Filter.COLOR),
        NavigationItem.Destination(Uri.EMPTY, "application/json", ""),
    )
}

/**
 * Gives every crossfade in the bar the same 100 ms linear timing. The label names the animation
 * for tooling.
 */
@Composable
private fun <T> NavigationBarCrossfade(
    modifier: Modifier = Modifier,
    targetState: T,
    label: String,
    content: @Composable (T) -> Unit,
) {
    Crossfade(
        targetState = targetState,
        modifier = modifier,
        animationSpec = tween(durationMillis = 100, easing = LinearEasing),
        label = label,
    ) {
        content(it)
    }
}

@Composable
fun NavigationBarLogo(modifier: Modifier, uri: Uri, alignment: Alignment.Horizontal) {
    val contentScale = ContentScale.Fit
    Image(
        painter = loadImagePainter(uri, contentScale),
        contentDescription = null,
        modifier = modifier.padding(horizontal = 8.dp).height(36.dp),
        alignment = when (alignment) {
            Alignment.Start -> Alignment.CenterStart
            Alignment.CenterHorizontally -> Alignment.Center
            Alignment.End -> Alignment.CenterEnd
            else -> Alignment.Center
        },
        contentScale = contentScale,
    )
}

@Composable
fun NavigationBarTitle(modifier: Modifier, title: String, alignment: Alignment.Horizontal) {
    val typography = LocalValvaniaTypography.current
    // The title is kept to a single line and ends in an ellipsis when it overflows, so a long
    // title never grows the bar's height.
    Text(
        text = title,
        modifier = modifier.padding(horizontal = 8.dp),
        textAlign = when (alignment) {
            Alignment.Start -> TextAlign.Start
            Alignment.CenterHorizontally -> TextAlign.Center
            Alignment.End -> TextAlign.End
            else -> TextAlign.Center
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography.navigationBarTitle,
    )
}

@Composable
fun NavigationBarPreview(content: @Composable () -> Unit) {
    ValvaniaTheme {
        content()
    }
}

/**
 * Both the logo and the background image load their pictures through this function.
 */
@Composable
fun loadImagePainter(uri: Uri, contentScale: ContentScale): Painter =
    if (LocalInspectionMode.current) {
        painterResource(R.drawable.ic_atom_no_image)
    } else {
        val context = LocalContext.current
        // Coil loads the URI with its own crossfade. The contentScale passed in is the same one
        // the calling Image uses.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(context).data(uri).crossfade(true).build(),
            contentScale = contentScale,
        )
    }

@Preview
@Composable
private fun PreviewNavigationBarTop_0_0() {
    ValvaniaTheme {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(0),
            rightButtons = createNavigationItems(0),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarTop_1_0() {
    ValvaniaTheme {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(0),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

/**
 * Under centered alignment the start spacer here equals one button width, since the empty left
 * side needs no gap.
 */
@Preview
@Composable
private fun PreviewNavigationBarToo_0_1() {
    ValvaniaTheme {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(0),
            rightButtons = createNavigationItems(1),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarToo_0_2() {
    ValvaniaTheme {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(0),
            rightButtons = createNavigationItems(2),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarToo_1_1() {
    ValvaniaTheme {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(1),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarToo_1_2() {
    ValvaniaTheme {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(2),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

/**
 * Shows the back button replacing the single left button. The title appears because this is not
 * the top page.
 */
@Preview
@Composable
private fun PreviewNavigationBar2() {
    ValvaniaTheme {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(1),
            isTopPage = false,
            showBackButton = true,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

/**
 * These _start previews differ from the earlier ones only by the NavigationBarPreview wrapper,
 * which itself just applies ValvaniaTheme.
 */
@Preview
@Composable
private fun PreviewNavigationBarTop_0_0_start() {
    NavigationBarPreview {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(0),
            rightButtons = createNavigationItems(0),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarToo_0_2_start() {
    NavigationBarPreview {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(0),
            rightButtons = createNavigationItems(2),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarTop_1_0_start() {
    NavigationBarPreview {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(0),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarToo_1_1_start() {
    NavigationBarPreview {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(1),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewNavigationBarToo_1_2_start() {
    NavigationBarPreview {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(2),
            isTopPage = true,
            showBackButton = false,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}

/**
 * Mirrors PreviewNavigationBar2 inside the NavigationBarPreview wrapper: back button shown, not
 * the top page, one button on each side.
 */
@Preview
@Composable
private fun PreviewNavigationBar2_start() {
    NavigationBarPreview {
        NavigationBar(
            title = "Title",
            leftButtons = createNavigationItems(1),
            rightButtons = createNavigationItems(1),
            isTopPage = false,
            showBackButton = true,
            onButtonClick = {},
            onBackButtonClick = {},
        )
    }
}
