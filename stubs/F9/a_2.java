// Stand-in: dagger.hilt.internal.GeneratedComponent under its obfuscated name.
package F9;

public interface a_2 extends dagger.hilt.internal.GeneratedComponent {
}
