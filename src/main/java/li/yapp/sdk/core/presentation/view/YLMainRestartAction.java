/*
 * No-argument callback that restarts the app through YLRouter, using YLMainActivity as the
 * context.
 */
package li.yapp.sdk.core.presentation.view;

import li.yapp.sdk.config.YLRouter;

public final class YLMainRestartAction extends va.n_2 implements ua.a_2 {
   public final YLMainActivity activity;

   public YLMainRestartAction(YLMainActivity yLMainActivity) {
      super(0);
      this.activity = yLMainActivity;
   }

   @Override
   public final Object invoke() {
      YLRouter.Companion.restartApp(this.activity);
      return ha.m_2.a;
   }
}
