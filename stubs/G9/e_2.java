// Stand-in: dagger.internal.Provider under its obfuscated name.
package G9;

public interface e_2<T> extends dagger.internal.Provider<T> {
}
