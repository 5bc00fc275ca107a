/*
 * Composable content for YLTabBar. It draws StateFullTabBar with the captured tab list, the
 * background color from the tab bar settings, the animation type, and the bar's current tab index
 * state. A tap first calls selectTab on YLTabBar and then forwards the index to onTabClick, so the
 * view's selection changes before the caller is told. All inputs are captured in the constructor
 * and read again on each composition.
 */
package li.yapp.sdk.core.presentation.view;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.domain.entity.TabBarAnimationType;
import li.yapp.sdk.core.presentation.view.composable.TabBarKt;

public final class TabBarContent extends Lambda implements Function2 {
    public final /* synthetic */ YLTabBar $tabBarView;
    public final /* synthetic */ ApplicationDesignSettings.TabBar $tabBarParam;
    public final /* synthetic */ ArrayList $tabs;
    public final /* synthetic */ Function1 $onTabClick;
    public final /* synthetic */ TabBarAnimationType $animationType;

    public TabBarContent(ArrayList list, ApplicationDesignSettings.TabBar tabBar, TabBarAnimationType tabBarAnimationType, YLTabBar yLTabBar, Function1 onTabClick) {
        super(2);
        this.$tabs = list;
        this.$tabBarParam = tabBar;
        this.$animationType = tabBarAnimationType;
        this.$tabBarView = yLTabBar;
        this.$onTabClick = onTabClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // The second argument holds Compose change flags. When the masked bits equal 2 and the
        // composer reports skipping, the previous output is kept by jumping to the group end, and
        // nothing is drawn again.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ArrayList list = this.$tabs;
        // Converts the stored color value from the tab bar settings into a Compose Color on every
        // composition.
        long backgroundColor = ColorKt.Color(this.$tabBarParam.getBackgroundColor());
        TabBarAnimationType tabBarAnimationType = this.$animationType;
        YLTabBar yLTabBar = this.$tabBarView;
        // Passes YLTabBar's own MutableState, so the composable reads the same index object the
        // view holds.
        MutableState currentTabIndex = YLTabBar.access$getCurrentTabIndex$p(yLTabBar);
        Function1 function1 = this.$onTabClick;
        // The click lambda calls selectTab with false before invoking onTabClick, and returns
        // whatever onTabClick returns.
        TabBarKt.StateFullTabBar_sW7UJKQ(list, backgroundColor, tabBarAnimationType, currentTabIndex, (Function1) index -> { yLTabBar.selectTab(((Number) index).intValue(), false); return function1.invoke(index); }, composer, 8);
        return Unit.INSTANCE;
    }
}
