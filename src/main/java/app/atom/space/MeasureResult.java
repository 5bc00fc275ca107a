/*
 * Value type holding a list of LayoutItem entries and an int bottom. equals compares the lists
 * first and then bottom, and hashCode and toString combine the same two fields. The nested
 * LayoutItem records one placeable with its index, its kind (GROUP, BLOCK or ITEM), top and left
 * position, height and bottom margin.
 */
package app.atom.space;

import java.util.List;

import u5.q_2;

public final class MeasureResult {

    /**
     * Compared after the list in equals and added unweighted in hashCode.
     */
    public final int bottom;
    // Was declared Object though only ever assigned the List given; the main space adds its items.
    public final List<LayoutItem> layoutItems;

    public MeasureResult(int bottom, List<LayoutItem> layoutItems) {
        this.layoutItems = layoutItems;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeasureResult)) {
            return false;
        }
        MeasureResult measureResult = (MeasureResult) obj;
        // List equality needs equal items in the same order.
        if (!this.layoutItems.equals(measureResult.layoutItems)) {
            return false;
        }
        return this.bottom == measureResult.bottom;
    }

    @Override
    public final int hashCode() {
        // For example, bottom 100 with a list hash of 3 gives 100 + 3 * 31 = 193.
        return Integer.hashCode(this.bottom) + (this.layoutItems.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MeasureResult(layoutItems=");
        builder.append(this.layoutItems);
        builder.append(", bottom=");
        // q_2.f receives the builder, bottom and closing text to finish the string.
        return q_2.f(builder, this.bottom, ")");
    }

    /** One placeable of a measured child, where it goes in the space's content. */
    public static final class LayoutItem {
        public enum Type { GROUP, BLOCK, ITEM }

        public final int index;
        public final Type type;
        /**
         * The placeable is held by reference; LayoutItem defines no equals, so layoutItems
         * comparison in MeasureResult falls back to identity for each entry.
         */
        public final androidx.compose.ui.layout.Placeable placeable;
        public final int top;
        public final int left;
        public final int height;
        public final int marginBottom;

        public LayoutItem(int index, Type type, androidx.compose.ui.layout.Placeable placeable, int top, int left, int height, int marginBottom) {
            this.index = index;
            this.type = type;
            this.placeable = placeable;
            this.top = top;
            this.left = left;
            this.height = height;
            this.marginBottom = marginBottom;
        }
    }
}
