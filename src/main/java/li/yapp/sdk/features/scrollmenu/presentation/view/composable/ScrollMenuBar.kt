/*
 * Draws a horizontal menu bar of icon-and-title items with Jetpack Compose. ScrollMenuBar first
 * lays every item out in a zero-height box so that each one reports its width into a saveable
 * index-to-dp map. Once every index has reported, it picks one of two layouts: an equal-width Row
 * when the widths fit the screen, or a LazyRow that centres the current item. Both layouts map a
 * possibly looping selection index back into the list with modulo, and they send clicks to
 * onSelectItem. ScrollMenuIconText is the shared cell that picks the tab colours, a "-selected"
 * icon variant and the padding.
 */
package li.yapp.sdk.features.scrollmenu.presentation.view.composable

import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry

/**
 * Draws in three stages across recompositions: the hidden measuring pass, then one of the two
 * layouts once isMeasured becomes true; currentIndex may be a looping position larger than
 * items.size.
 */
@Composable
fun ScrollMenuBar(
    modifier: Modifier = Modifier,
    items: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    enableWrapContent: Boolean,
    currentIndex: Int?,
    onSelectItem: (index: Int) -> Unit,
) {
    // Returning here also keeps the later "% list.size" expressions from dividing by zero.
    if (items.isEmpty()) { return }

    // Used to turn the pixel widths reported by onSizeChanged into dp.
    val density = LocalDensity.current.density

    // Screen width in dp, compared against the summed item widths to choose the layout.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    val enableFixedWidth = remember {
        mutableStateOf(false)
    }

    val isMeasured = remember {
        mutableStateOf(false)
    }

    // Keyed by item index; it is filled by the measuring pass and later read by ScrollMenuPager
    // for each cell's width and for centring.
    val sizeDpList = rememberSaveable {
        mutableMapOf<Int, Float>()
    }

    // まずは各 menu item の幅を計測する
    if (!isMeasured.value) {
        // The zero required height keeps the measuring pass from taking vertical space while each
        // item is still measured at its natural width.
        Box(
            modifier = Modifier.requiredHeight(0.dp),
        ) {
            items.forEachIndexed { index, menuItem ->
                ScrollMenuIconText(
                    modifier = Modifier
                        .onSizeChanged {
                            // Pixels to dp: for example, 150 px at density 3 is stored as 50 dp.
                            sizeDpList[index] = it.width / density
                            // すべての item の幅が揃ったら表示方法を決める
                            if (sizeDpList.size == items.size) {
                                // Example: widths of 100, 120 and 130 dp add up to 350, so a 360
                                // dp screen gets the fixed row and a 320 dp screen gets the
                                // scrolling row.
                                enableFixedWidth.value = sizeDpList.values.sum() <= screenWidth
                                // Setting this drops the measuring box on the next recomposition
                                // and shows the chosen layout instead.
                                isMeasured.value = true
                            }
                        },
                    item = menuItem,
                    settings = settings.menu,
                    paddingDp = 5.dp,
                    isCurrent = false,
                )
            }
        }
    } else if (enableFixedWidth.value) {
        // 等分の場合
        ScrollMenuFixedRow(
            modifier = modifier,
            list = items,
            settings = settings,
            currentIndex = currentIndex,
            onClick = onSelectItem,
        )
    } else {
        // 横スクロールで表示する場合
        ScrollMenuPager(
            modifier = modifier,
            list = items,
            settings = settings,
            sizeDpList = sizeDpList,
            currentIndex = currentIndex,
            enableInitializeCurrentTab = enableWrapContent,
            onSelectItem = onSelectItem,
        )
    }
}

/**
 * Shows items in a LazyRow with each cell fixed to its measured width and scrolls so the current
 * item sits in the middle; draws nothing while currentIndex is null.
 */
