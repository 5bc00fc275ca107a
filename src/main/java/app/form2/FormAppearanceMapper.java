/*
 * One-argument function that maps a FormLayoutInfo to its appearance; APPEARANCE_MAPPER is the
 * shared instance.
 */
package app.form2;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

import va.l_2;

public final class FormAppearanceMapper extends va.n_2 implements ua.k_2 {
    public static final FormAppearanceMapper APPEARANCE_MAPPER = new FormAppearanceMapper(1);

    public FormAppearanceMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a FormLayoutInfo fails this cast with ClassCastException.
        FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
        l_2.e(formLayoutInfo, "it");
        return formLayoutInfo.getAppearance();
    }
}
