// Stand-in: androidx.compose.ui.res.PainterResources_androidKt.painterResource under an obfuscated name.
package t6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class t_2 {
    private t_2() {
    }

    /**
     * Change flags fixed at 0; Compose compares the arguments itself.
     */
    public static Painter a(Composer composer, int id) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }
}
