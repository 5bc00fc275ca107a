/*
 * Styles a parent-category row from a cell and forwards a tap on the row to a view model. setCell
 * stores the cell and requests a rebind. executeBindings then takes the check icon and its tint
 * straight from the cell's appearance, and reads five LiveData values through value(), each in its
 * own slot from 0 to 4. The view model is read only when the row is tapped, so setting it needs no
 * rebind.
 */
package li.yapp.sdk.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

/**
 * Binding of cell_ec_connect_category_parent: the variables cell (LiveData for the background,
 * text colour, size and style and the check icon) and viewModel (a tap applies the parent).
 */
public class CellValviLiaCategoryParentBinding extends RebindingBinding {
    public final TextView parentName;
    public final ImageView icon;
    private YLValviLiaCategoryParentCell cell;
    private YLValviLiaCategoryChildViewModel viewModel;

    protected CellValviLiaCategoryParentBinding(View root) {
        // The 5 matches the five LiveData slots, 0 to 4, that executeBindings registers through
        // value().
        super((Object) null, root, 5);
        this.parentName = root.findViewById(R.id.parentName);
        this.icon = root.findViewById(R.id.icon);
        setRootTag(root);
        // The listener reads the viewModel field when the tap happens. A view model set later is
        // used without a rebind, and a tap before one is set does nothing.
        root.setOnClickListener(v -> {
            if (this.viewModel != null) {
                this.viewModel.onClickParentCategory();
            }
        });
        invalidateAll();
    }

    public static CellValviLiaCategoryParentBinding bind(View root) {
        return new CellValviLiaCategoryParentBinding(root);
    }

    public void setCell(YLValviLiaCategoryParentCell cell) {
        this.cell = cell;
        // Only the stored cell changes here; the views are updated on the next binding pass.
        requestRebind();
    }

    public void setViewModel(YLValviLiaCategoryChildViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof YLValviLiaCategoryParentCell) {
            setCell((YLValviLiaCategoryParentCell) variable);
            return true;
        }
        if (variable instanceof YLValviLiaCategoryChildViewModel) {
            setViewModel((YLValviLiaCategoryChildViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaCategoryParentCell cell = this.cell;
        // With no cell, every view keeps whatever it last showed.
        if (cell == null) {
            return;
        }
        // The icon and its tint come from the appearance, not from LiveData. They are refreshed
        // only when some other change causes a rebind.
        icon.setImageResource(cell.getAppearance().getList().getAccessoryCheckIconSrc());
        icon.setColorFilter(cell.getAppearance().getList().getAccessoryCheckIconColor());
        Integer background = value(0, cell.getBackground());
        // A null value skips the setter and leaves the earlier background. Text colour, text size
        // and icon visibility below follow the same rule.
        if (background != null) {
            getRoot().setBackground(new ColorDrawable(background));
        }
        Integer textColor = value(1, cell.getTextColor());
        if (textColor != null) {
            parentName.setTextColor(textColor);
        }
        Float textSize = value(2, cell.getTextSize());
        if (textSize != null) {
            // The size is applied in scaled pixels, so 14f gives 14sp.
            parentName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        Integer textStyle = value(3, cell.getTextStyle());
        // A null style is not skipped like the other values. It resets the typeface to
        // Typeface.NORMAL.
        parentName.setTypeface(Typeface.DEFAULT, textStyle != null ? textStyle : Typeface.NORMAL);
        Integer iconVisibility = value(4, cell.getIconVisibility());
        if (iconVisibility != null) {
            icon.setVisibility(iconVisibility);
        }
    }

    /** Observes the LiveData in slot localFieldId and returns its current value. */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        // Each caller passes a different slot, so the five registrations stay apart. liveData must
        // not be null, because getValue is called on it.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData.getValue();
    }
}
