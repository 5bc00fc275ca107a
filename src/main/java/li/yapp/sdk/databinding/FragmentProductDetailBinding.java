/*
 * Gives typed access to the views of the fragment_product_detail layout, with a RelativeLayout
 * root. inflate builds the view tree and hands its root to bind. bind passes fifteen child IDs in
 * a fixed order, each with the root, to u5_2.a and treats a null result as a missing view. It
 * either returns a binding with every field set or throws, naming the first ID that failed. The
 * constructor only stores the references it is given, so the fields share the view objects of the
 * tree.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jfeinstein.jazzyviewpager.JazzyViewPager;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import s6.u5_2;

public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view: the same object bind received and getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageView downwardsarrow;

  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout infoInner;

  @NonNull
  public final TextView infoSummary;

  @NonNull
  public final TableLayout infoTable;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final ImageView modalView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final ImageButton toolbarActionButton;

  @NonNull
  public final ImageButton toolbarInfoButton;

  @NonNull
  public final ImageView upwardsarrow;

  @NonNull
  public final JazzyViewPager viewPager;

  /**
   * Stores references without checking them, so the non-null fields hold only when the binding
   * comes from bind.
   */
  public FragmentProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout customToolbar, @NonNull ImageView downwardsarrow,
      @NonNull RelativeLayout info, @NonNull ImageView infoBackground,
      @NonNull LinearLayout infoInner, @NonNull TextView infoSummary,
      @NonNull TableLayout infoTable, @NonNull TextView infoTitle, @NonNull ImageView modalView,
      @NonNull ScrollView scrollView, @NonNull RelativeLayout toolbar,
      @NonNull ImageButton toolbarActionButton, @NonNull ImageButton toolbarInfoButton,
      @NonNull ImageView upwardsarrow, @NonNull JazzyViewPager viewPager) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.downwardsarrow = downwardsarrow;
    this.info = info;
    this.infoBackground = infoBackground;
    this.infoInner = infoInner;
    this.infoSummary = infoSummary;
    this.infoTable = infoTable;
    this.infoTitle = infoTitle;
    this.modalView = modalView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarActionButton = toolbarActionButton;
    this.toolbarInfoButton = toolbarInfoButton;
    this.upwardsarrow = upwardsarrow;
    this.viewPager = viewPager;
  }

  /**
   * Fulfils ViewBinding by returning the root stored at construction; repeated calls return the
   * same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have nothing to resolve against and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent supply layout params for the root while attaching stays
    // under the control of attachToParent.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added, so a missing view throws with the root already in parent.
    return bind(root);
  }

  /**
   * Each result is cast to its field's widget class, so a view with the right ID but another class
   * fails with ClassCastException rather than the missing-ID error.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as a forward jump: any null result breaks out to the error path,
    // with id still holding the ID that failed.
    missingId: {
      // The lookup order decides which ID is reported. For example, with both info and info_title
      // absent, the block is left while id is R.id.info, and info_title is never looked up.
      id = R.id.custom_toolbar;
      LinearLayout customToolbar = (LinearLayout) u5_2.a(id, rootView);
      if (customToolbar == null) {
        break missingId;
      }

      id = R.id.downwardsarrow;
      ImageView downwardsarrow = (ImageView) u5_2.a(id, rootView);
      if (downwardsarrow == null) {
        break missingId;
      }

      id = R.id.info;
      RelativeLayout info = (RelativeLayout) u5_2.a(id, rootView);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_background;
      ImageView infoBackground = (ImageView) u5_2.a(id, rootView);
      if (infoBackground == null) {
        break missingId;
      }

      id = R.id.info_inner;
      LinearLayout infoInner = (LinearLayout) u5_2.a(id, rootView);
      if (infoInner == null) {
        break missingId;
      }

      id = R.id.info_summary;
      TextView infoSummary = (TextView) u5_2.a(id, rootView);
      if (infoSummary == null) {
        break missingId;
      }

      id = R.id.info_table;
      TableLayout infoTable = (TableLayout) u5_2.a(id, rootView);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.info_title;
      TextView infoTitle = (TextView) u5_2.a(id, rootView);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.modal_view;
      ImageView modalView = (ImageView) u5_2.a(id, rootView);
      if (modalView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) u5_2.a(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) u5_2.a(id, rootView);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_button;
      ImageButton toolbarActionButton = (ImageButton) u5_2.a(id, rootView);
      if (toolbarActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_info_button;
      ImageButton toolbarInfoButton = (ImageButton) u5_2.a(id, rootView);
      if (toolbarInfoButton == null) {
        break missingId;
      }

      id = R.id.upwardsarrow;
      ImageView upwardsarrow = (ImageView) u5_2.a(id, rootView);
      if (upwardsarrow == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast is to JazzyViewPager, so the layout must use that class for view_pager;
      // FragmentScrollStampcardBinding casts the same ID to ViewPager2 for its own layout.
      JazzyViewPager viewPager = (JazzyViewPager) u5_2.a(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all fifteen children are found; a root that is not a
      // RelativeLayout fails here.
      return new FragmentProductDetailBinding((RelativeLayout) rootView, customToolbar,
          downwardsarrow, info, infoBackground, infoInner, infoSummary, infoTable, infoTitle,
          modalView, scrollView, toolbar, toolbarActionButton, toolbarInfoButton, upwardsarrow,
          viewPager);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // info_title gives a message ending in id/info_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
