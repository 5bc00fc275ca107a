/*
 * Wraps the title row's root and its itemName TextView. The static inflate and bind methods each
 * build one, and the constructor finds itemName, then tags and invalidates the root.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import li.yapp.sdk.R;

/**
 * Binding of content_valvilia_detail_title: a name row.
 */
public class ContentValviliaDetailTitleBinding extends RebindingBinding {
    public final TextView itemName;

    protected ContentValviliaDetailTitleBinding(View root) {
        super((Object) null, root, 1);
        this.itemName = root.findViewById(R.id.itemName);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.content_valvilia_detail_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailTitleBinding(root);
    }

    /**
     * With no parent, the root gets no layout params from a parent and is not attached.
     */
    public static ContentValviliaDetailTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailTitleBinding bind(View root) {
        return new ContentValviliaDetailTitleBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {

    }

}
