/*
 * Inflates or wraps fragment_form2_input_pager and resolves ten child views into final fields: the
 * indicator, the pager, the navigation buttons and the bottom-sheet parts. Both inflate overloads
 * route through bind, which looks the children up in declaration order and builds the binding only
 * once every one is found. A missing child aborts with a NullPointerException naming its resource.
 * Callers then work through the fields and getRoot, which returns the same FrameLayout that was
 * passed to the constructor.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

import li.yapp.sdk.R;

import androidx.viewbinding.ViewBinding;

import bindingutil.ViewBindings;

/**
 * Holds the views of the fragment_form2_input_pager layout: the input pager: indicator, pages, prev/next/close buttons and the bottom sheet.
 */
public final class FragmentForm2InputPagerBinding implements ViewBinding {
  /**
   * bind supplies this by casting the view it was given, and only after all ten children have been
   * found.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Form2IndicatorView indicator;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final Button prevButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final MotionLayout bottomSheet;

  @NonNull
  public final View bottomSheetScrim;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final RecyclerView bottomSheetList;

  /**
   * The public constructor stores the views as given without checking them; only bind guarantees
   * that each one was found.
   */
  public FragmentForm2InputPagerBinding(@NonNull FrameLayout rootView, @NonNull Form2IndicatorView indicator, @NonNull ImageButton closeButton, @NonNull ViewPager2 viewPager, @NonNull Button prevButton, @NonNull Button nextButton, @NonNull MotionLayout bottomSheet, @NonNull View bottomSheetScrim, @NonNull LinearLayout bottomSheetContent, @NonNull TextView bottomSheetTitle, @NonNull RecyclerView bottomSheetList) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.closeButton = closeButton;
    this.viewPager = viewPager;
    this.prevButton = prevButton;
    this.nextButton = nextButton;
    this.bottomSheet = bottomSheet;
    this.bottomSheetScrim = bottomSheetScrim;
    this.bottomSheetContent = bottomSheetContent;
    this.bottomSheetTitle = bottomSheetTitle;
    this.bottomSheetList = bottomSheetList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForm2InputPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so the parent only supplies layout params
    // here. The explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_form2_input_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForm2InputPagerBinding bind(@NonNull View rootView) {
    // Looks each required child up in turn; the first one missing is reported by its resource name.
    int id;
    // Each step sets id before its lookup and breaks on null, so when control falls out of the
    // block id is the first absent child. For example, a layout that has every view before
    // bottom_sheet_title but lacks that one reports bottom_sheet_title, and bottom_sheet_list is
    // never looked up.
    missingId: {
      id = R.id.indicator;
      Form2IndicatorView indicator = (Form2IndicatorView) ViewBindings.findChildViewById(id, rootView);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(id, rootView);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.prev_button;
      Button prevButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = (Button) ViewBindings.findChildViewById(id, rootView);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      // The bottom sheet is required like the others. Its scrim, content, title and list are
      // looked up by their own ids against rootView, not from inside bottomSheet.
      MotionLayout bottomSheet = (MotionLayout) ViewBindings.findChildViewById(id, rootView);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_scrim;
      View bottomSheetScrim = ViewBindings.findChildViewById(id, rootView);
      if (bottomSheetScrim == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_content;
      LinearLayout bottomSheetContent = (LinearLayout) ViewBindings.findChildViewById(id, rootView);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title;
      TextView bottomSheetTitle = (TextView) ViewBindings.findChildViewById(id, rootView);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_list;
      RecyclerView bottomSheetList = (RecyclerView) ViewBindings.findChildViewById(id, rootView);
      if (bottomSheetList == null) {
        break missingId;
      }

      return new FragmentForm2InputPagerBinding((FrameLayout) rootView, indicator, closeButton, viewPager, prevButton, nextButton, bottomSheet, bottomSheetScrim, bottomSheetContent, bottomSheetTitle, bottomSheetList);
    }
    // getResourceName returns the name in package:type/entry form, so the message points at the
    // layout's id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
