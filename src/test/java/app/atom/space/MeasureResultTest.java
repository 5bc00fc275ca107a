package app.atom.space;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MeasureResultTest {

    @Test
    public void resultsMatchOnItemsAndBottom() {
        List items = Arrays.asList("block");
        MeasureResult result = new MeasureResult(10, items);
        assertEquals(new MeasureResult(10, Arrays.asList("block")), result);
        assertNotEquals(new MeasureResult(11, items), result);
        assertNotEquals(new MeasureResult(10, Arrays.asList("cell")), result);
        assertEquals(10 + 31 * items.hashCode(), result.hashCode());
        assertEquals("MeasureResult(layoutItems=[block], bottom=10)", result.toString());
    }
}
