// Stand-in: kotlin.Function under its obfuscated name.
package kotlincore;

public interface Function<R> extends kotlin.Function<R> {
}
