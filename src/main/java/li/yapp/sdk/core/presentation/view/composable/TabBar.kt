/*
 * Draws a horizontal tab bar whose selection comes from an external State<Int>. Each tab blueprint
 * is marked selected when its index matches that state. Every tab gets equal width, animationType
 * picks the item composable, and a tap reports the tab's index.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.core.domain.entity.TabBarAnimationType
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint

@Composable
@JvmName("StateFullTabBar_sW7UJKQ")
fun StateFullTabBar(
    tabs: List<TabItemBluePrint>,
    color: Color,
    animationType: TabBarAnimationType,
    selectedIndex: State<Int>,
    onSelectTab: (Int) -> Unit,
) {
    // Reading selectedIndex.value here makes the bar recompose when the selection changes. copy
    // leaves the passed-in blueprints untouched. With value 2, only the tab whose index is 2 gets
    // isSelected true.
    val tabState =
        tabs.map { t -> t.copy(isSelected = selectedIndex.value == t.index) }
    // remember, keyed on onSelectTab, keeps this adapter lambda, which turns a tapped blueprint
    // into its index, until a different callback is passed in.
    StatelessTabBar(
        list = tabState,
        onSelectTab = remember(onSelectTab) { { onSelectTab(it.index) } },
        animationType = animationType,
        color = color,
    )
}

@Composable
private fun StatelessTabBar(
    modifier: Modifier = Modifier,
    list: List<TabItemBluePrint>,
    animationType: TabBarAnimationType,
    color: Color,
    onSelectTab: (TabItemBluePrint) -> Unit
) {
    Row(
        modifier = modifier
            .background(color = color)
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalAlignment = Alignment.Top
    ) {
        list.forEach {
            when (animationType) {
                TabBarAnimationType.NONE -> StateFulTabItem(
                    modifier = Modifier.weight(1f),
                    it,
                    onSelectTab
                )
                TabBarAnimationType.SCALE -> StateFulScaleAnimationTabItem(
                    modifier = Modifier.weight(1f),
                    it,
                    onSelectTab
                )
                else -> {}
            }
        }
    }
}
