/*
 * Binds the fragment_scroll_stampcard layout: a FrameLayout root holding a LinearLayout page
 * control and a ViewPager2. inflate creates the tree and passes its root to bind. bind returns a
 * binding only when both children are found; otherwise it throws with the name of the first ID
 * whose lookup gave null.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentScrollStampcardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout pageControl;

  /**
   * The androidx ViewPager2, not the older ViewPager that FragmentShopMapBinding uses for its shop
   * list.
   */
  @NonNull
  public final ViewPager2 viewPager;

  public FragmentScrollStampcardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pageControl, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.pageControl = pageControl;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScrollStampcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollStampcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scroll_stampcard, parent, false);
    // A true attachToParent needs a non-null parent; with false, the root is returned unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollStampcardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // page_control is checked first, so if it is absent, view_pager is never looked up and the
      // message names page_control.
      id = R.id.page_control;
      LinearLayout pageControl = (LinearLayout) u5_2.a(id, rootView);
      if (pageControl == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) u5_2.a(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The FrameLayout cast of the root is the last check; it runs only after both children are
      // found.
      return new FragmentScrollStampcardBinding((FrameLayout) rootView, pageControl, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
