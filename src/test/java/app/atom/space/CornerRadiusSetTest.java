package app.atom.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
        assertEquals(new CornerRadiusSet(circular, circular, circular, circular), set);
        assertEquals(new CornerRadiusSet(circular, circular, circular, circular).hashCode(), set.hashCode());
    }

    @Test
    public void cornersCompareAndPrintInTheirOwnPlaces() {
        long a = CornerRadiusKt.CornerRadius(1f, 1f);
        long b = CornerRadiusKt.CornerRadius(2f, 3f);
        CornerRadiusSet set = new CornerRadiusSet(a, b, a, a);
        assertNotEquals(new CornerRadiusSet(a, a, b, a), set);
        assertNotEquals(new CornerRadiusSet(a, a, a, b), set);
        assertEquals("CornerRadiusSet(topLeft=CornerRadius.circular(1.0), topRight=CornerRadius.elliptical(2.0, 3.0),"
                + " bottomLeft=CornerRadius.circular(1.0), bottomRight=CornerRadius.circular(1.0))", set.toString());
    }
}
