/*
 * Styles one search history row. setAppearance stores a FreeWordSearchViewAppearance.History and
 * requests a rebind. executeBindings then applies its text colour, and its size in scaled pixels,
 * to the history text view.
 */
package li.yapp.sdk.databinding;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;

/**
 * Binding of item_ec_connect_free_word_search_history: a history word in the appearance's colour and
 * size.
 */
public class ItemValviLiaFreeWordSearchHistoryBinding extends RebindingBinding {
    public final TextView history;
    protected FreeWordSearchViewAppearance.History mAppearance;

    protected ItemValviLiaFreeWordSearchHistoryBinding(View root) {
        super((Object) null, root, 0);
        this.history = root.findViewById(R.id.history);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemValviLiaFreeWordSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ec_connect_free_word_search_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemValviLiaFreeWordSearchHistoryBinding(root);
    }

    public void setAppearance(FreeWordSearchViewAppearance.History appearance) {
        this.mAppearance = appearance;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is taken by id, so the appearance can only come through setAppearance.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Until an appearance is set, the row keeps the colour and size from its layout.
        if (mAppearance != null) {
            history.setTextColor(mAppearance.getTextColor());
            // The size is read as sp, so it scales with the user's font setting; for example, 14
            // gives 14sp.
            history.setTextSize(TypedValue.COMPLEX_UNIT_SP, mAppearance.getTextSize());
        }
    }
}
