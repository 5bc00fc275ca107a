package app.collections;

/**
 * Told about an entry before EntryLinkedList unlinks it.
 */
public interface RemovalListener {
    void onEntryRemoved(LinkedEntry entry);
}
