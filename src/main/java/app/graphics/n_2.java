package app.graphics;

import java.util.ArrayList;

public interface n_2 {
    /**
     * l passes the rect's a, b, c and d as left, top, right and bottom, and always passes 1 as
     * clipOp. Other clip modes need n called directly.
     */
    static void l(n_2 canvas, androidx.compose.ui.geometry.Rect rect) {
        canvas.n(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), 1);
    }

    void a(float x, float y);

    void b(float radius, long center, R5.m_2 paint);

    void c(float left, float top, float right, float bottom, R5.m_2 paint);

    void d();

    void e(d_2 image, long srcOffset, long srcSize, long dstOffset, long dstSize, R5.m_2 paint);

    void f();

    void g(long start, long end, R5.m_2 paint);

    void h(float left, float top, float right, float bottom, float valueX, float valueY, R5.m_2 paint);

    void i(float[] matrix);

    void j(f_2 path, R5.m_2 paint);

    void k(androidx.compose.ui.geometry.Rect bounds, R5.m_2 paint);

    void m(int pointMode, R5.m_2 paint, ArrayList points);

    void n(float left, float top, float right, float bottom, int clipOp);

    void o(float x, float y);

    void p();

    void q(A_2 path, int clipOp);

    void r();

    void s(float left, float top, float right, float bottom, float valueX, float valueY, R5.m_2 paint);
}
