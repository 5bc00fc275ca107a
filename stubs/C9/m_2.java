// Stand-in: dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint under its obfuscated name.
package C9;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public interface m_2 extends ViewComponentManager.ViewComponentBuilderEntryPoint {
}
