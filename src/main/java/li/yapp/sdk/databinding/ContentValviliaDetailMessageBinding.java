/*
 * Holds the single message text view of a caution row for other code to fill. No variable is
 * bound: setVariable rejects every one and executeBindings does nothing. The binding is created
 * through inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import li.yapp.sdk.R;

/**
 * Binding of content_valvilia_detail_message: the caution row.
 */
public class ContentValviliaDetailMessageBinding extends RebindingBinding {
    public final TextView message;

    protected ContentValviliaDetailMessageBinding(View root) {
        super((Object) null, root, 1);
        this.message = root.findViewById(R.id.message);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.content_valvilia_detail_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailMessageBinding(root);
    }

    public static ContentValviliaDetailMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailMessageBinding bind(View root) {
        return new ContentValviliaDetailMessageBinding(root);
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
