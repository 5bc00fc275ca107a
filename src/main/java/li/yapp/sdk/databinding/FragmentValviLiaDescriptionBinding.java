/*
 * Binds fragment_ec_connect_description by looking up its scroll view, title, body and close
 * button in the constructor. It accepts no variables and its executeBindings does nothing, so the
 * fields are plain view references and content is set on them directly.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import li.yapp.sdk.R;

/**
 * Binding of fragment_ec_connect_description: the description sheet.
 */
public class FragmentValviLiaDescriptionBinding extends RebindingBinding {
    public final ScrollView scrollView;
    public final TextView descriptionTitle;
    public final TextView descriptionBody;
    public final ImageView closeButton;

    protected FragmentValviLiaDescriptionBinding(View root) {
        super((Object) null, root, 1);
        // findViewById results are stored as found, so a field is null if its id is absent. The
        // lookups come before setRootTag and invalidateAll, so any pass those start sees the
        // fields already set.
        this.scrollView = root.findViewById(R.id.scrollView);
        this.descriptionTitle = root.findViewById(R.id.descriptionTitle);
        this.descriptionBody = root.findViewById(R.id.descriptionBody);
        this.closeButton = root.findViewById(R.id.closeButton);

        setRootTag(root);
        invalidateAll();
    }

    public static FragmentValviLiaDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ec_connect_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentValviLiaDescriptionBinding(root);
    }

    public static FragmentValviLiaDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentValviLiaDescriptionBinding bind(View root) {
        return new FragmentValviLiaDescriptionBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing can be bound through the generic variable path.
        return false;
    }

    @Override
    protected void executeBindings() {

    }

}
