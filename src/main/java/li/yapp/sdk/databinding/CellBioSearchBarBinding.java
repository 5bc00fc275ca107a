/*
 * Declares the search bar layout's single autocomplete field and the cell variable. A subclass
 * assigns the field once through the protected constructor and implements setCell, while getCell
 * returns whatever mCell holds.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.features.telretor.view.customview.YLBioCarouselView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

/**
 * Typed holder for the views of cell_bio_search_bar. The concrete subclass maps the views and applies the cell
 * variable to them.
 */
public abstract class CellBioSearchBarBinding extends ViewDataBinding {
  /**
   * The subclass sets this field's hint, editor action and item click from the cell.
   */
  public final YLAutoCompleteTextView search;

  @Bindable
  protected YLBioSearchBarCell mCell;

  protected CellBioSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount, YLAutoCompleteTextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.search = search;
  }

  public abstract void setCell(@Nullable YLBioSearchBarCell cell);

  @Nullable
  public YLBioSearchBarCell getCell() {
    return mCell;
  }
}
