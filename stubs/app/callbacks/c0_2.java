// Stand-in: androidx.fragment.app.FragmentStatePagerAdapter under its obfuscated name.
package app.callbacks;

import androidx.fragment.app.FragmentManager;

@SuppressWarnings("deprecation")
public abstract class c0_2 extends androidx.fragment.app.FragmentStatePagerAdapter {
    public c0_2(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
