// Stand-in: kotlin.collections.CollectionsKt (throwIndexOverflow) under a renamed name.
package collections;

public final class ListConverter {
    private ListConverter() {
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
