/*
 * Renders the "more" menu as a scrolling list of route items inside ValvaniaTheme. MoreScreen
 * collects the view model's uiState and passes its moreList to MoreList. MoreList lays out one
 * MoreItem per entry, with a divider after each entry and a spacer between entries. Each row shows
 * an optional icon and a one-line title, and a tap goes back to the view model's onItemClick.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import li.yapp.sdk.core.presentation.view.composable.local.LocalApplicationDesignSettings
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaColors
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaTypography
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaTheme
import li.yapp.sdk.core.presentation.viewmodel.YLMoreViewModel
import li.yapp.sdk.model.YLRouteitem
import li.yapp.sdk.model.gson.YLContent

@Composable
internal fun MoreScreen(viewModel: YLMoreViewModel) {
    ValvaniaTheme {
        // collectAsState with no initial value needs uiState to be a StateFlow, and every new
        // state recomposes the list.
        val uiState by viewModel.uiState.collectAsState()
        MoreList(
            modifier = Modifier.fillMaxWidth(),
            list = uiState.moreList,
            onItemClick = {
                viewModel.onItemClick(it)
            }
        )
    }
}

@Composable
private fun MoreList(
    modifier: Modifier,
    list: List<YLRouteitem>,
    onItemClick: (YLRouteitem) -> Unit
) {
    val applicationDesignSettings = LocalApplicationDesignSettings.current
    val composeColor = LocalValvaniaColors.current
    LazyColumn(
        content = {
            itemsIndexed(list) { i, routeitem ->
                MoreItem(
                    modifier = modifier,
                    routeitem = routeitem,
                    onClick = { onItemClick(routeitem) }
                )
                // one physical pixel high divider
                Divider(
                    modifier = Modifier.height(with(LocalDensity.current) { 1.toDp() }),
                    color = composeColor.listDividerColor
                )
                // The spacer goes only between cells. With three items, indices 0 and 1 get a gap
                // of cellMargin below their divider, but index 2, the last index, does not, so the
                // list ends on a divider.
                if (i != list.lastIndex) {
                    Spacer(
                        modifier = Modifier
                            .height(applicationDesignSettings.list.cellMargin.composeDp)
                    )
                }
            }
        }
    )
}

@Composable
private fun MoreItem(
    modifier: Modifier,
    routeitem: YLRouteitem,
    onClick: () -> Unit
) {
    val valvaniaColors = LocalValvaniaColors.current
    Row(
        modifier = modifier.background(color = valvaniaColors.listCellBackground).clickable {
            onClick()
        }.padding(
            vertical = 14.dp,
            horizontal = 16.dp
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its 10 dp gap are drawn only when iconVisibility equals 0. For any other
        // value the title starts right at the row's start padding.
        if (routeitem.iconVisibility == 0) {
            MoreItemIcon(item = routeitem)
            Spacer(modifier = Modifier.width(10.dp))
        }
        // weight(1f) gives the title all the width left after the icon, so the ellipsis falls at
        // the row's end. A null title is shown as an empty string.
        MoreItemTitle(
            modifier = Modifier.weight(1f),
            text = routeitem.title ?: ""
        )
    }
}

@Composable
fun MoreItemIcon(item: YLRouteitem) {
    val valvaniaColors = LocalValvaniaColors.current
    Icon(
        painter = if (item.iconUrl.isNullOrEmpty()) {
            painterResource(item.icon)
        } else {
            rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.iconUrl)
                    .size(Size.ORIGINAL)
                    .build(),
                contentScale = ContentScale.Fit
            )
        },
        contentDescription = "",
        modifier = Modifier.size(24.dp),
        // without a filter the icon keeps its own colors
        tint = if (item.filterType == YLContent.Filter.NONE) Color.Unspecified else valvaniaColors.listCellIcon
    )
}

@Composable
fun MoreItemTitle(
    modifier: Modifier,
    text: String
) {
    val valvaniaTypography = LocalValvaniaTypography.current
    // With softWrap false and maxLines 1, each title stays on one line and a long title ends in an
    // ellipsis.
    Text(
        text = text,
        modifier = modifier,
        style = valvaniaTypography.listCellTitle,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}

// region preview
@Preview(showBackground = true)
@Composable
fun PreviewMoreList() {
    // The previews wrap each component in ValvaniaTheme, as MoreScreen does, so they read the same
    // theme locals.
    ValvaniaTheme {
        MoreList(
            modifier = Modifier.fillMaxWidth(),
            list = PreviewHelper.moreList,
            onItemClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMoreItem() {
    ValvaniaTheme {
        MoreItem(
            modifier = Modifier.fillMaxWidth(),
            routeitem = PreviewHelper.mockYLRouteitem(),
            onClick = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMoreItemTitle() {
    ValvaniaTheme {
        MoreItemTitle(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            text = "スキル"
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewMoreItemIcon() {
    ValvaniaTheme {
        MoreItemIcon(
            item = PreviewHelper.mockYLRouteitem()
        )
    }
}
// endregion
