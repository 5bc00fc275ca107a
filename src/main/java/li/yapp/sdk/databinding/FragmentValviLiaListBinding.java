/*
 * Typed view binding for the list screen's layout: it exposes one final field per layout view and
 * holds the appearance and view-model variables that the generated subclass binds into those
 * views. The static inflate and bind factories build the binding from the layout resource through
 * the base class. The abstract setters are implemented by the subclass, which stores the value in
 * the matching protected field and schedules a rebind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

public abstract class FragmentValviLiaListBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final TextView countHeader;

  public final TextView filterButton;

  public final EditText freeWordEdit;

  public final ConstraintLayout itemListHeader;

  public final RecyclerView list;

  public final FrameLayout listContainer;

  public final ComposeView loadingScreen;

  public final SwipeRefreshLayout refreshLayout;

  public final ImageView upwardsArrow;

  /**
   * Written only by the subclass's setAppearance and returned as-is by getAppearance; null until a
   * value is set.
   */
  protected ListAppearance mAppearance;

  /**
   * Written only by the subclass's setViewModel; the subclass's click callbacks read this field at
   * click time and do nothing while it is null.
   */
  protected YLValviLiaListViewModel mViewModel;

  public FragmentValviLiaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, TextView countHeader, TextView filterButton,
      EditText freeWordEdit, ConstraintLayout itemListHeader, RecyclerView list,
      FrameLayout listContainer, ComposeView loadingScreen, SwipeRefreshLayout refreshLayout,
      ImageView upwardsArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.countHeader = countHeader;
    this.filterButton = filterButton;
    this.freeWordEdit = freeWordEdit;
    this.itemListHeader = itemListHeader;
    this.list = list;
    this.listContainer = listContainer;
    this.loadingScreen = loadingScreen;
    this.refreshLayout = refreshLayout;
    this.upwardsArrow = upwardsArrow;
  }

  public abstract void setAppearance(ListAppearance appearance);

  public ListAppearance getAppearance() {
    return mAppearance;
  }

  public abstract void setViewModel(YLValviLiaListViewModel viewModel);

  public YLValviLiaListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.fragment_ec_connect_list with no binding component; with attachToRoot true
   * the new root is added to root.
   */
  public static FragmentValviLiaListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Reading the default component forces DataBindingUtil's static initialization (its mapper field is private).
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates detached from any parent, since it passes a null root and attachToRoot false.
   */
  public static FragmentValviLiaListBinding inflate(LayoutInflater inflater) {
    // Reading the default component forces DataBindingUtil's static initialization (its mapper field is private).
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Shared worker for the one- and three-argument overloads; the result is cast to this type, so
   * the layout must map to this binding class.
   */
  @Deprecated
  public static FragmentValviLiaListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ((FragmentValviLiaListBinding)inflateInternal(inflater, R.layout.fragment_ec_connect_list, null, false, component));
  }

  @Deprecated
  public static FragmentValviLiaListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ((FragmentValviLiaListBinding)inflateInternal(inflater, R.layout.fragment_ec_connect_list, root, attachToRoot, component));
  }

  /**
   * Binds a view hierarchy that is already inflated from this layout rather than creating new
   * views.
   */
  public static FragmentValviLiaListBinding bind(View view) {
    // Reading the default component forces DataBindingUtil's static initialization (its mapper field is private).
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Delegates to ViewDataBinding.bind with this layout id and the given component, casting the
   * result.
   */
  @Deprecated
  public static FragmentValviLiaListBinding bind(View view,
      Object component) {
    return (FragmentValviLiaListBinding)bind(component, view, R.layout.fragment_ec_connect_list);
  }
}
