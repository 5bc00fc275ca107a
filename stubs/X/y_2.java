// Stand-in: androidx.compose.foundation.layout.ColumnKt under its obfuscated name.
package X;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class y_2 {

    private y_2() {
    }

    // columnMeasurePolicy(verticalArrangement, horizontalAlignment)
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, Composer composer) {
        // Change flags fixed at 0: Compose compares both arguments itself.
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
    }
}
