// Stand-in: kotlin.jvm.functions.Function0 under its obfuscated name.
package ua;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
