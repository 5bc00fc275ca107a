/*
 * Declares the view fields of the like cell layout and the cell variable. A subclass assigns the
 * fields once through the protected constructor and implements setCell, while getCell returns
 * whatever mCell holds.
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
import li.yapp.sdk.features.telretor.data.YLBioLikeCell;
import li.yapp.sdk.features.telretor.view.customview.YLBioCarouselView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

/**
 * Typed holder for the views of cell_bio_like. The concrete subclass maps the views and applies the cell
 * variable to them.
 */
public abstract class CellBioLikeBinding extends ViewDataBinding {
  public final TextView body;
  public final YLBorderLayout border;
  public final ConstraintLayout contentContainer;
  public final YLLottieSwitchView likeImage;
  public final TextView title;
  /**
   * Wraps a ViewStub: until the stub is inflated the proxy holds the stub, and afterwards it holds
   * the inflated view and that view's binding, if any.
   */
  public final ViewStubProxy video;

  @Bindable
  protected YLBioLikeCell mCell;

  protected CellBioLikeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView body, YLBorderLayout border, ConstraintLayout contentContainer, YLLottieSwitchView likeImage, TextView title, ViewStubProxy video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.border = border;
    this.contentContainer = contentContainer;
    this.likeImage = likeImage;
    this.title = title;
    this.video = video;
  }

  public abstract void setCell(@Nullable YLBioLikeCell cell);

  @Nullable
  public YLBioLikeCell getCell() {
    return mCell;
  }
}
