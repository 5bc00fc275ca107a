/*
 * Binds the multiple-selection search screen, writing only info's title into the toolbar title;
 * the other views are handed to the superclass unbound. mDirty records that a pass is pending.
 * setInfo and invalidateAll set it before requesting a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchMultipleSelectionInfo;

/**
 * The binding of fragment_ec_connect_search_multiple_selection: the title bar shows info's title.
 */
public class FragmentValviLiaSearchMultipleSelectionBindingImpl extends FragmentValviLiaSearchMultipleSelectionBinding {

  private boolean mDirty;

  public FragmentValviLiaSearchMultipleSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.background), root.findViewById(R.id.clear),
        root.findViewById(R.id.list), root.findViewById(R.id.loading), root.findViewById(R.id.ok),
        root.findViewById(R.id.toolbar), root.findViewById(R.id.toolbar_border), root.findViewById(R.id.toolbar_title));
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setInfo(SearchMultipleSelectionInfo info) {
    this.mInfo = info;
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variable instanceof SearchMultipleSelectionInfo) {
      setInfo((SearchMultipleSelectionInfo) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed (the observable count passed up is 0), so no field change ever calls for
    // a rebind.
    return false;
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    // A null info leaves the toolbar title as laid out.
    if (mInfo != null) {
      toolbarTitle.setText(mInfo.getTitle());
    }
  }
}
