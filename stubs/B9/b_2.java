// Stand-in: dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint under its obfuscated name.
package B9;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public interface b_2 extends DefaultViewModelFactories.FragmentEntryPoint {
}
