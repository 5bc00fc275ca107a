// Stand-in: kotlin.jvm.functions.Function5 under its obfuscated name; b is the invoke the files implement.
package ua;

import java.io.Serializable;

public interface q_2<P1, P2, P3, P4, P5, R> extends kotlin.jvm.functions.Function5<P1, P2, P3, P4, P5, R> {
    Object b(Integer p1, Comparable p2, Comparable p3, Object p4, Serializable p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return (R) b((Integer) p1, (Comparable) p2, (Comparable) p3, p4, (Serializable) p5);
    }
}
