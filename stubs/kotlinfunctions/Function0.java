// Stand-in: kotlin.jvm.functions.Function0 under its obfuscated name.
package kotlinfunctions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
