// Stand-in: recyclerview-selection's ItemDetails (served by no registry here) under an obfuscated name: a row's position and selection key.
package B3;

public abstract class p_2 {
    public abstract int getPosition();

    public abstract Object getSelectionKey();
}
