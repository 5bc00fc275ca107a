// Stand-in: merged statics under an obfuscated name: androidx.viewbinding.ViewBindings.findChildViewById and dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled.
package s6;

import android.content.Context;
import android.view.View;

public final class u5_2 {
    private u5_2() {
    }

    public static View a(int id, View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    public static boolean b(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
