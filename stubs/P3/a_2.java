// Stand-in: androidx.viewpager.widget.PagerAdapter under its obfuscated name.
package P3;

public abstract class a_2 extends androidx.viewpager.widget.PagerAdapter {
}
