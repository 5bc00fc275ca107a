package li.yapp.sdk.core.presentation.view.composable.navigationbar

import android.net.Uri
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.presentation.view.composable.theme.LocalValvaniaColors
import li.yapp.sdk.model.gson.YLContent

/**
 * The icon of a navigation bar button: loaded from its URL or taken from its resource; tinted with
 * the navigation bar icon colour unless its filter is NONE.
 */
@Composable
fun NavigationItemIcon(item: NavigationItem) {
    val painter = when (val icon = item.icon) {
        is NavigationItem.Icon.Web -> loadImagePainter(Uri.parse(icon.url), ContentScale.Fit)
        is NavigationItem.Icon.Resource -> painterResource(icon.resId)
    }
    val tint = when (item.icon.filterType) {
        YLContent.Filter.NONE -> Color.Unspecified
        YLContent.Filter.COLOR -> LocalValvaniaColors.current.navigationBarIconColor
    }
    Icon(painter, item.title, Modifier.size(24.dp), tint)
}
