/*
 * Forwards one-argument events from YLMainActivity's views to its view model, with classId
 * choosing the target. Id 0 updates the navigation bar title from a String, id 1 passes a
 * NavigationItem click along with the activity, and any other id treats the argument as a tab
 * index.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.core.domain.entity.NavigationItem;

public final class YLMainActivityCallback extends va.n_2 implements ua.k_2 {

   // Selects which lambda body invoke() runs.
   public final int classId;

   public final YLMainActivity activity;

   public YLMainActivityCallback(YLMainActivity yLMainActivity, int classId) {
      super(1);
      this.classId = classId;
      this.activity = yLMainActivity;
   }

   @Override
   public final Object invoke(Object obj) {
      switch (this.classId) {
         case 0:
            String title = (String) obj;
            va.l_2.e(title, "it");
            YLMainActivity._access$getViewModel(this.activity).updateNavigationBarTitle(title);
            break;
         case 1:
            NavigationItem navigationItem = (NavigationItem) obj;
            va.l_2.e(navigationItem, "it");
            YLMainActivity yLMainActivity = this.activity;
            YLMainActivity._access$getViewModel(yLMainActivity).onNavigationBarButtonClick(yLMainActivity, navigationItem);
            // Returns the same value as the break cases; this is only an early exit.
            return ha.m_2.a;
         default:
            // The argument must be a Number, and its int value is taken as the selected tab index.
            YLMainActivity._access$getViewModel(this.activity).onSelectTabBarItemIndex(((Number) obj).intValue());
            break;
      }
      return ha.m_2.a;
   }
}
