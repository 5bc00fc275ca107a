/*
 * Map entry node with a fixed key and value, plus the next and prev links that EntryIterator
 * follows. Equality and hash use only the key and value, never the links.
 */
package app.collections;

import java.util.Map;

/**
 * One link of an EntryLinkedList chain. Key and value are fixed; only the links change.
 */
public class LinkedEntry implements Map.Entry {
    public final Object key;
    public final Object value;
    public LinkedEntry next;
    public LinkedEntry prev;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public Object setValue(Object value) {
        // Always throws, since value is final.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public String toString() {
        return key + "=" + value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedEntry)) {
            return false;
        }
        LinkedEntry entry = (LinkedEntry) obj;
        // Key and value must be non-null; a null in either throws NullPointerException here and in
        // hashCode. Only another LinkedEntry can compare equal.
        return key.equals(entry.key) && value.equals(entry.value);
    }

    @Override
    public int hashCode() {
        return key.hashCode() ^ value.hashCode();
    }
}
