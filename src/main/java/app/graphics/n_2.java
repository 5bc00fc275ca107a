/*
 * Declares drawing, clipping and transform operations on a canvas that takes Compose Paint, Path
 * and ImageBitmap, with some positions and sizes passed as long values. Its one static helper
 * turns a Rect into a clip call.
 */
package app.graphics;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

import java.util.ArrayList;

public interface n_2 {
    /**
     * Passes the edges to n in left, top, right, bottom order with clip op 1, so a caller holding
     * a Rect needs no separate edge values.
     */
    static void l(n_2 canvas, androidx.compose.ui.geometry.Rect rect) {
        canvas.n(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), 1);
    }

    void a(float x, float y);

    void b(float radius, long center, Paint paint);

    void c(float left, float top, float right, float bottom, Paint paint);

    void d();

    void e(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint paint);

    void f();

    void g(long start, long end, Paint paint);

    void h(float left, float top, float right, float bottom, float valueX, float valueY, Paint paint);

    void i(float[] matrix);

    void j(Path path, Paint paint);

    void k(androidx.compose.ui.geometry.Rect bounds, Paint paint);

    void m(int pointMode, Paint paint, ArrayList points);

    void n(float left, float top, float right, float bottom, int clipOp);

    void o(float x, float y);

    void p();

    void q(Path path, int clipOp);

    void r();

    void s(float left, float top, float right, float bottom, float valueX, float valueY, Paint paint);
}
