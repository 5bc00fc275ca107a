/*
 * A brush holding one packed color in value. Equality compares that value through q_2.c, and
 * hashCode hashes the raw long.
 */
package app.graphics;

import D0.B_2;
import androidx.compose.ui.graphics.Color;
import D0.q_2;

import android.graphics.Shader;

public final class SolidColor extends B_2 {
    public final long value;

    public SolidColor(long value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SolidColor)) {
            return false;
        }
        return q_2.c(this.value, ((SolidColor) obj).value);
    }

    public int hashCode() {
        Color.Companion colorCompanion = q_2.b;
        return Long.hashCode(this.value);
    }

    public String toString() {
        return "SolidColor(value=" + q_2.i(this.value) + ')';
    }

    /**
     * Sets h to 1, then scales the color's q_2.d component by alpha; for example, 0.8 with alpha
     * 0.5 becomes 0.4. Any shader in U is cleared so the solid color is used.
     */
    @Override
    public void g(float alpha, long size, R5.m_2 paint) {
        paint.h(1.0f);
        long color = this.value;
        if (alpha != 1.0f) {
            color = q_2.b(color, q_2.d(color) * alpha);
        }
        paint.k(color);
        if ((Shader) paint.U != null) {
            paint.m(null);
        }
    }
}
