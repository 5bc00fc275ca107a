/*
 * Typed view binding for the multiple-selection search layout: it exposes final fields for the
 * toolbar, list, loading animation, background and OK and clear buttons, and holds one bindable
 * SearchMultipleSelectionInfo variable. The static factories inflate or bind
 * R.layout.fragment_ec_connect_search_multiple_selection through ViewDataBinding and cast the
 * result to this type. Storing the info value and scheduling its rebind are left to the generated
 * subclass's setInfo.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;

public abstract class FragmentValviLiaSearchMultipleSelectionBinding extends ViewDataBinding {

  public final View background;

  public final TextView clear;

  public final RecyclerView list;

  public final LottieAnimationView loading;

  public final TextView ok;

  public final Toolbar toolbar;

  public final View toolbarBorder;

  public final TextView toolbarTitle;

  /**
   * Set only through the subclass's setInfo; getInfo returns null until then.
   */
  protected SearchMultipleSelectionInfo mInfo;

  public FragmentValviLiaSearchMultipleSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, TextView clear, RecyclerView list,
      LottieAnimationView loading, TextView ok, Toolbar toolbar, View toolbarBorder,
      TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.clear = clear;
    this.list = list;
    this.loading = loading;
    this.ok = ok;
    this.toolbar = toolbar;
    this.toolbarBorder = toolbarBorder;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setInfo(SearchMultipleSelectionInfo info);

  public SearchMultipleSelectionInfo getInfo() {
    return mInfo;
  }

  /**
   * Inflates the layout with no binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Reading the default component forces DataBindingUtil's static initialization (its mapper field is private).
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Produces a detached hierarchy, since it forwards a null root and attachToRoot false.
   */
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      LayoutInflater inflater) {
    // Reading the default component forces DataBindingUtil's static initialization (its mapper field is private).
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Shared worker for the non-deprecated inflate overloads; the cast assumes the layout maps to
   * this binding class.
   */
  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      LayoutInflater inflater, Object component) {
    return ((FragmentValviLiaSearchMultipleSelectionBinding)inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, null, false, component));
  }

  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ((FragmentValviLiaSearchMultipleSelectionBinding)inflateInternal(inflater, R.layout.fragment_ec_connect_search_multiple_selection, root, attachToRoot, component));
  }

  /**
   * Wraps views already inflated from this layout, using no binding component.
   */
  public static FragmentValviLiaSearchMultipleSelectionBinding bind(View view) {
    // Reading the default component forces DataBindingUtil's static initialization (its mapper field is private).
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to ViewDataBinding.bind with the given component and this layout id, then casts to
   * this type.
   */
  @Deprecated
  public static FragmentValviLiaSearchMultipleSelectionBinding bind(View view,
      Object component) {
    return (FragmentValviLiaSearchMultipleSelectionBinding)bind(component, view, R.layout.fragment_ec_connect_search_multiple_selection);
  }
}
