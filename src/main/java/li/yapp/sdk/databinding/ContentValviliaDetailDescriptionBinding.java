/*
 * Holds the title text and icon of a description row for other code to fill. No variable is bound:
 * setVariable rejects every one and executeBindings does nothing. The binding only locates the two
 * views after inflate or bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import li.yapp.sdk.R;

/**
 * Binding of content_valvilia_detail_description: a row that opens a description.
 */
public class ContentValviliaDetailDescriptionBinding extends RebindingBinding {
    public final TextView title;
    public final ImageView titleIcon;

    protected ContentValviliaDetailDescriptionBinding(View root) {
        super((Object) null, root, 1);
        this.title = root.findViewById(R.id.title);
        this.titleIcon = root.findViewById(R.id.titleIcon);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true; the
        // one-argument overload never attaches it.
        View root = inflater.inflate(R.layout.content_valvilia_detail_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailDescriptionBinding(root);
    }

    public static ContentValviliaDetailDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailDescriptionBinding bind(View root) {
        return new ContentValviliaDetailDescriptionBinding(root);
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
