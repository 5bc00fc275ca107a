/*
 * Maps a ViewBlueprint to the simple name of its runtime class, so each subclass gives its own
 * name. A null blueprint gives an empty string rather than null.
 */
package atom.ui;

import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;

import ua.k_2;

import va.n_2;

public final class ViewBlueprintNameFunction extends n_2 implements k_2 {
    /**
     * A shared instance built with arity 1.
     */
    public static final ViewBlueprintNameFunction INSTANCE = new ViewBlueprintNameFunction(1);

    public ViewBlueprintNameFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        String simpleName;
        ViewBlueprint blueprint = (ViewBlueprint) obj;
        if (blueprint != null) {
            // An anonymous subclass yields an empty simple name here.
            simpleName = blueprint.getClass().getSimpleName();
        } else {
            simpleName = null;
        }
        if (simpleName == null) {
            return "";
        }
        return simpleName;
    }
}
