/*
 * Drives cell_bio_divided from one cell variable using dirty bits: 0x1 marks a new cell, 0x2 a
 * full refresh. setCell and invalidateAll set bits and request a rebind; executeBindings later
 * clears them, writes the texts and installs the click listener as the bits require, then runs any
 * binding inside the inflated video stub. Clicks on the root come back through
 * _internalCallbackOnClick.
 */
package li.yapp.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.data.YLBioDividedCell;

/**
 * Binding of cell_bio_divided in the shape the data-binding compiler generates. It binds the cell's title
 * and body to their views and the root's click to cell.onClick() (its link goes to the cell's
 * callback); the view holder lays the image and video out itself.
 */
public class CellBioDividedBindingImpl extends CellBioDividedBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These indices must match the bindings[] casts in the private constructor; index 0 is the
        // root, so mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.background_image_once, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.body, 4);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  // variables
  // values
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  // Inverse Binding Event Handlers

  public CellBioDividedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CellBioDividedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.joooonho.SelectableRoundedImageView) bindings[1]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the stub proxy to this binding so that a binding created when the stub inflates is
    // attached to it.
    this.video.setContainingBinding(this);
    setRootTag(root);
    // listeners
    mCallback1 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
    // Overwrites the all-ones initial flags with 0x2, so the first pass sets the texts (null when
    // no cell yet) and the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.cell == variableId) {
      setCell((YLBioDividedCell) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCell(@Nullable YLBioDividedCell Cell) {
    this.mCell = Cell;
    synchronized(this) {
        // Only the cell bit is set, so the next pass rewrites the texts but leaves the installed
        // click listener alone.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.cell);
    // The rebind is requested, not run here; executePendingBindings applies it at once.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    YLBioDividedCell cell = mCell;
    if ((dirtyFlags & 0x3L) != 0) {
      this.title.setText(cell != null ? cell.getTitle() : null);
      this.body.setText(cell != null ? cell.getBody() : null);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    // Runs the pending bindings of the layout inflated from the video stub, once it has one.
    if (video.getBinding() != null) {
      executeBindingsOn(video.getBinding());
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mCell is read at click time, so the cell current when tapped is used; a click with no cell
    // does nothing.
    YLBioDividedCell cell = mCell;
    if (cell != null) {
      cell.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): cell
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
