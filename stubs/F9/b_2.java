// Stand-in: dagger.hilt.internal.GeneratedComponentManager under its obfuscated name.
package F9;

public interface b_2 extends dagger.hilt.internal.GeneratedComponentManager<Object> {
}
