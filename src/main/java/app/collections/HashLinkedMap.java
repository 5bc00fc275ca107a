/*
 * Speeds up the linked entry list by indexing each entry in a HashMap by key, so findEntry is a
 * single hash lookup instead of a scan. put and remove keep that index in step with the list.
 */
package app.collections;

import java.util.HashMap;

final public class HashLinkedMap extends EntryLinkedList {

    final public HashMap entriesByKey = new HashMap();

    @Override
    public final LinkedEntry findEntry(Object key) {
        return (LinkedEntry) entriesByKey.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        LinkedEntry findEntry = findEntry(key);
        if (findEntry != null) {
            return findEntry.value;
        }
        LinkedEntry linkedEntry = new LinkedEntry(key, value);
        size++;

        LinkedEntry linkedEntry2 = tail;
        if (linkedEntry2 == null) {
            head = linkedEntry;
            tail = linkedEntry;
        } else {
            linkedEntry2.next = linkedEntry;
            linkedEntry.prev = linkedEntry2;
            tail = linkedEntry;
        }
        // Indexing after linking keeps findEntry consistent with the list for later puts.
        entriesByKey.put(key, linkedEntry);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // super.remove finds the entry through the overridden findEntry, so the key must still be
        // in the index. The index entry is therefore dropped only afterwards.
        Object value = super.remove(key);
        entriesByKey.remove(key);
        return value;
    }

}
