package D0

import android.graphics.Canvas
import androidx.compose.ui.graphics.AndroidCanvas

object c_2 {
    fun a(drawingCanvas: n_2?): Canvas {
        // A null argument or one that is not an AndroidCanvas makes this cast throw.
        return (drawingCanvas as AndroidCanvas).a
    }

    val a = Canvas()
}
