/*
 * Supplies four no-argument callbacks for FullScreenFragmentActivity, and classId picks which one
 * invoke() runs. Id 0 reads a Bundle from the launching intent, id 1 resolves a Fragment class
 * from a class name in the intent, id 2 pops navigation content and any other id finishes the
 * activity. FullScreenComposeContent builds ids 2 and 3 and hands them to the full-screen
 * navigation bar. Every exception thrown inside invoke() reaches the caller unwrapped.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

public final class FullScreenActivityCallback extends va.n_2 implements ua.a_2 {

   // Selects which lambda body invoke() runs.
   public final int classId;

   public final FullScreenFragmentActivity activity;

   public FullScreenActivityCallback(FullScreenFragmentActivity fullScreenFragmentActivity, int classId) {
      super(0);
      this.classId = classId;
      this.activity = fullScreenFragmentActivity;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.classId) {
            case 0:
               Intent intent = this.activity.getIntent();
               va.l_2.d(intent, "getIntent(...)");
               // From API 33 the typed IntentCompat lookup is used, and older versions fall back
               // to the untyped getParcelableExtra.
               Object parcelable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? androidx.core.content.IntentCompat.getParcelableExtra(intent, "fragmentArguments", Bundle.class) : intent.getParcelableExtra("fragmentArguments");
               Bundle bundle2 = (Bundle) (parcelable instanceof Bundle ? parcelable : null);
               // A missing or non-Bundle "fragmentArguments" extra gives a new empty Bundle, so
               // callers never receive null.
               return bundle2 == null ? new Bundle() : bundle2;
            case 1:
               Class<?> cls = androidx.fragment.app.Fragment.class;
               FullScreenFragmentActivity fullScreenFragmentActivity = this.activity;
               String stringExtra = fullScreenFragmentActivity.getIntent().getStringExtra("fragmentClassName");
               Class<?> loadedClass;
               // A null "fragmentClassName" keeps Fragment.class as the result. An unknown name
               // makes loadClass throw ClassNotFoundException, which sneakyThrow passes on
               // unchanged.
               if (stringExtra != null && (loadedClass = fullScreenFragmentActivity.getClassLoader().loadClass(stringExtra)) != null) {
                  cls = loadedClass;
               }
               return cls;
            case 2:
               FullScreenFragmentActivity._access$popNavigationContent(this.activity);
               return ha.m_2.a;
            // Every id other than 0 to 2, such as the 3 built by FullScreenComposeContent, lands
            // here.
            default:
               this.activity.finish();
               return ha.m_2.a;
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Rethrows checked exceptions such as ClassNotFoundException without wrapping them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
