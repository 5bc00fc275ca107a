package app.items;

/**
 * An entry of a list that an ItemSource hands out by index.
 */
public interface ListEntry {
}
