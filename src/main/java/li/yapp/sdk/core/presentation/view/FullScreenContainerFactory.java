/*
 * Creates the FragmentContainerView that hosts the full-screen fragment and, the first time,
 * places the fragment into it. The activity supplies the fragment class and arguments, which
 * FullScreenActivityCallback reads from the launching intent. invoke() receives a Context and
 * returns the view, so it can be used as a view factory from composable code.
 */
package li.yapp.sdk.core.presentation.view;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentContainerView;

import li.yapp.sdk.R;

public final class FullScreenContainerFactory extends va.n_2 implements ua.k_2 {
   public final FullScreenFragmentActivity activity;

   public FullScreenContainerFactory(FullScreenFragmentActivity fullScreenFragmentActivity) {
      super(1);
      this.activity = fullScreenFragmentActivity;
   }

   @Override
   public final Object invoke(Object obj) {
      Context context = (Context) obj;
      va.l_2.e(context, "context");
      FragmentContainerView fragmentContainerView = new FragmentContainerView(context);
      // The fixed id lets findFragmentById locate a fragment that the FragmentManager already
      // holds for this container.
      int containerId = R.id.fullscreen_fragment_activity_content;
      fragmentContainerView.setId(containerId);
      FullScreenFragmentActivity fullScreenFragmentActivity = this.activity;
      // A transaction is built only when no fragment is attached to this id. This keeps a second
      // copy from being added when the view is created again, for instance after the activity is
      // recreated.
      if (fullScreenFragmentActivity.getSupportFragmentManager().findFragmentById(containerId) == null) {
         androidx.fragment.app.FragmentManager supportFragmentManager = fullScreenFragmentActivity.getSupportFragmentManager();
         va.l_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
         androidx.fragment.app.FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
         Class fragmentClass = FullScreenFragmentActivity._access$getFragmentClass(fullScreenFragmentActivity);
         Bundle fragmentArguments = FullScreenFragmentActivity._access$getFragmentArguments(fullScreenFragmentActivity);
         androidx.fragment.app.FragmentFactory fragmentFactory = supportFragmentManager.getFragmentFactory();
         if (fragmentFactory != null) {
            ClassLoader classLoader = fullScreenFragmentActivity.getClassLoader();
            if (classLoader != null) {
               // The fragment is instantiated through the manager's FragmentFactory by class name,
               // so a custom factory installed on the manager is honoured.
               androidx.fragment.app.Fragment fragmentInstantiate = fragmentFactory.instantiate(classLoader, fragmentClass.getName());
               // A null arguments Bundle leaves the fragment's arguments untouched.
               if (fragmentArguments != null) {
                  fragmentInstantiate.setArguments(fragmentArguments);
               }
               fragmentTransaction.add(containerId, fragmentInstantiate);
               // commit() schedules the transaction rather than running it at once, so the
               // fragment may not yet be attached when the view is returned.
               fragmentTransaction.commit();
            } else {
               throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
            }
         } else {
            throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
         }
      }
      return fragmentContainerView;
   }
}
