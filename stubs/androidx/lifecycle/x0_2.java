// Stand-in: androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope under an obfuscated name.
package androidx.lifecycle;

public final class x0_2 {
    private x0_2() {
    }

    public static LifecycleCoroutineScope k(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
