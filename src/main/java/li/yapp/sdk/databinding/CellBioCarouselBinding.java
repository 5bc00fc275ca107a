/*
 * Base binding for cell_bio_carousel, holding the carousel view, an invisible FrameLayout beside
 * it and the bound cell. The view fields are final and set once through the subclass constructor;
 * the cell is written only through the subclass's setCell and read back through getCell.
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
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell;
import li.yapp.sdk.features.telretor.view.customview.YLBioCarouselView;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

/**
 * Typed holder for the views of cell_bio_carousel. The concrete subclass maps the views and applies the cell
 * variable to them.
 */
public abstract class CellBioCarouselBinding extends ViewDataBinding {
  public final YLBioCarouselView carousel;
  public final FrameLayout invisibleCarousel;

  @Bindable
  protected YLBioCarouselCell mCell;

  protected CellBioCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount, YLBioCarouselView carousel, FrameLayout invisibleCarousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.invisibleCarousel = invisibleCarousel;
  }

  /**
   * The subclass decides whether setting the cell schedules a rebind.
   */
  public abstract void setCell(@Nullable YLBioCarouselCell cell);

  @Nullable
  public YLBioCarouselCell getCell() {
    return mCell;
  }
}
