/*
 * Dagger Hilt entry point on the fragment component, through which the fragment's fields are
 * injected by injectAtomFragment.
 */
package li.yapp.sdk.features.atom.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AtomFragment_GeneratedInjector {
    void injectAtomFragment(AtomFragment atomFragment);
}
