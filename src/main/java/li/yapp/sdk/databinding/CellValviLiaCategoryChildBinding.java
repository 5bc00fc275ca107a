/*
 * Binds a category child cell to a row showing its name and icon. setCell stores the cell and
 * requests a rebind. executeBindings copies the label and icon tint, then reads six LiveData
 * values into the background, text colour, size, style, icon visibility and icon drawable; each
 * value is registered in its own slot. A row tap calls the child-category click on whichever cell
 * is current.
 */
package li.yapp.sdk.databinding;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell;

/**
 * Binding of cell_ec_connect_category_child: the variable cell (its name, and its LiveData for the
 * background, text colour, size and style and the icon); a tap selects the cell's category.
 */
public class CellValviLiaCategoryChildBinding extends RebindingBinding {
    public final TextView childName;
    public final ImageView icon;
    private YLValviLiaCategoryChildCell cell;

    protected CellValviLiaCategoryChildBinding(View root) {
        // Six local field slots, one for each LiveData read in executeBindings (slots 0 to 5).
        // Reading another LiveData needs a larger count.
        super((Object) null, root, 6);
        this.childName = root.findViewById(R.id.childName);
        this.icon = root.findViewById(R.id.icon);
        setRootTag(root);
        // Reads the field at tap time, so the listener set once here follows later setCell calls
        // and ignores taps while no cell is set.
        root.setOnClickListener(v -> {
            if (this.cell != null) {
                this.cell.onClickChildCategory();
            }
        });
        invalidateAll();
    }

    public static CellValviLiaCategoryChildBinding bind(View root) {
        return new CellValviLiaCategoryChildBinding(root);
    }

    public void setCell(YLValviLiaCategoryChildCell cell) {
        this.cell = cell;
        requestRebind();
    }

    public YLValviLiaCategoryChildCell getCell() {
        return cell;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches by type, not by variableId, so any id that carries a YLValviLiaCategoryChildCell
        // is accepted.
        if (variable instanceof YLValviLiaCategoryChildCell) {
            setCell((YLValviLiaCategoryChildCell) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaCategoryChildCell cell = this.cell;
        // With no cell, the views keep whatever they last showed.
        if (cell == null) {
            return;
        }
        childName.setText(cell.getCategory().getLabel());
        icon.setColorFilter(cell.getIconTintColor());
        Integer background = value(0, cell.getBackground());
        // A null LiveData value leaves the current background, text colour, size or icon
        // visibility unchanged. A null style falls back to Typeface.NORMAL, and a null drawable
        // clears the icon.
        if (background != null) {
            getRoot().setBackground(new ColorDrawable(background));
        }
        Integer textColor = value(1, cell.getTextColor());
        if (textColor != null) {
            childName.setTextColor(textColor);
        }
        Float textSize = value(2, cell.getTextSize());
        if (textSize != null) {
            childName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        }
        Integer textStyle = value(3, cell.getTextStyle());
        childName.setTypeface(Typeface.DEFAULT, textStyle != null ? textStyle : Typeface.NORMAL);
        Integer iconVisibility = value(4, cell.getIconVisibility());
        if (iconVisibility != null) {
            icon.setVisibility(iconVisibility);
        }
        Drawable iconSrc = value(5, cell.getIconSrc());
        icon.setImageDrawable(iconSrc);
    }

    /** Observes the LiveData in slot localFieldId and returns its current value. */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData.getValue();
    }
}
