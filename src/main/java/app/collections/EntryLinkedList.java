/*
 * Keeps key/value entries in a doubly linked list with head and tail pointers, so iteration
 * follows insertion order. put appends at the tail, and remove unlinks an entry after telling
 * every registered iterator about it. Lookup goes through findEntry, which subclasses can override
 * to change how keys are found.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class EntryLinkedList implements Iterable {

    /**
     * Null exactly when size is 0, and then tail is null too.
     */
    public LinkedEntry head;
    // Iterators handed out so far; they are told about removed entries.
    public final WeakHashMap activeIterators = new WeakHashMap();
    public int size = 0;
    public LinkedEntry tail;

    /**
     * Scans from the head, costing one step per entry. It calls equals on the stored key, and
     * returns null when no key matches.
     */
    public LinkedEntry findEntry(Object key) {
        LinkedEntry linkedEntry = head;
        while (linkedEntry != null && !linkedEntry.key.equals(key)) {
            linkedEntry = linkedEntry.next;
        }
        return linkedEntry;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EntryLinkedList)) {
            return false;
        }
        EntryLinkedList entryLinkedList = (EntryLinkedList) obj;
        // The sizes are compared first so lists of different length fail fast. After that, entries
        // are compared pairwise in list order, so equal contents inserted in a different order
        // give false.
        if (size != entryLinkedList.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = entryLinkedList.iterator();
        while (it.hasNext()) {
            if (it2.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Object next = it2.next();
                if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return !it2.hasNext();
    }

    @Override
    public final int hashCode() {
        // Sums the entry hashes, so order does not matter: entries hashing 3 and 5 give 8 either
        // way.
        final Iterator it = iterator();
        int hash = 0;
        while (it.hasNext()) {
            hash += ((Map.Entry) it.next()).hashCode();
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        // Every iterator, including those made by equals, hashCode and toString, is registered
        // here. Because the map holds its keys weakly, an iterator drops out once nothing else
        // refers to it.
        EntryIterator iterator = new EntryIterator(head, tail, 0);
        activeIterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Object put(Object key, Object value) {
        LinkedEntry findEntry = findEntry(key);
        // An existing key keeps its old value, and that value is returned unchanged.
        if (findEntry != null) {
            return findEntry.value;
        }
        LinkedEntry linkedEntry = new LinkedEntry(key, value);
        size++;

        LinkedEntry linkedEntry2 = tail;
        // An empty list has a null tail, so the new entry becomes both head and tail.
        if (linkedEntry2 == null) {
            head = linkedEntry;
            tail = linkedEntry;
        } else {
            linkedEntry2.next = linkedEntry;
            linkedEntry.prev = linkedEntry2;
            tail = linkedEntry;
        }
        return null;
    }

    public Object remove(Object key) {
        LinkedEntry findEntry = findEntry(key);
        if (findEntry == null) {
            return null;
        }
        size--;
        WeakHashMap weakHashMap = activeIterators;
        // Listeners are told before any links change, so they can still follow the entry's prev
        // and next.
        if (!weakHashMap.isEmpty()) {

            Iterator it = weakHashMap.keySet().iterator();
            while (it.hasNext()) {

                ((RemovalListener) it.next()).onEntryRemoved(findEntry);
            }
        }
        LinkedEntry linkedEntry = findEntry.prev;
        // For the list A,B,C, removing B sets A.next to C and C.prev to A. Removing A, which has
        // no prev, moves head to B.
        if (linkedEntry != null) {
            linkedEntry.next = findEntry.next;
        } else {
            head = findEntry.next;
        }
        LinkedEntry linkedEntry2 = findEntry.next;
        if (linkedEntry2 != null) {
            linkedEntry2.prev = linkedEntry;
        } else {
            tail = linkedEntry;
        }
        // Clearing the links stops the removed entry from reaching the live list.
        findEntry.next = null;
        findEntry.prev = null;
        return findEntry.value;
    }

    @Override
    public final String toString() {
        // Produces "[e1, e2]", with a separator only between entries, and "[]" when the list is
        // empty.
        StringBuilder sb = new StringBuilder("[");
        final Iterator it = iterator();
        while (it.hasNext()) {
            sb.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

}
