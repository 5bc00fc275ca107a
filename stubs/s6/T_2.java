// Stand-in: merged statics under an obfuscated name: androidx.compose.ui.unit.TextUnitKt.getSp(int). The same obfuscated name
// also stands for recyclerview-selection's ItemDetailsLookup (served by no registry here): a = getItemDetails, the row under a touch.
package s6;

import android.view.MotionEvent;

public abstract class T_2 {
    public T_2() {
    }

    public abstract B3.p_2 a(MotionEvent e);

    public static long c(int value) {
        return androidx.compose.ui.unit.TextUnitKt.getSp(value);
    }
}
