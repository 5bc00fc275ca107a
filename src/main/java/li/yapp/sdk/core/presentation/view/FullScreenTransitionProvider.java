/*
 * Reads the FullScreenTransitionAnimation stored under "transitionAnimation" in the activity's
 * intent extras. It falls back to FullScreenTransitionAnimation.None when there are no extras or
 * no matching value, so the caller always gets a non-null animation.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation;

public final class FullScreenTransitionProvider extends va.n_2 implements ua.a_2 {
   public final FullScreenFragmentActivity activity;

   public FullScreenTransitionProvider(FullScreenFragmentActivity fullScreenFragmentActivity) {
      super(0);
      this.activity = fullScreenFragmentActivity;
   }

   @Override
   public final Object invoke() {
      Bundle extras;
      FullScreenTransitionAnimation fullScreenTransitionAnimation;
      if ((extras = this.activity.getIntent().getExtras()) != null) {
         Parcelable parcelable;
         // On API 33 and above a typed BundleCompat lookup is used. Older versions read the value
         // untyped, and any value of another type becomes null.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcelable = androidx.core.os.BundleCompat.getParcelable(extras, "transitionAnimation", FullScreenTransitionAnimation.class);
         } else {
            Object parcelable2 = extras.getParcelable("transitionAnimation");
            parcelable = (FullScreenTransitionAnimation) (!(parcelable2 instanceof FullScreenTransitionAnimation) ? null : parcelable2);
         }
         fullScreenTransitionAnimation = (FullScreenTransitionAnimation) parcelable;
      } else {
         fullScreenTransitionAnimation = null;
      }
      // A null from any path, whether no extras, a missing key or the wrong type, yields
      // None.INSTANCE.
      return fullScreenTransitionAnimation == null ? FullScreenTransitionAnimation.None.INSTANCE : fullScreenTransitionAnimation;
   }
}
