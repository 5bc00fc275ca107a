// Stand-in: dagger.MembersInjector under a renamed package.
package injector;

public interface MembersInjector<T> extends dagger.MembersInjector<T> {
}
