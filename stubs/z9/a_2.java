// Stand-in: dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint under its obfuscated name.
package z9;

import dagger.hilt.android.flags.FragmentGetContextFix;

public interface a_2 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
}
