/*
 * Holds four corner radii, each as one final long, so a set never changes after construction. The
 * one-float constructor computes d0_2.a(radius, radius) once and gives that single long to every
 * corner. equals checks the four corners through C0.a_2.a, hashCode folds them in the order
 * topLeft, topRight, bottomLeft, bottomRight through U_2.e, and toString renders each corner with
 * C0.a_2.d.
 */
package app.atom.space;

import app.lambda.U_2;

import s6.d0_2;

public final class CornerRadiusSet {

    public final long topLeft;

    public final long topRight;

    public final long bottomLeft;

    public final long bottomRight;

    public CornerRadiusSet(long topLeft, long topRight, long bottomLeft, long bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    // Same radius for all four corners.
    public CornerRadiusSet(float radius) {
        // Computing the value once means all four corners hold the identical long.
        long cornerRadius = d0_2.a(radius, radius);
        this(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerRadiusSet)) {
            return false;
        }
        CornerRadiusSet cornerRadiusSet = (CornerRadiusSet) obj;
        long otherTopLeft = cornerRadiusSet.topLeft;
        // The && chain stops at the first corner that fails, checking in the order topLeft,
        // topRight, bottomLeft, bottomRight.
        return C0.a_2.a(this.topLeft, otherTopLeft) && C0.a_2.a(this.topRight, cornerRadiusSet.topRight) && C0.a_2.a(this.bottomLeft, cornerRadiusSet.bottomLeft) && C0.a_2.a(this.bottomRight, cornerRadiusSet.bottomRight);
    }

    @Override
    public final int hashCode() {
        int unused = C0.a_2.b;
        // The topLeft hash times 31 seeds the fold, topRight and bottomLeft are folded in with 31,
        // and the bottomRight hash is added last.
        return Long.hashCode(this.bottomRight) + U_2.e(U_2.e(Long.hashCode(this.topLeft) * 31, 31, this.topRight), 31, this.bottomLeft);
    }

    @Override
    public final String toString() {
        String topLeftText = C0.a_2.d(this.topLeft);
        String topRightText = C0.a_2.d(this.topRight);
        String bottomLeftText = C0.a_2.d(this.bottomLeft);
        String bottomRightText = C0.a_2.d(this.bottomRight);
        return U_2.o(U_2.r("CornerRadiusSet(topLeft=", topLeftText, ", topRight=", topRightText, ", bottomLeft="), bottomLeftText, ", bottomRight=", bottomRightText, ")");
    }
}
