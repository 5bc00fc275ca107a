// Stand-in: dagger.internal.Provider under a renamed package.
package provider;

public interface Provider<T> extends dagger.internal.Provider<T> {
}
