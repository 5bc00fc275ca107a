// Stand-in: dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint under its obfuscated name.
package C9;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public interface h_2 extends FragmentComponentManager.FragmentComponentBuilderEntryPoint {
}
