// Stand-in: groupie's GroupieAdapter under an obfuscated name (k = update).
package com.xwray.groupie;

import java.util.Collection;

public class d_2 extends GroupieAdapter {
    public void k(Collection<? extends Item> newItems) {
        update(newItems);
    }
}
