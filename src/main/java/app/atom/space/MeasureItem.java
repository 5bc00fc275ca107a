/*
 * Pairs an int index with a ViewBlueprint, passing the blueprint and the label "blueprint" to
 * l_2.e before storing it. Two items are equal when their indexes match and l_2.a accepts their
 * blueprints.
 */
package app.atom.space;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import va.l_2;

public final class MeasureItem {
    public final int index;
    public final ViewBlueprint blueprint;

    public MeasureItem(int index, ViewBlueprint blueprint) {
        l_2.e(blueprint, "blueprint");
        this.index = index;
        this.blueprint = blueprint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MeasureItem)) {
            return false;
        }
        MeasureItem measureItem = (MeasureItem) other;
        if (this.index != measureItem.index) {
            return false;
        }
        return l_2.a(this.blueprint, measureItem.blueprint);
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with a blueprint hash of 5 gives 5 + 2 * 31 = 67.
        return this.blueprint.hashCode() + Integer.hashCode(this.index) * 31;
    }

    @Override
    public final String toString() {
        return "MeasureItem(index=" + this.index + ", blueprint=" + this.blueprint + ")";
    }
}
