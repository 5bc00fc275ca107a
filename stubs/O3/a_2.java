// Stand-in: androidx.viewbinding.ViewBinding under its obfuscated name.
package O3;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
