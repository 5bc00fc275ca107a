// Stand-in: androidx.viewbinding.ViewBindings under a renamed package (arguments in the order the callers pass them).
package bindingutil;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    public static View findChildViewById(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }
}
