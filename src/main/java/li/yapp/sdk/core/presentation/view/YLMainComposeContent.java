/*
 * Builds the composable content of YLMainActivity, with classId choosing one of three lambdas. Id
 * 0 shows ErrorScreenContent inside ValvaniaTheme. Id 1 draws the navigation bar from view-model
 * state, and the default id wraps id 1 in ValvaniaTheme. Each branch skips its work when the
 * change flags and composer allow it.
 */
package li.yapp.sdk.core.presentation.view;

import java.util.List;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;

public final class YLMainComposeContent extends va.n_2 implements ua.n_2 {

   // Selects which lambda body invoke() runs.
   public final int classId;

   public final YLMainActivity activity;

   public YLMainComposeContent(YLMainActivity yLMainActivity, int classId) {
      super(2);
      this.classId = classId;
      this.activity = yLMainActivity;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      switch (this.classId) {
         case 0:
            androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
            androidx.compose.runtime.Composer composerImpl;
            // Skips only when obj2 & 11 equals 2 and the composer is skipping. For example, 2 & 11
            // = 2 may skip, while 0 & 11 = 0 always redraws.
            if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composerHost).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               // The inner lambda passes the activity itself to ErrorScreenContent.
               ValvaniaThemeKt.ValvaniaTheme(null, (kotlin.jvm.functions.Function2) s0.f_2.b(composerHost, 2069155105, (kotlin.jvm.functions.Function2) (composer, changed) -> { ErrorScreenContentKt.ErrorScreenContent(this.activity, (androidx.compose.runtime.Composer) composer, 0); return ha.m_2.a; }), composerHost, 48, 1);
            }
            return ha.m_2.a;
         case 1:
            androidx.compose.runtime.Composer composerHost2 = (androidx.compose.runtime.Composer) obj;
            androidx.compose.runtime.Composer composerImpl2;
            if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl2 = (androidx.compose.runtime.Composer) composerHost2).getSkipping()) {
               composerImpl2.skipToGroupEnd();
            } else {
               YLMainActivity yLMainActivity = this.activity;
               // The four view-model values below are read with getValue() during composition, so
               // a change in any of them redraws the bar.
               androidx.compose.runtime.State titleState = s6.k0_2.c(YLMainActivity._access$getViewModel(yLMainActivity).getNavigationBarTitle(), composerHost2);
               androidx.compose.runtime.State leftButtonsState = s6.k0_2.c(YLMainActivity._access$getViewModel(yLMainActivity).getNavigationBarLeftButtons(), composerHost2);
               androidx.compose.runtime.State rightButtonsState = s6.k0_2.c(YLMainActivity._access$getViewModel(yLMainActivity).getNavigationBarRightButtons(), composerHost2);
               androidx.compose.runtime.State tabBarSelectionIsHomeState = s6.k0_2.c(YLMainActivity._access$getViewModel(yLMainActivity).getTabBarSelectionIsHome(), composerHost2);
               // The back-stack flag is true only for a count above zero. YLMainActivityCallback
               // id 1 forwards NavigationItem clicks to the view model, and the next argument is a
               // de.a_2 built with 21 and the activity.
               NavigationBarKt.NavigationBar((String) titleState.getValue(), (List) leftButtonsState.getValue(), (List) rightButtonsState.getValue(), (Boolean) tabBarSelectionIsHomeState.getValue(), ((Number) s6.k0_2.c(YLMainActivity.access$getBackStackEntryCountFlow$p(yLMainActivity), composerHost2).getValue()).intValue() > 0, new YLMainActivityCallback(yLMainActivity, 1), new de.a_2(21, yLMainActivity), composerHost2, 576);
            }
            return ha.m_2.a;
         default:
            androidx.compose.runtime.Composer composerHost3 = (androidx.compose.runtime.Composer) obj;
            androidx.compose.runtime.Composer composerImpl3;
            if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl3 = (androidx.compose.runtime.Composer) composerHost3).getSkipping()) {
               composerImpl3.skipToGroupEnd();
            } else {
               // The default id wraps the id-1 navigation bar content in ValvaniaTheme.
               ValvaniaThemeKt.ValvaniaTheme(null, (kotlin.jvm.functions.Function2) s0.f_2.b(composerHost3, 273687754, new YLMainComposeContent(this.activity, 1)), composerHost3, 48, 1);
            }
            return ha.m_2.a;
      }
   }
}
