/*
 * Builds two constants once at class load: keySet, an insertion-ordered set of b_2.j results for
 * six x_2 values, and defaultKey, b_2.j applied to x_2.g.
 */
package keys;

import Ta.x_2;

import ia.o_2;

import ib.b_2;
import ib.c_2;

import java.util.Iterator;
import java.util.LinkedHashSet;

public abstract class TabKeys {
    public static final LinkedHashSet keySet;
    public static final b_2 defaultKey;

    static {
        Iterable iterable = (Iterable) o_2
                .f(new c_2[]{x_2.a, x_2.h, x_2.i, x_2.c, x_2.d, x_2.f});
        LinkedHashSet set = new LinkedHashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            set.add(b_2.j((c_2) it.next()));
        }
        keySet = set;
        defaultKey = b_2.j(x_2.g);
    }
}
