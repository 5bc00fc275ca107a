/*
 * Wraps fragment_ec_connect_category and exposes its category pager. inflate adds the root to the
 * parent itself when asked, then hands the root to bind.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.customview.ValviLiaCategoryViewPager;

/**
 * Binding of fragment_ec_connect_category (view binding shape: no variables).
 */
public final class FragmentValviLiaCategoryBinding implements ViewBinding {
    private final View rootView;
    public final ValviLiaCategoryViewPager categoryPager;

    private FragmentValviLiaCategoryBinding(View rootView, ValviLiaCategoryViewPager categoryPager) {
        this.rootView = rootView;
        this.categoryPager = categoryPager;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentValviLiaCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the explicit addView attaches, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ec_connect_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentValviLiaCategoryBinding bind(View root) {
        // findViewById searches the root and its descendants, and its result is stored without a
        // check, so categoryPager is null when the layout has no categoryPager id.
        return new FragmentValviLiaCategoryBinding(root, root.findViewById(R.id.categoryPager));
    }
}
