/*
 * Holds one static raw-typed map, shared process-wide and starting empty.
 */
package app.injection;

import java.util.HashMap;

public abstract class ObjectRegistry {
    public static final HashMap registry = new HashMap<>(0);
}
