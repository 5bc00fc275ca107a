// Stand-in: androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks under a renamed name.
package app.callbacks;

public abstract class StateSource extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {
}
