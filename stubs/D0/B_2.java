// Stand-in: R8-merged androidx.compose.ui.graphics top-level functions under their obfuscated name.
package D0;

import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.TransformOriginKt;

public final class B_2 {

    // RectangleShape
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private B_2() {
    }

    // Color(argb): the packed colour value
    public static long b(int argb) {
        return ColorKt.Color(argb);
    }

    // Path()
    public static Path e() {
        return AndroidPath_androidKt.Path();
    }

    // TransformOrigin(pivotFractionX, pivotFractionY): the packed value
    public static long f(float pivotFractionX, float pivotFractionY) {
        return TransformOriginKt.TransformOrigin(pivotFractionX, pivotFractionY);
    }

    // BlendMode.toAndroidBlendMode(): the android.graphics.BlendMode whose Compose value is blendMode,
    // found through the library's inverse (toAndroidBlendMode has a mangled name Java cannot call);
    // SRC_OVER for a value with none, as toAndroidBlendMode answers
    public static android.graphics.BlendMode u(int blendMode) {
        for (android.graphics.BlendMode mode : android.graphics.BlendMode.values()) {
            if (AndroidBlendMode_androidKt.toComposeBlendMode(mode) == blendMode) {
                return mode;
            }
        }
        return android.graphics.BlendMode.SRC_OVER;
    }
}
