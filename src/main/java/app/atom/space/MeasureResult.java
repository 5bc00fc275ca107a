package app.atom.space;

import java.util.List;

import u5.q_2;

public final class MeasureResult {

    public final int bottom;
    /**
     * Declared as Object but only ever assigned from the List constructor argument.
     */
    public final Object layoutItems;

    public MeasureResult(int bottom, List layoutItems) {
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
        // Items are compared first, then bottom; a null item list throws here and in hashCode.
        if (!this.layoutItems.equals(measureResult.layoutItems)) {
            return false;
        }
        return this.bottom == measureResult.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: bottom 10 with a list hash of 1 gives 10 + 31 = 41.
        return Integer.hashCode(this.bottom) + (this.layoutItems.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("MeasureResult(layoutItems=");
        builder.append(this.layoutItems);
        builder.append(", bottom=");
        return q_2.f(builder, this.bottom, ")");
    }
}
