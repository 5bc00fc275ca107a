// Stand-in: androidx.core.graphics.ColorUtils (compositeColors) under its renamed name.
package colors;

public final class ColorBlender {
    private ColorBlender() {
    }

    /** Lays foreground over background (foreground's alpha decides how much shows through). */
    public static int blend(int foreground, int background) {
        return androidx.core.graphics.ColorUtils.compositeColors(foreground, background);
    }
}
