// Stand-in: androidx.compose.foundation.layout.RowKt under its obfuscated name.
package X;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class b0_2 {

    private b0_2() {
    }

    // rowMeasurePolicy(horizontalArrangement, verticalAlignment)
    public static MeasurePolicy a(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, Composer composer) {
        // Change flags fixed at 0: Compose compares both arguments itself.
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, 0);
    }
}
