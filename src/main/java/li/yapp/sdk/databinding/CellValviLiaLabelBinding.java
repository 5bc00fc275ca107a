/*
 * Holds the two views of a label cell, its background and its name text, for other code to style
 * and fill. It binds no variables: setVariable rejects every one and executeBindings does nothing.
 * The binding therefore only locates views, and it is created through inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import li.yapp.sdk.R;

/**
 * Binding of cell_ec_connect_label: a badge.
 */
public class CellValviLiaLabelBinding extends RebindingBinding {
    public final View labelBackground;
    public final TextView labelName;

    protected CellValviLiaLabelBinding(View root) {
        super((Object) null, root, 1);
        this.labelBackground = root.findViewById(R.id.labelBackground);
        this.labelName = root.findViewById(R.id.labelName);

        setRootTag(root);
        invalidateAll();
    }

    public static CellValviLiaLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_ec_connect_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new CellValviLiaLabelBinding(root);
    }

    public static CellValviLiaLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CellValviLiaLabelBinding bind(View root) {
        return new CellValviLiaLabelBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id tells the caller that this layout takes no variable.
        return false;
    }

    @Override
    protected void executeBindings() {

    }

}
