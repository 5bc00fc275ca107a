// Stand-in: recyclerview-selection's ItemKeyProvider (served by no registry here) under an obfuscated name (m = getKey).
package B3;

public abstract class q_2 {
    public q_2(int scope) {
    }

    public abstract Object m(int position);
}
