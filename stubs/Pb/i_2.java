// Stand-in: kotlinx.coroutines.flow.FlowCollector under its obfuscated name.
package Pb;

public interface i_2<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