@Composable
private fun ScrollMenuPager(
    modifier: Modifier = Modifier,
    list: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    sizeDpList: Map<Int, Float>,
    currentIndex: Int?,
    enableInitializeCurrentTab: Boolean,
    onSelectItem: (index: Int) -> Unit,
) {
    if (currentIndex == null) {
        return
    }

    val density = LocalDensity.current

    // blank is half of the screen space left around the current item; for example, a 360 dp screen
    // and a 100 dp item give 130 dp.
    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()
    // ブランクを考慮して幅を計算する
    val blank = (screenWidth - (sizeDpList[currentIndex % list.size] ?: 0f)) / 2

    // A negative first-item offset of blank pixels pulls the current item in from the left edge so
    // that it appears centred on first display.
    val pagerState = rememberLazyListState(
        initialFirstVisibleItemIndex = currentIndex,
        initialFirstVisibleItemScrollOffset = -with(density) {
            blank.dp.toPx()
        }.toInt(),
    )
    // With looping there are Int.MAX_VALUE virtual cells that repeat the list; without it there is
    // one cell per item.
    val pageCount = if (settings.enableLoop) Int.MAX_VALUE else list.size
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = pagerState,
    ) {
        // Each virtual position i is drawn as list item i % size, and the click passes i rather
        // than the list index, so callers get the virtual position back.
        items(pageCount) { i ->
            val index = i % list.size
            ScrollMenuIconText(
                modifier = Modifier
                    .width((sizeDpList[index] ?: 0f).dp)
                    .clickable {
                        onSelectItem(i)
                    },
                item = list[index],
                settings = settings.menu,
                paddingDp = 5.dp,
                isCurrent = index == currentIndex % list.size,
            )
        }
    }

    // Runs again for each new currentIndex and recomputes the centring offset from the width of
    // the newly current item.
    LaunchedEffect(key1 = currentIndex) {
        val currentBlank = (screenWidth - (sizeDpList[currentIndex % list.size] ?: 0f)) / 2
        val targetPositionOffset = -with(density) {
            currentBlank.dp.toPx()
        }.toInt()
        // With enableInitializeCurrentTab the row jumps at once; otherwise it animates the scroll
        // to the new item.
        if (enableInitializeCurrentTab) {
            pagerState.scrollToItem(currentIndex, targetPositionOffset)
        } else {
            pagerState.animateScrollToItem(currentIndex, targetPositionOffset)
        }
    }
}

/**
 * Splits the screen width equally among the items; for example, 360 dp across 4 items gives 90 dp
 * cells, each with the menu height from settings.
 */
@Composable
private fun ScrollMenuFixedRow(
    modifier: Modifier = Modifier,
    list: List<ScrollMenuData.Item>,
    settings: ScrollMenuData.Settings,
    currentIndex: Int?,
    onClick: (index: Int) -> Unit,
) {
    if (currentIndex == null) {
        return
    }

    val screenWidth = LocalConfiguration.current.screenWidthDp.toFloat()

    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        list.forEachIndexed { index, item ->
            val isCurrent = (index == (currentIndex % list.size))
            // delta is the signed distance from the current list item to this cell; for example,
            // currentIndex 10 with 4 items makes item 2 current, so cell 0 has delta -2.
            val delta = (currentIndex % list.size).let { current ->
                index - current
            }
            ScrollMenuItemWithIndicator(
                modifier = Modifier
                    .width(screenWidth.div(list.size).dp)
                    .height(settings.menu.height),
                item = item,
                menuSetting = settings.menu,
                indicatorSetting = settings.indicator,
                isCurrent = isCurrent,
                onClick = {
                    if (settings.enableLoop) {
                        // When looping, the click reports a position near the current virtual
                        // index; continuing the example, 10 + (-2) = 8, and 8 % 4 = 0 lands on the
                        // tapped item.
                        onClick(currentIndex + delta)
                    } else {
                        // Without looping the plain list index is reported.
                        onClick(index)
                    }
                },
            )
        }
    }
}

/**
 * Cell used by the fixed row: a clickable background with the icon and title centred and an
 * optional indicator drawn behind or in front.
 */
