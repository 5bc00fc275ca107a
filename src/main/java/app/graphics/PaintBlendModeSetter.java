/*
 * Sets a Paint's blend mode from an integer index, converted through B_2.u, using
 * Paint.setBlendMode.
 */
package app.graphics;

import D0.B_2;

import android.graphics.Paint;

public final class PaintBlendModeSetter {
    public static final PaintBlendModeSetter INSTANCE = new PaintBlendModeSetter();

    public final void applyBlendMode(Paint paint, int blendModeIndex) {
        paint.setBlendMode(B_2.u(blendModeIndex));
    }
}
