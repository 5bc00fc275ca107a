// Stand-in: kotlin.jvm.functions.Function5 under its obfuscated name; b is the invoke the files implement.
package ua;

import java.io.Serializable;

public interface q_2 extends kotlin.jvm.functions.Function5<Object, Object, Object, Object, Object, Object> {
    Object b(Integer p1, Comparable p2, Comparable p3, Object p4, Serializable p5);

    @Override
    default Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        return b((Integer) p1, (Comparable) p2, (Comparable) p3, p4, (Serializable) p5);
    }
}
