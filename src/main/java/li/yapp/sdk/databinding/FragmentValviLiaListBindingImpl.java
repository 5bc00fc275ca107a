/*
 * Generated data binding for the list screen: it maps the inflated layout's views, applies a
 * ListAppearance to colours, text styles, visibility and backgrounds, and links the view model's
 * LiveData, refresh listener and click handlers to the views. Setters and LiveData observers only
 * set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * and updates just the views each bit affects. The bits are 0x1 for free-word LiveData changes,
 * 0x2 for total-count LiveData changes, 0x4 for a new appearance, 0x8 for a new view model, and
 * 0x10 for a full invalidation. Clicks on the filter button and the upward arrow come back through
 * _internalCallbackOnClick, which forwards them to the current view model.
 */
package li.yapp.sdk.databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import li.yapp.sdk.BR;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.util.binding.EditTextBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.SwipeRefreshLayoutBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.TextViewBindingAdapterKt;
import li.yapp.sdk.core.presentation.view.util.binding.ViewBindingAdapterKt;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.IconImageAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchTextBoxAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentValviLiaListBindingImpl extends FragmentValviLiaListBinding implements li.yapp.sdk.generated.callback.OnClickListener.Listener {

  /**
   * Views that have an id but no binding expression; mapBindings puts them in slots 8 and 9 of the
   * 10-slot array, after the tagged views in slots 0 to 7.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 8);
    sViewsWithIds.put(R.id.loading_screen, 9);
  }
  /**
   * Holds a listener with source id 2 for the upward arrow, and mCallback3 holds source id 1 for
   * the filter button; both are attached only on a full invalidation.
   */
  public final li.yapp.sdk.generated.callback.OnClickListener mCallback4;
  public final li.yapp.sdk.generated.callback.OnClickListener mCallback3;

  public FragmentValviLiaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Maps the layout into 10 view slots, then hands them to the private constructor, which casts
    // each slot to its typed field.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private FragmentValviLiaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields: slot 0 is the free-word LiveData and slot 1
    // the total-count LiveData, the same ids used by updateLiveDataRegistration and onFieldChange.
    super(bindingComponent, root, 2
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.EditText) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[8]
      , (android.widget.FrameLayout) bindings[4]
      , (androidx.compose.ui.platform.ComposeView) bindings[9]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
      , (android.widget.ImageView) bindings[7]
      );
    // Clears the binding tags that mapBindings used to find the views. The list and loading screen
    // are left alone because they are found by id, not by tag.
    this.container.setTag(null);
    this.countHeader.setTag(null);
    this.filterButton.setTag(null);
    this.freeWordEdit.setTag(null);
    this.itemListHeader.setTag(null);
    this.listContainer.setTag(null);
    this.refreshLayout.setTag(null);
    this.upwardsArrow.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new li.yapp.sdk.generated.callback.OnClickListener(this, 2);
    mCallback3 = new li.yapp.sdk.generated.callback.OnClickListener(this, 1);
    // Sets the dirty flags to 0x10 alone, so the first pass applies every group of bindings,
    // including the one-time click listeners and text length limit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces the flags rather than OR-ing them, because 0x10 already passes every mask that
    // executeBindings checks.
    synchronized(this) {
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the all-ones initial value, counts as pending until
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for any id other than appearance or viewModel, so callers can tell that this
    // layout does not declare the variable.
    boolean variableSet = true;
    if (BR.appearance == variableId) {
      setAppearance((li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAppearance(li.yapp.sdk.features.valvilia.domain.entity.appearance.ListAppearance Appearance) {
    // The field is written before the dirty bit is set, so a bind pass that sees 0x4 reads the new
    // appearance.
    this.mAppearance = Appearance;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies property observers of this binding first, then schedules the bind pass; the views
    // themselves change only in executeBindings.
    notifyPropertyChanged(BR.appearance);
    super.requestRebind();
  }
  @Override
  public void setViewModel(li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes an observer callback by its local field slot; unknown slots return false and leave
    // the flags untouched.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGetFreeWord((LiveData) object, fieldId);
      case 1 :
        return onChangeViewModelGetTotalCountView((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGetFreeWord(LiveData ViewModelGetFreeWord, int fieldId) {
    // LiveData observers report BR._all, so any change marks the free-word bit and returns true,
    // which makes the base class request a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetTotalCountView(MutableLiveData ViewModelGetTotalCountView, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copies the flags and resets them to zero under the lock, so a setter or LiveData change that
    // arrives during this pass sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelGetFreeWordGetValue = null;
    int appearanceItemCountTextColor = 0;
    int backgroundColorValueColorInt = 0;
    Drawable appearanceTextBoxBackground = null;
    // Reads the variables once into locals so that one pass works on a single appearance and view
    // model even if a setter runs on another thread.
    ListAppearance appearance = mAppearance;
    YLValviLiaListViewModel viewModel = mViewModel;
    int appearanceTextBoxPlaceholderTextColor = 0;
    java.lang.String viewModelGetTotalCountViewGetValue = null;
    int appearanceTextBoxPlaceholderTextStyle = 0;
    int appearanceTextBoxPlaceholderTextSize = 0;
    java.lang.String appearanceTextBoxPlaceholderText = null;
    boolean appearanceItemCountHidden = false;
    int appearanceToolBarFilterIconColor = 0;
    int appearanceTextBoxSearchTextStyle = 0;
    float appearanceTextBoxSearchTextSizeFloat = 0;
    int appearanceTextBoxSearchTextColor = 0;
    int appearanceTextBoxSearchIconColorTint = 0;
    boolean appearanceToolBarHidden = false;
    java.lang.String appearanceToolBarFilterIconLabelText = null;
    int appearanceToolBarFilterIconLabelColor = 0;
    OnRefreshListener viewModelRefreshListener = null;

      // 0x14 selects a new appearance (0x4) or a full invalidate (0x10). Each level of the
      // appearance tree is null-checked, so a missing part leaves its defaults of 0, false or
      // null, and with no appearance the list background becomes ColorDrawable(0).
      if ((dirtyFlags & 0x14L) != 0) {
            Resources resources = getRoot().getContext().getResources();
            ListAppearance.ItemCountAppearance appearanceItemCount = null;
            ListAppearance.ToolBarAppearance appearanceToolBar = null;
            IconImageAppearance appearanceToolBarFilterIcon = null;
            SearchTextBoxAppearance appearanceTextBox = null;

            // read appearance
            if (appearance != null) {
              appearanceItemCount = appearance.getItemCountAppearance();
              backgroundColorValueColorInt = appearance.getBackgroundColor();
              appearanceToolBar = appearance.getToolBarAppearance();
            }

            // read appearance.itemCount
            if (appearanceItemCount != null) {
              appearanceItemCountHidden = appearanceItemCount.getHidden();
              appearanceItemCountTextColor = appearanceItemCount.getTextColor();
            }

            // read appearance.toolBar
            if (appearanceToolBar != null) {
              appearanceToolBarFilterIconLabelText = appearanceToolBar.getFilterIconLabelText();
              appearanceToolBarHidden = appearanceToolBar.getHidden();
              appearanceToolBarFilterIconLabelColor = appearanceToolBar.getFilterIconLabelColor();
              appearanceToolBarFilterIcon = appearanceToolBar.getFilterIconAppearance();
              appearanceTextBox = appearanceToolBar.getSearchTextBoxAppearance();
            }

            // read appearance.toolBar.filterIcon
            if (appearanceToolBarFilterIcon != null) {
              appearanceToolBarFilterIconColor = appearanceToolBarFilterIcon.getColor();
            }

            // read appearance.toolBar.textBox
            if (appearanceTextBox != null) {
              appearanceTextBoxPlaceholderText = appearanceTextBox.getPlaceholderText();
              appearanceTextBoxPlaceholderTextStyle = appearanceTextBox.getPlaceholderTextStyle();
              appearanceTextBoxPlaceholderTextSize = appearanceTextBox.getPlaceholderTextSize();
              appearanceTextBoxSearchTextStyle = appearanceTextBox.getSearchTextStyle();
              // Search text size and box background are resolved against the root view's
              // Resources; the size is later applied in pixels.
              appearanceTextBoxSearchTextSizeFloat = appearanceTextBox.getSearchTextSize(resources);
              appearanceTextBoxSearchTextColor = appearanceTextBox.getSearchTextColor();
              appearanceTextBoxBackground = appearanceTextBox.getBoxBackground(resources);
              appearanceTextBoxSearchIconColorTint = appearanceTextBox.getSearchIconColor();
              appearanceTextBoxPlaceholderTextColor = appearanceTextBox.getPlaceholderTextColor();
            }
      }
      // 0x1B joins every bit that touches view-model data: 0x1, 0x2, 0x8 and 0x10. For example,
      // setViewModel alone gives flags 0x8, which matches 0x19, 0x1A and 0x18 but not 0x14, so the
      // LiveData and refresh listener are read again while the appearance is skipped.
      if ((dirtyFlags & 0x1BL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.getFreeWord().getValue()
                    LiveData viewModelGetFreeWord = null;
                    if (viewModel != null) {
                      viewModelGetFreeWord = viewModel.getFreeWord();
                    }
                    // Moves observer slot 0 onto the current free-word LiveData, or onto none when
                    // the view model is null. After a view-model swap, changes come from the new
                    // source.
                    updateLiveDataRegistration(0, viewModelGetFreeWord);
                    if (viewModelGetFreeWord != null) {
                      viewModelGetFreeWordGetValue = (java.lang.String) viewModelGetFreeWord.getValue();
                    }
            }
            if ((dirtyFlags & 0x1AL) != 0) {
                    // read viewModel.getTotalCountView().getValue()
                    LiveData viewModelGetTotalCountView = null;
                    if (viewModel != null) {
                      viewModelGetTotalCountView = viewModel.getTotalCountView();
                    }
                    updateLiveDataRegistration(1, viewModelGetTotalCountView);
                    if (viewModelGetTotalCountView != null) {
                      viewModelGetTotalCountViewGetValue = (java.lang.String) viewModelGetTotalCountView.getValue();
                    }
            }
            // The refresh listener is read again only when the view model is replaced or
            // everything is invalidated, since no LiveData feeds it.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                    // read viewModel.getRefreshListener()
                    viewModelRefreshListener = viewModel.getRefreshListener();
            }
      }

      // A total-count emission sets only 0x2, which gets through this mask and updates the count
      // text without touching appearance or free-word bindings.
      if ((dirtyFlags & 0x1AL) != 0) {
        TextViewBindingAdapter.setText(this.countHeader, viewModelGetTotalCountViewGetValue);
      }
    // Applies every appearance-derived value in one group. These setters run only when the
    // appearance or a full invalidate is dirty, so a LiveData change never resets colours or
    // styles.
    if ((dirtyFlags & 0x14L) != 0) {
        ViewBindingAdapterKt.bindingSetIsGone(this.countHeader, appearanceItemCountHidden);
        TextViewBindingAdapterKt.setTextColor(this.countHeader, appearanceItemCountTextColor, null, null);
        TextViewBindingAdapter.setText(this.filterButton, appearanceToolBarFilterIconLabelText);
        TextViewBindingAdapterKt.setDrawableTintForApp(this.filterButton, appearanceToolBarFilterIconColor);
        TextViewBindingAdapterKt.setTextColor(this.filterButton, appearanceToolBarFilterIconLabelColor, null, null);
        this.freeWordEdit.setBackground(appearanceTextBoxBackground);
        TextViewBindingAdapterKt.setDrawableTintForAndroid(this.freeWordEdit, appearanceTextBoxSearchIconColorTint);
        this.freeWordEdit.setHintTextColor(appearanceTextBoxPlaceholderTextColor);
        // COMPLEX_UNIT_PX uses the resolved size as raw pixels with no further scaling.
        this.freeWordEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, appearanceTextBoxSearchTextSizeFloat);
        EditTextBindingAdapterKt.setTextStyleHint(this.freeWordEdit, appearanceTextBoxSearchTextStyle, appearanceTextBoxPlaceholderText,
            appearanceTextBoxPlaceholderTextSize, appearanceTextBoxPlaceholderTextStyle);
        TextViewBindingAdapterKt.setTextColor(this.freeWordEdit, appearanceTextBoxSearchTextColor, null, null);
        ViewBindingAdapterKt.bindingSetIsGone(this.itemListHeader, appearanceToolBarHidden);
        // A new ColorDrawable is created on each appearance pass rather than reused.
        this.listContainer.setBackground(new ColorDrawable(backgroundColorValueColorInt));
    }
    // Only the full-invalidate bit reaches this group, so the click listeners and the limit of 40
    // grapheme clusters on the search field are set once and not on later variable changes.
    if ((dirtyFlags & 0x10L) != 0) {
      this.filterButton.setOnClickListener(mCallback3);
      TextViewBindingAdapterKt.setMaxGraphemeCluster(this.freeWordEdit, 40);
      this.upwardsArrow.setOnClickListener(mCallback4);
    }
    // Free-word text is applied after the appearance group, so within a single pass it comes after
    // the style and hint settings.
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.freeWordEdit, viewModelGetFreeWordGetValue);
    }
    // A null view model passes a null listener to the adapter here.
    if ((dirtyFlags & 0x18L) != 0) {
        SwipeRefreshLayoutBindingAdapterKt.bindingOnRefreshListener(this.refreshLayout, viewModelRefreshListener);
    }
  }
  /**
   * Dispatches by the source id given to each generated OnClickListener: 2 is the upward arrow and
   * 1 the filter button. The view model is read at click time, so clicks reach whichever one is
   * set then.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // When no view model is bound, the click is ignored instead of throwing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickUpwardArrow();
        }
        break;
      }
      case 1: {
        li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickFilter();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
