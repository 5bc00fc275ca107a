// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory under an obfuscated name.
package s6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class Z_2 {
    private Z_2() {
    }

    public static ViewModelProvider.Factory c(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
