/*
 * Holds a single shared constant, a zero-length int array.
 */
package app.map.proxy;

public abstract class MapConstants {

    public static final int[] EMPTY_INTS = {};

}
