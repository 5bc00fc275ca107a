/*
 * Wraps one inflated fragment_ec_connect_image view and exposes its item_image child. inflate
 * builds the view and the binding together, and getRoot returns that same view.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import li.yapp.sdk.R;

/**
 * Holds the views of fragment_ec_connect_image, a page of the full-screen image pager.
 */
public final class FragmentValviLiaImageBinding implements ViewBinding {
    public final View rootView;
    public final ImageView itemImage;

    private FragmentValviLiaImageBinding(View rootView) {
        this.rootView = rootView;
        this.itemImage = rootView.findViewById(R.id.item_image);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static FragmentValviLiaImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent's layout params are still applied but the
        // layout's own root is returned, not the parent. When attachToParent is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_ec_connect_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentValviLiaImageBinding(root);
    }
}
