/*
 * Base binding for cell_bio_divided: a rounded background image, a ViewStub for video, title and
 * body texts, and the bound cell. The view fields are final and set once through the constructor
 * by the subclass, which also fills the texts from the cell.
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
import li.yapp.sdk.features.telretor.data.YLBioDividedCell;
import li.yapp.sdk.features.telretor.view.customview.YLBioCarouselView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

/**
 * Typed holder for the views of cell_bio_divided. The concrete subclass maps the views and applies the cell
 * variable to them.
 */
public abstract class CellBioDividedBinding extends ViewDataBinding {
  public final SelectableRoundedImageView backgroundImageOnce;
  /**
   * Wraps a ViewStub, so the video view exists only after the stub is inflated; reach it through
   * the proxy, not as a plain view.
   */
  public final ViewStubProxy video;
  public final TextView title;
  public final TextView body;

  @Bindable
  protected YLBioDividedCell mCell;

  protected CellBioDividedBinding(Object _bindingComponent, View _root, int _localFieldCount, SelectableRoundedImageView backgroundImageOnce, ViewStubProxy video, TextView title, TextView body) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageOnce = backgroundImageOnce;
    this.video = video;
    this.title = title;
    this.body = body;
  }

  public abstract void setCell(@Nullable YLBioDividedCell cell);

  @Nullable
  public YLBioDividedCell getCell() {
    // Returns the last cell given to setCell, or null before any.
    return mCell;
  }
}
