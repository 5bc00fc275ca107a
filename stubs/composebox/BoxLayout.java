// Stand-in: androidx.compose.foundation.layout.BoxKt's measure policy under a renamed holder.
package composebox;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxLayout {

    private BoxLayout() {
    }

    // rememberBoxMeasurePolicy(alignment, propagateMinConstraints)
    public static MeasurePolicy rememberMeasurePolicy(Alignment alignment, boolean propagateMinConstraints, Composer composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0);
    }
}
