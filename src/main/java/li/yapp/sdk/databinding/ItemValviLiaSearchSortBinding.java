/*
 * Shows the sort section of the search form. setInfo stores a SearchSortInfo and requests a
 * rebind. executeBindings then sets the title's text from the info's appearance and its size from
 * getTitleSize. The radio group is only exposed; no button is bound here.
 */
package li.yapp.sdk.databinding;

import android.util.TypedValue;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchSortInfo;

/**
 * Binding of item_ec_connect_search_sort: info gives the title and its size; the row adds its
 * radio buttons to sortGroup.
 */
public class ItemValviLiaSearchSortBinding extends RebindingBinding {
    public final TextView title;
    public final RadioGroup sortGroup;
    protected SearchSortInfo mInfo;

    protected ItemValviLiaSearchSortBinding(View root) {
        super((Object) null, root, 0);
        this.title = root.findViewById(R.id.title);
        this.sortGroup = root.findViewById(R.id.sortGroup);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemValviLiaSearchSortBinding bind(View root) {
        return new ItemValviLiaSearchSortBinding(root);
    }

    public void setInfo(SearchSortInfo info) {
        this.mInfo = info;
        requestRebind();
    }

    public SearchSortInfo getInfo() {
        return mInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matched by class, so the id is ignored and null is refused.
        if (variable instanceof SearchSortInfo) {
            setInfo((SearchSortInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mInfo != null) {
            title.setText(mInfo.getAppearance().getTitle());
            // getTitleSize takes the resources, and its result is applied as raw pixels, not sp,
            // so it is not rescaled by the font setting.
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, mInfo.getTitleSize(getRoot().getResources()));
        }
    }
}
