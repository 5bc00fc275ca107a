/*
 * Runs a per-kind adjustment just before a view is drawn. Kind 0 sizes a bio cell's border view,
 * kind 1 hands off to YLBorderLayout.handlePreDraw, and any other kind turns a stored
 * corner-radius percentage into corner radii on a SelectableRoundedImageView. The target must
 * match its kind, because each branch casts it. Every branch returns true, so drawing is never
 * cancelled.
 */
package app.telretor.popup;

import android.view.View;
import android.view.ViewTreeObserver;

import com.joooonho.SelectableRoundedImageView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.telretor.data.YLBioCell;
import li.yapp.sdk.features.telretor.data.YLBioNormalCell;
import li.yapp.sdk.features.telretor.view.YLBioViewHolder;
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout;

import va.Intrinsics;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {

    /**
     * 0 selects the bio cell border, 1 the border layout, and any other value the rounded image
     * view.
     */
    public final int kind;
    public final Object target;

    // SelectableRoundedImageView
    // YLBioViewHolder
    // YLBorderLayout
    public PreDrawAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {

        switch (this.kind) {
            case 0:
                Intrinsics.e(target, "this$0");
                YLBioCell cell = ((YLBioViewHolder) target).getCell();
                if (cell != null) {
                    View borderView = ((YLBioViewHolder) target).getBinding().getRoot().findViewById(R.id.border);
                    // Only cells narrower than full width are adjusted, and a normal cell only
                    // when its image URL is empty.
                    if (borderView != null
                            && ((double) cell.getWidthFraction()) != 1.0
                            && (!(cell instanceof YLBioNormalCell) || cell.getImageUrl().length() <= 0)) {

                        // The target height is the item view height minus the cell's top and
                        // bottom margins; for example, 200 px with margins 8 and 12 gives 180.
                        int height = ((YLBioViewHolder) target).itemView.getHeight() - cell.getCellAppearance().getMargin().top - cell.getCellAppearance().getMargin().bottom;

                        // If the border already measures taller than that, its minimum is reset to
                        // 0 so that it is not held at a smaller forced height.
                        if (borderView.getMeasuredHeight() > height) {
                            height = 0;
                        }
                        // It writes only on change, because this runs before every draw and
                        // setting the minimum height requests a new layout.
                        if (borderView.getMinimumHeight() != height) {
                            borderView.setMinimumHeight(height);
                        }
                    }
                }
                return true;
            case 1:
                YLBorderLayout.handlePreDraw((YLBorderLayout) target);
                return true;
            default:
                Intrinsics.e(target, "$this_setCornerRadiusPercent");

                Object tag = ((SelectableRoundedImageView) target).getTag(R.id.selectableRoundedImageViewCornerRadiusPercent);

                // A missing tag, or one that is not a Float, gives a percent of 0 and therefore a
                // radius of 0.
                Float cornerRadiusPercent = tag instanceof Float ? (Float) tag : null;
                float percent = cornerRadiusPercent != null ? cornerRadiusPercent.floatValue() : 0.0f;

                // Radius in dp, relative to the shorter side of the view
                float radius = ((float) Math.min(((SelectableRoundedImageView) target).getWidth(), ((SelectableRoundedImageView) target).getHeight())) * percent / ((SelectableRoundedImageView) target).getContext().getResources().getDisplayMetrics().density;

                // The last applied radius is cached in a second tag; for example, a 100 by 80 px
                // view at density 2 with percent 0.5 gives 80 * 0.5 / 2 = 20 dp.
                Object tag2 = ((SelectableRoundedImageView) target).getTag(R.id.selectableRoundedImageViewCornerRadius);
                Float currentRadius = tag2 instanceof Float ? (Float) tag2 : null;

                // Only when the radius differs from the cached value is it applied to all four
                // corners, cached, and the view invalidated, which avoids a redraw loop.
                if ((currentRadius != null ? currentRadius.floatValue() : 0.0f) != radius) {
                    ((SelectableRoundedImageView) target).setCornerRadiiDP(radius, radius, radius, radius);
                    ((SelectableRoundedImageView) target).setTag(R.id.selectableRoundedImageViewCornerRadius, radius);
                    ((SelectableRoundedImageView) target).invalidate();
                }

                return true;

        }
    }
}
