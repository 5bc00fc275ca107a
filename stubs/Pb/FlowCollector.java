// Stand-in: kotlinx.coroutines.flow.FlowCollector under its obfuscated name.
package Pb;

public interface FlowCollector<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
}
