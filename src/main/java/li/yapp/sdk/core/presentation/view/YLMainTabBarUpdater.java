/*
 * Redraws YLMainActivity's tab bar each time it receives a pair of values: a list of tab items and
 * ApplicationDesignSettings. invoke() takes the pair together with a continuation, stores both in
 * a new instance and runs invokeSuspend on it at once. That instance then passes the items and the
 * tab bar settings to YLTabBar.draw.
 */
package li.yapp.sdk.core.presentation.view;

import java.util.List;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;

public final class YLMainTabBarUpdater extends na.i_2 implements ua.o_2<Object, Object, Object, Object> {
   public final YLMainActivity activity;
   public List items;
   public ApplicationDesignSettings settings;

   public YLMainTabBarUpdater(YLMainActivity yLMainActivity, kotlin.coroutines.Continuation continuation) {
      super(3, continuation);
      this.activity = yLMainActivity;
   }

   @Override
   public final Object invoke(Object list, Object applicationDesignSettings, Object continuation) {
      // A fresh instance per call keeps each pair in its own items and settings fields, so
      // concurrent calls do not overwrite each other's values.
      YLMainTabBarUpdater yLMainTabBarUpdater = new YLMainTabBarUpdater(this.activity, (kotlin.coroutines.Continuation) continuation);
      yLMainTabBarUpdater.items = (List) list;
      yLMainTabBarUpdater.settings = (ApplicationDesignSettings) applicationDesignSettings;
      yLMainTabBarUpdater.invokeSuspend(ha.m_2.a);
      return ha.m_2.a;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = ma.a_2.COROUTINE_SUSPENDED;
      t6.A4_2.b(obj);
      List list = this.items;
      ApplicationDesignSettings applicationDesignSettings = this.settings;
      // When tabBar is still null nothing is drawn and settings is never read.
      YLTabBar yLTabBar = this.activity.tabBar;
      if (yLTabBar != null) {
         // YLMainActivityCallback id 2 reports the selected tab's index to the view model's
         // onSelectTabBarItemIndex.
         yLTabBar.draw(list, applicationDesignSettings.getTabBar(), new YLMainActivityCallback(this.activity, 2));
      }
      return ha.m_2.a;
   }
}
