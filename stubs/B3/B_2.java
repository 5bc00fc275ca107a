// Stand-in: recyclerview-selection's SelectionTracker (androidx.recyclerview:recyclerview-selection, served by no registry here) under an obfuscated name.
package B3;

public abstract class B_2 {
}
