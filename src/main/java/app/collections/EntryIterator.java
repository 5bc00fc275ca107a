/*
 * Iterates the entries from start to expectedEnd inclusive. As a RemovalListener, it moves its two
 * pointers when an entry is about to be unlinked, so the entry it returns next is never one being
 * removed and the end never points at a removed entry. next hands back nextEntry and computes the
 * following one ahead of time.
 */
package app.collections;

import java.util.Iterator;

/**
 * Walks a chain from start to expectedEnd; kind 0 follows next links, any other kind prev links.
 * Entries removed meanwhile are stepped over.
 */
public class EntryIterator implements Iterator, RemovalListener {
    public final int kind;
    public LinkedEntry expectedEnd;
    public LinkedEntry nextEntry;

    public EntryIterator(LinkedEntry start, LinkedEntry expectedEnd, int kind) {
        this.kind = kind;
        this.expectedEnd = expectedEnd;
        this.nextEntry = start;
    }

    private LinkedEntry forward(LinkedEntry entry) {
        return kind == 0 ? entry.next : entry.prev;
    }

    private LinkedEntry backward(LinkedEntry entry) {
        return kind == 0 ? entry.prev : entry.next;
    }

    @Override
    public boolean hasNext() {
        return nextEntry != null;
    }

    @Override
    public Object next() {
        LinkedEntry result = nextEntry;
        nextEntry = nextNode();
        return result;
    }

    private LinkedEntry nextNode() {
        // A null expectedEnd means the range has been emptied, so iteration stops.
        if (nextEntry == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(nextEntry);
    }

    /**
     * Example on the chain A-B-C with kind 0 and end C: removing C while next is B moves the end
     * back to B, so B is the last entry returned. Removing B instead advances next to C, whose
     * links are still intact at this point.
     */
    @Override
    public void onEntryRemoved(LinkedEntry entry) {
        if (expectedEnd == entry && entry == nextEntry) {
            nextEntry = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = backward(expectedEnd);
        }
        if (nextEntry == entry) {
            nextEntry = nextNode();
        }
    }
}
