/*
 * Relays four kinds of component-level system events to every non-null ActivityHost returned by
 * the owner's store.getHosts(). Each instance is bound at construction to one owner and one
 * eventType. accept casts its trigger to the type that eventType expects, so the caller must pass
 * the matching object or the cast throws ClassCastException. Every branch does nothing while
 * owner.isAttached() is false, and hosts are notified in the order the collection's iterator
 * yields them.
 */
package app.callbacks;

import android.content.res.Configuration;

import java.util.Iterator;

public final class ComponentCallbackDispatcher implements functional.Listener {
    /**
     * Chooses the branch in accept: 0 for a Configuration, 1 for an Integer level, 2 for
     * multi-window info, and any other value for picture-in-picture info.
     */
    public final int eventType;
    public final FragmentManager2 owner;

    public ComponentCallbackDispatcher(FragmentManager2 fragmentManager, int eventType) {
        this.eventType = eventType;
        this.owner = fragmentManager;
    }

    @Override
    public final void accept(Object trigger) {
        switch (eventType) {
            case 0: {
                Configuration configuration = (Configuration) trigger;
                FragmentManager2 fragmentManager = owner;
                if (fragmentManager.isAttached()) {
                    Iterator it = fragmentManager.store.getHosts().iterator();
                    while (it.hasNext()) {
                        ActivityHost linkedHashMap = (ActivityHost) it.next();
                        if (linkedHashMap != null) {
                            linkedHashMap.onConfigurationChanged(configuration);
                        }
                    }
                }
                return;
            }
            case 1: {
                Integer num = (Integer) trigger;
                FragmentManager2 fragmentManager2 = owner;
                // Only level 80 reaches the hosts, as onLowMemory, and every other level is
                // ignored; the attached check runs first, so a detached owner never unboxes num.
                if (fragmentManager2.isAttached() && num.intValue() == 80) {
                    Iterator it2 = fragmentManager2.store.getHosts().iterator();
                    while (it2.hasNext()) {
                        ActivityHost linkedHashMap2 = (ActivityHost) it2.next();
                        if (linkedHashMap2 != null) {
                            linkedHashMap2.onLowMemory();
                        }
                    }
                }
                return;
            }
            case 2: {
                modes.MultiWindowInfo multiWindowInfo = (modes.MultiWindowInfo) trigger;
                FragmentManager2 fragmentManager3 = owner;
                if (fragmentManager3.isAttached()) {
                    // The flag is read once before the loop, so every host gets the same value.
                    boolean inMultiWindowMode = multiWindowInfo.inMultiWindowMode;
                    Iterator it3 = fragmentManager3.store.getHosts().iterator();
                    while (it3.hasNext()) {
                        ActivityHost linkedHashMap3 = (ActivityHost) it3.next();

                        if (linkedHashMap3 != null) {
                            linkedHashMap3.onMultiWindowModeChanged(inMultiWindowMode);
                        }
                    }
                }
                return;
            }
            default: {
                // The default branch covers every eventType other than 0 to 2, so an unexpected
                // type is treated as picture-in-picture and must come with a PictureInPictureInfo.
                modes.PictureInPictureInfo pictureInPictureInfo = (modes.PictureInPictureInfo) trigger;
                FragmentManager2 fragmentManager4 = owner;
                if (fragmentManager4.isAttached()) {
                    boolean inPictureInPictureMode = pictureInPictureInfo.inPictureInPictureMode;
                    Iterator it4 = fragmentManager4.store.getHosts().iterator();
                    while (it4.hasNext()) {
                        ActivityHost linkedHashMap4 = (ActivityHost) it4.next();

                        if (linkedHashMap4 != null) {
                            linkedHashMap4.onPictureInPictureModeChanged(inPictureInPictureMode);
                        }
                    }
                }
                return;
            }
        }
    }
}
