/*
 * Holds the search top screen's toolbar, list, clear button and search button, found by id on the
 * given root. It has no variables, so nothing is rebound after construction.
 */
package li.yapp.sdk.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import li.yapp.sdk.R;

/**
 * Binding of fragment_ec_connect_search_top: the title bar, the rows' list, clear and search (no
 * variables).
 */
public class FragmentValviLiaSearchTopBinding extends NoVariableBinding {
    public final Toolbar toolbar;
    public final RecyclerView list;
    public final Button clear;
    public final Button search;

    protected FragmentValviLiaSearchTopBinding(View root) {
        // No binding component is given. Each lookup by id returns null if the layout lacks that
        // view.
        super(null, root);
        this.toolbar = root.findViewById(R.id.toolbar);
        this.list = root.findViewById(R.id.list);
        this.clear = root.findViewById(R.id.clear);
        this.search = root.findViewById(R.id.search);
        setRootTag(root);
    }

    public static FragmentValviLiaSearchTopBinding bind(View root) {
        return new FragmentValviLiaSearchTopBinding(root);
    }
}
