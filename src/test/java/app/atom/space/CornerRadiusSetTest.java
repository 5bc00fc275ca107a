/*
 * Checks that a CornerRadiusSet built from one radius of 4 gives all four corners CornerRadius(4,
 * 4), which Java sees and compares as a packed long.
 */
package app.atom.space;

import static org.junit.Assert.assertEquals;

import androidx.compose.ui.geometry.CornerRadiusKt;

import org.junit.Test;

public class CornerRadiusSetTest {

    @Test
    public void oneRadiusGivesEveryCornerTheSameCircularRadius() {
        long circular = CornerRadiusKt.CornerRadius(4f, 4f);
        CornerRadiusSet set = new CornerRadiusSet(4f);
        assertEquals(circular, set.topLeft);
        assertEquals(circular, set.topRight);
        assertEquals(circular, set.bottomLeft);
        assertEquals(circular, set.bottomRight);
    }
}
