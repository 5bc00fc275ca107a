// Stand-in: dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint under its obfuscated name.
package C9;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

public interface j extends ServiceComponentManager.ServiceComponentBuilderEntryPoint {
}
