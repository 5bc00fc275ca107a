/*
 * Receives flow values for YLMainActivity, with classId choosing how each value is applied. Id 0
 * applies ApplicationDesignSettings, id 1 handles a Boolean about tab bar info, and any other id
 * toggles the main content container around an ErrorType. Each branch acts at once and returns
 * without suspending.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.databinding.ActivityMainBinding;

public final class YLMainStateCollector implements Pb.i_2 {

   // Selects which collector body emit() runs.
   public final int classId;

   public final YLMainActivity activity;

   public YLMainStateCollector(YLMainActivity yLMainActivity, int classId) {
      this.classId = classId;
      this.activity = yLMainActivity;
   }

   @Override
   public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
      switch (this.classId) {
         case 0:
            // The value must be an ApplicationDesignSettings; a value of any other type throws
            // ClassCastException.
            YLMainActivity._access$applyDesignSettings(this.activity, (ApplicationDesignSettings) obj);
            return ha.m_2.a;
         case 1:
            boolean booleanValue = ((Boolean) obj).booleanValue();
            YLMainActivity yLMainActivity = this.activity;
            // true shows the failure snackbar. false calls setState(3) on the bottom sheet behavior,
            // which is skipped while that behavior is still null.
            if (booleanValue) {
               YLMainActivity._access$showTabBarInfoFailureSnackBar(yLMainActivity);
            } else {
               com.google.android.material.bottomsheet.BottomSheetBehavior<View> bottomSheetBehavior = yLMainActivity.bottomSheetBehavior;
               if (bottomSheetBehavior != null) {
                  bottomSheetBehavior.setState(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED);
               }
            }
            return ha.m_2.a;
         default:
            // A null ErrorType shows the main content and any non-null error hides it with GONE,
            // so the error screen can take its place.
            int visibility = ((ErrorType) obj) == null ? View.VISIBLE : View.GONE;
            ActivityMainBinding activityMainBinding = this.activity.binding;
            // If binding has not been set yet, emit cannot complete normally and ends in an
            // exception.
            if (activityMainBinding == null) {
               va.l_2.k("binding");
               throw null;
            }
            View view = activityMainBinding.mainContentContainer;
            va.l_2.d(view, "mainContentContainer");
            view.setVisibility(visibility);
            return ha.m_2.a;
      }
   }
}
