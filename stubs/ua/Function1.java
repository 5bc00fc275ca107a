// Stand-in: kotlin.jvm.functions.Function1 under its obfuscated name.
package ua;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
