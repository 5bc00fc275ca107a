/*
 * Holds the container for a row of badges for other code to fill. No variable is bound:
 * setVariable rejects every one and executeBindings does nothing. The binding is created through
 * inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import li.yapp.sdk.R;

/**
 * Binding of content_valvilia_detail_label: the badge row.
 */
public class ContentValviliaDetailLabelBinding extends RebindingBinding {
    public final LinearLayout labelContainer;

    protected ContentValviliaDetailLabelBinding(View root) {
        super((Object) null, root, 1);
        this.labelContainer = root.findViewById(R.id.labelContainer);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailLabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.content_valvilia_detail_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailLabelBinding(root);
    }

    public static ContentValviliaDetailLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailLabelBinding bind(View root) {
        return new ContentValviliaDetailLabelBinding(root);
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
