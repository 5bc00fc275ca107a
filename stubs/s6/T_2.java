// Stand-in: merged statics under an obfuscated name: androidx.compose.ui.unit.TextUnitKt.getSp(int). (The same obfuscated name also stands for recyclerview-selection's ItemDetailsLookup, which no served library holds.)
package s6;

public final class T_2 {
    private T_2() {
    }

    public static long c(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
