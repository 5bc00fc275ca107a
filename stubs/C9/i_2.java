// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager under its obfuscated name.
package C9;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public class i_2 extends FragmentComponentManager implements F9.b_2 {
    public i_2(Fragment fragment) {
        super(fragment);
    }

    public static Context b(Context context) {
        return FragmentComponentManager.findActivity(context);
    }
}
