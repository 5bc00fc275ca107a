/*
 * Wraps the variation row's root with a label and a RecyclerView, both found by id in the
 * protected constructor. The static inflate and bind methods are how callers get an instance.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;

/**
 * Binding of content_valvilia_detail_variation: a colour or size row.
 */
public class ContentValviliaDetailVariationBinding extends RebindingBinding {
    public final TextView variationLabel;
    /**
     * The binding only holds this RecyclerView; no adapter or layout manager is set on it here.
     */
    public final RecyclerView variationList;

    protected ContentValviliaDetailVariationBinding(View root) {
        super((Object) null, root, 1);
        this.variationLabel = root.findViewById(R.id.variationLabel);
        this.variationList = root.findViewById(R.id.variationList);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailVariationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root gets layout params from it. Attaching is left to the
        // addView below, so it happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.content_valvilia_detail_variation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailVariationBinding(root);
    }

    public static ContentValviliaDetailVariationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailVariationBinding bind(View root) {
        return new ContentValviliaDetailVariationBinding(root);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {

    }

}
