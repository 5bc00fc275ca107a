// Stand-in: kotlin.Function under its obfuscated name.
package ha;

public interface Function<R> extends kotlin.Function<R> {
}