@Composable
private fun ScrollMenuItemWithIndicator(
    modifier: Modifier,
    item: ScrollMenuData.Item,
    menuSetting: ScrollMenuData.Settings.MenuSettings,
    indicatorSetting: ScrollMenuData.Settings.IndicatorSetting,
    isCurrent: Boolean,
    onClick: () -> Unit,
) {
    val paddingDp = 5.dp
    // ushr 24 takes the alpha byte of the ARGB int, so a fully transparent selected colour such as
    // 0x00FFFFFF falls back to the normal tab background.
    val backgroundColor = if (isCurrent && item.colors.selectedTab.backgroundColor ushr 24 != 0) {
        item.colors.selectedTab.backgroundColor
    } else {
        item.colors.normalTab.backgroundColor
    }
    // The click handler has no ripple because indication is null.
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
            ) {
                onClick()
            }
            .background(Color(backgroundColor)),
    ) {
        // Children of a Box are drawn in order, so an indicator placed here sits behind the icon
        // and title.
        if (isCurrent && indicatorSetting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Back) {
            Indicator(
                setting = indicatorSetting,
                color = Color(item.colors.indicatorColor),
            )
        }
        ScrollMenuIconText(
            modifier = Modifier.align(Alignment.Center),
            item = item,
            settings = menuSetting,
            paddingDp = paddingDp,
            isCurrent = isCurrent,
        )
        // Placed after the icon and title, this indicator is drawn over them.
        if (isCurrent && indicatorSetting.position == ScrollMenuData.Settings.IndicatorSetting.Position.Front) {
            Indicator(
                setting = indicatorSetting,
                color = Color(item.colors.indicatorColor),
            )
        }
    }
}

/**
 * Fills its parent inset by the setting's margins, with corners rounded by the setting's radius.
 */
@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    setting: ScrollMenuData.Settings.IndicatorSetting,
    color: Color,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(
                start = setting.margin.left.dp,
                top = setting.margin.top.dp,
                end = setting.margin.right.dp,
                bottom = setting.margin.bottom.dp,
            )
            .clip(RoundedCornerShape(setting.radius))
            .background(color = color)
    )
}

/**
 * Lays out an optional icon and an optional title in a row, using the selected or normal tab
 * colours depending on isCurrent.
 */
@Composable
private fun ScrollMenuIconText(
    modifier: Modifier = Modifier,
    item: ScrollMenuData.Item,
    settings: ScrollMenuData.Settings.MenuSettings,
    paddingDp: Dp,
    isCurrent: Boolean,
    ) {
    val tabColors = if (isCurrent) {
        item.colors.selectedTab
    } else {
        item.colors.normalTab
    }
    Row(
        modifier = modifier
            .wrapContentWidth()
            .padding(
                start = settings.padding.left.dp,
                top = settings.padding.top.dp,
                end = settings.padding.right.dp,
                bottom = settings.padding.bottom.dp,
            ),
    ) {
        // Whether an icon or a title is shown depends only on the luminance checks in hasIcon and
        // hasTitle, not on the path or the text.
        if (item.hasIcon()) {
            // Icon height for scroll menu === MenuSettings.height - paddingDp * 2
            val height = settings.height - paddingDp * 2

            // An icon with no title gets only top and bottom padding, while an icon next to a
            // title gets padding on all four sides; the values are paddingDp as whole dp, so 5.dp
            // becomes 5.
            val paddingRect = when {
                item.hasIcon().not() -> Rect() // icon も title もない可能性
                item.hasTitle().not() -> Rect(0, paddingDp.value.toInt(), 0, paddingDp.value.toInt())
                else -> Rect(paddingDp.value.toInt(), paddingDp.value.toInt(), paddingDp.value.toInt(), paddingDp.value.toInt())
            }
            // アイコンを表示
            val iconPath = BaseApplication.getIconPath(item.iconPath)
            // Only a trailing ".png" is replaced; for example, "ico_home.png" becomes
            // "ico_home-selected.png", and a path without that ending leaves both painters loading
            // the same image.
            val selectedURI = iconPath.replaceFirst("\\.png$".toRegex(), "-selected.png")
            // Both painters are always created so that the selected variant's load state can be
            // checked before choosing which one to draw.
            val selectedPainter = rememberAsyncImagePainter(model = selectedURI)
            val unSelectedPainter = rememberAsyncImagePainter(model = iconPath)
            // 選択したアイコンが見つかればこれを利用するが無い場合は通常アイコンを選択する
            val painter = if (selectedPainter.state !is AsyncImagePainter.State.Error && isCurrent) { selectedPainter } else { unSelectedPainter }
            Image(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .requiredHeight(height)
                    .padding(
                        start = paddingRect.left.dp,
                        top = paddingRect.top.dp,
                        end = paddingRect.right.dp,
                        bottom = paddingRect.bottom.dp
                    ),
                painter = painter,
                contentDescription = "",
                colorFilter = if (item.iconFilterType == YLContent.Filter.COLOR) {
                    // A COLOR filter tints the icon with the current tab's icon colour; any other
                    // filter draws the image untinted.
                    ColorFilter.tint(Color(tabColors.iconColor))
                } else {
                    null
                }
            )
        }

        if (item.hasTitle()) {
            // titleを表示
            val paddingRect = when {
                item.hasTitle().not() -> Rect()
                // A title with no icon gets 5 dp above and below, and a title beside an icon gets
                // 5 dp on each side.
                item.hasIcon().not() -> Rect(0, 5, 0, 5)
                else -> Rect(5, 0, 5, 0)
            }
            // The title is limited to one line, in the menu text size and weight and the tab's
            // title colour.
            Text(
                modifier = Modifier
                    .padding(
                        start = paddingRect.left.dp,
                        top = paddingRect.top.dp,
                        end = paddingRect.right.dp,
                        bottom = paddingRect.bottom.dp)
                    .align(Alignment.CenterVertically),
                text = item.title,
                fontSize = settings.textSize,
                fontWeight = FontWeight(settings.textStyle.weight),
                color = Color(tabColors.titleColor),
                maxLines = 1,
            )
        }
    }
}

