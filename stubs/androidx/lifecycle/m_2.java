// Stand-in: androidx.lifecycle.DefaultLifecycleObserver under its obfuscated name.
package androidx.lifecycle;

public interface m_2 extends DefaultLifecycleObserver {
}
