/*
 * Value holder for a left and a right float width; equality and text formatting go through e_2
 * helpers for each side.
 */
package app.layout.preview;

import A5.c_2;

import l1.e_2;

public final class SpaceWidth {

    public final float left;

    public final float right;

    public SpaceWidth(float left, float right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceWidth)) {
            return false;
        }
        SpaceWidth spaceWidth = (SpaceWidth) obj;
        return e_2.a(this.left, spaceWidth.left) && e_2.a(this.right, spaceWidth.right);
    }

    @Override
    public final int hashCode() {
        // Combines as 31 * hash(left) + hash(right), so swapping the two sides usually changes the
        // hash.
        return Float.hashCode(this.right) + (Float.hashCode(this.left) * 31);
    }

    @Override
    public final String toString() {
        // Each side is formatted by e_2.b before being joined into a form like
        // SpaceWidth(left=..., right=...).
        return c_2.l("SpaceWidth(left=", e_2.b(this.left), ", right=", e_2.b(this.right), ")");
    }
}
