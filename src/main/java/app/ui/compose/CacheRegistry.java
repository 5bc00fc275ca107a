/*
 * Exposes one shared CacheRegistry instance and one static LinkedHashMap that keeps its entries in
 * insertion order.
 */
package app.ui.compose;

import java.util.LinkedHashMap;

public final class CacheRegistry {
    public static final CacheRegistry instance = new CacheRegistry();
    public static final LinkedHashMap map = new LinkedHashMap();
}