// アイコンがあるか
private fun ScrollMenuData.Item.hasIcon(): Boolean {
    // Luminance ignores alpha, so any icon colour with zero RGB, whether opaque black or 0, means
    // the item has no icon.
    return Color(colors.normalTab.iconColor).luminance() != 0.0f
}

// タイトルがあるか
private fun ScrollMenuData.Item.hasTitle(): Boolean {
    // Uses the same zero-luminance rule as hasIcon, applied to the normal tab's title colour.
    return Color(colors.normalTab.titleColor).luminance() != 0.0f
}

/**
 * Preview of a 100 dp tall indicator with a 12 dp radius and 10 dp margins on every side.
 */
@Preview
@Composable
@JvmName("_access\$TestIndicator")
internal fun TestIndicator() {
    Indicator(
        modifier = Modifier.requiredHeight(100.dp),
        setting = ScrollMenuData.Settings.IndicatorSetting(
            12.dp,
            Rect(10, 10, 10, 10),
            ScrollMenuData.Settings.IndicatorSetting.Position.Front,
        ),
        color = Color.Blue,
    )
}

@Preview
@Composable
@JvmName("_access\$TestScrollMenuText")
internal fun TestScrollMenuText() {
    // Sample item whose normal and selected tabs have different colours, with no icon filter.
    val item = ScrollMenuData.Item(
        "id",
        "title",
        "https://icons.example/static/2x/icon/ico_home.png",
        YLContent.Filter.NONE,
        ScrollMenuData.Item.Colors(
            ScrollMenuData.Item.Colors.TabColors(
                android.graphics.Color.parseColor("#00FFFF"),
                android.graphics.Color.parseColor("#0000DD"),
                android.graphics.Color.parseColor("#0000EE"),
            ),
            ScrollMenuData.Item.Colors.TabColors(
                android.graphics.Color.parseColor("#BBBBAA"),
                android.graphics.Color.parseColor("#0000BB"),
                android.graphics.Color.parseColor("#FFFFFF"),
            ),
            android.graphics.Color.parseColor("#AAFFFF"),
        ),
        YLEntry(),
    )
    // The bar data is built only to supply the menu settings for the preview cell below.
    val data = ScrollMenuData(
        "id",
        "title",
        listOf(item, item),
        ScrollMenuData.Settings(
            ScrollMenuData.Settings.MenuSettings(
                36.dp,
                Rect(),
                8.sp,
                ScrollMenuData.Settings.MenuSettings.TextStyle.REGULAR,
            ),
            ScrollMenuData.Settings.IndicatorSetting(
                0.dp,
                Rect(),
                ScrollMenuData.Settings.IndicatorSetting.Position.Front,
            ),
            false,
            true,
        ),
    )
    // Previews a single unselected cell with 5 dp padding.
    ScrollMenuIconText(
        item = item,
        settings = data.settings.menu,
        paddingDp = 5.dp,
        isCurrent = false,
    )
}
