// Stand-in: dagger.MembersInjector under its obfuscated name.
package w9;

public interface b_2<T> extends dagger.MembersInjector<T> {
}
