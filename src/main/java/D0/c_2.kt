package D0

import android.graphics.Canvas
import androidx.compose.ui.graphics.Canvas as n_2
import androidx.compose.ui.graphics.nativeCanvas

object c_2 {
    @JvmStatic
    fun a(drawingCanvas: n_2?): Canvas {
        // A null argument or one that is not an AndroidCanvas makes this throw (nativeCanvas casts).
        return drawingCanvas!!.nativeCanvas
    }

    val a = Canvas()
}
