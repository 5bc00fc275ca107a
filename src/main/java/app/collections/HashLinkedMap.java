package app.collections;

import java.util.HashMap;

/**
 * Adds a key index on top of the chain, so lookups hash instead of walking it.
 */
final public class HashLinkedMap extends EntryLinkedList {

    final public HashMap entriesByKey = new HashMap();

    @Override
    public final LinkedEntry findEntry(Object obj) {
        return (LinkedEntry) entriesByKey.get(obj);
    }

    @Override
    public final Object put(Object obj, Object obj2) {
        LinkedEntry findEntry = findEntry(obj);
        // For an existing key the stored value is kept and returned, and the new value is dropped.
        if (findEntry != null) {
            return findEntry.value;
        }
        LinkedEntry linkedEntry = new LinkedEntry(obj, obj2);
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
        // The index must gain every entry the chain gains, or findEntry misses it.
        entriesByKey.put(obj, linkedEntry);
        return null;
    }

    @Override
    public final Object remove(Object obj) {
        // super.remove finds the entry through the index, so the index entry must be removed only
        // after this call.
        Object value = super.remove(obj);
        entriesByKey.remove(obj);
        return value;
    }

}
