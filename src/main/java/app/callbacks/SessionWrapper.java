/*
 * Holds the FragmentManager2 it was built with as a final owner reference.
 */
package app.callbacks;

public final class SessionWrapper implements menus.FragmentCallbacks {
    public final FragmentManager2 owner;

    public SessionWrapper(FragmentManager2 fragmentManager) {
        this.owner = fragmentManager;
    }
}
