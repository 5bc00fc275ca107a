/*
 * Binds one selectable row of a multiple-selection list. setInfo stores the ListItem and requests
 * a rebind so that executeBindings writes its title. setAppearance only stores the style.
 * executeBindings touches only the title, so itemContainer and check are styled by whoever holds
 * the binding.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;

/**
 * Binding of item_ec_connect_search_multiple_selection: info (a size or colour) shows its title;
 * appearance is kept for the adapter, which styles the row itself.
 */
public class ItemValviLiaSearchMultipleSelectionBinding extends RebindingBinding {
    public final View itemContainer;
    public final TextView title;
    public final ImageView check;
    protected SearchDrillDownInfo.ListItem mInfo;
    protected SearchSelectionAppearance.List mAppearance;

    protected ItemValviLiaSearchMultipleSelectionBinding(View root) {
        super((Object) null, root, 0);
        this.itemContainer = root.findViewById(R.id.itemContainer);
        this.title = root.findViewById(R.id.title);
        this.check = root.findViewById(R.id.check);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemValviLiaSearchMultipleSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_ec_connect_search_multiple_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemValviLiaSearchMultipleSelectionBinding(root);
    }

    public void setInfo(SearchDrillDownInfo.ListItem info) {
        this.mInfo = info;
        requestRebind();
    }

    public void setAppearance(SearchSelectionAppearance.List appearance) {
        // No rebind is requested here because no bound view is set from the appearance.
        this.mAppearance = appearance;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The two variable types are told apart by class alone, so the id passed is not used. A
        // null variable matches neither type and returns false.
        if (variable instanceof SearchDrillDownInfo.ListItem) {
            setInfo((SearchDrillDownInfo.ListItem) variable);
            return true;
        }
        if (variable instanceof SearchSelectionAppearance.List) {
            setAppearance((SearchSelectionAppearance.List) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null info leaves the title as inflated.
        if (mInfo != null) {
            title.setText(mInfo.getTitle());
        }
    }
}
