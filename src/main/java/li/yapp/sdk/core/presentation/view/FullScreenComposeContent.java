/*
 * Builds the composable content tree of FullScreenFragmentActivity, with classId choosing one of
 * three nested layers. The default id applies ValvaniaTheme around id 1. Id 1 draws the
 * application background and passes a remembered id-0 instance as a slot to i0.j1_2.b. Id 0 draws
 * the full-screen navigation bar. Each layer creates the next through s0.f_2.b, using a fixed
 * integer key for each call site.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.core.presentation.view.composable.ApplicationBackgroundKt;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.FullScreenNavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;

public final class FullScreenComposeContent extends va.n_2 implements ua.n_2 {

   // Selects which lambda body invoke() runs.
   public final int classId;

   public final FullScreenFragmentActivity activity;

   public FullScreenComposeContent(FullScreenFragmentActivity fullScreenFragmentActivity, int classId) {
      super(2);
      this.classId = classId;
      this.activity = fullScreenFragmentActivity;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // i is the classId given to the first FullScreenActivityCallback below, so that callback
      // runs its popNavigationContent branch.
      int i = 2;
      switch (this.classId) {
         case 0:
            androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
            androidx.compose.runtime.Composer composerImpl;
            // Body work is skipped only when the masked change flags equal 2 and the composer
            // reports it is skipping. For example, obj2 = 6 gives 6 & 11 = 2, so skipping is
            // allowed, while obj2 = 1 gives 1 and always redraws.
            if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composerHost).getSkipping()) {
               composerImpl.skipToGroupEnd();
            } else {
               FullScreenFragmentActivity fullScreenFragmentActivity = this.activity;
               // The navigation bar is drawn only when the hosted fragment class is exactly
               // YLRootFragment. Any other fragment class gets no bar from this branch.
               if (va.l_2.a(FullScreenFragmentActivity._access$getFragmentClass(fullScreenFragmentActivity), YLRootFragment.class)) {
                  // The boolean argument is true only when the back-stack entry count read here is
                  // above zero, for example 1 → true and 0 → false. Callback ids 2 and 3 become
                  // the bar's two actions.
                  FullScreenNavigationBarKt.FullScreenNavigationBar(FullScreenFragmentActivity._access$getNavigationBarTitle(fullScreenFragmentActivity), ((Number) s6.k0_2.c(FullScreenFragmentActivity.access$getBackStackEntryCountFlow$p(fullScreenFragmentActivity), composerHost).getValue()).intValue() > 0, new FullScreenActivityCallback(fullScreenFragmentActivity, i), new FullScreenActivityCallback(fullScreenFragmentActivity, 3), composerHost, 0);
               }
            }
            return ha.m_2.a;
         case 1:
            androidx.compose.runtime.Composer composerHost2 = (androidx.compose.runtime.Composer) obj;
            androidx.compose.runtime.Composer composerImpl2;
            if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl2 = (androidx.compose.runtime.Composer) composerHost2).getSkipping()) {
               composerImpl2.skipToGroupEnd();
            } else {
               ApplicationBackgroundKt.ApplicationBackground(composerHost2, 0);
               FullScreenFragmentActivity fullScreenFragmentActivity2 = this.activity;
               // The id-0 lambda goes in as the third argument, and an Ee.n_2 built with 22 and
               // the activity goes in as a later slot.
               i0.j1_2.b(null, null, s0.f_2.b(composerHost2, 1108849026, new FullScreenComposeContent(fullScreenFragmentActivity2, 0)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, D0.q_2.m, 0L, s0.f_2.b(composerHost2, -1597631511, new Ee.n_2(22, fullScreenFragmentActivity2)), composerHost2, 384, 12779520, 98299);
            }
            return ha.m_2.a;
         default:
            androidx.compose.runtime.Composer composerHost3 = (androidx.compose.runtime.Composer) obj;
            androidx.compose.runtime.Composer composerImpl3;
            if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl3 = (androidx.compose.runtime.Composer) composerHost3).getSkipping()) {
               composerImpl3.skipToGroupEnd();
            } else {
               // The outermost layer: it wraps the id-1 content in ValvaniaTheme.
               ValvaniaThemeKt.ValvaniaTheme(null, (kotlin.jvm.functions.Function2) s0.f_2.b(composerHost3, 569622375, new FullScreenComposeContent(this.activity, 1)), composerHost3, 48, 1);
            }
            return ha.m_2.a;
      }
   }
}
