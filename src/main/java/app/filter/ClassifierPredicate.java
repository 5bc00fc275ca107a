/*
 * Tests the classifier of a b0_2 value, read through x().a(), and the kind field chooses which
 * test runs. The two static instances cover kind 0 and kind 1.
 */
package app.filter;

import Ka.T_2;
import Ka.U_2;
import Ka.h_2;

import ua.k_2;

import va.l_2;
import va.n_2;

import zb.b0_2;

public final class ClassifierPredicate extends n_2 implements k_2 {
    public static final ClassifierPredicate ofFirstKind = new ClassifierPredicate(1, 0);
    public static final ClassifierPredicate ofSecondKind = new ClassifierPredicate(1, 1);
    public final int kind;

    public ClassifierPredicate(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kind 0 is true only when the classifier is a U_2 whose p_3() result is a T_2. A null
            // classifier gives false.
            case 0:
                b0_2 type = (b0_2) obj;
                l_2.e(type, "it");
                h_2 classifier = type.x().a();
                return Boolean.valueOf(classifier != null && (classifier instanceof U_2) && (((U_2) classifier).p_3() instanceof T_2));
            // Any kind other than 0 is true when the classifier is either a T_2 or a U_2, and
            // false when it is null.
            default:
                b0_2 type2 = (b0_2) obj;
                l_2.e(type2, "it");
                h_2 classifier2 = type2.x().a();
                return Boolean.valueOf(classifier2 != null && ((classifier2 instanceof T_2) || (classifier2 instanceof U_2)));
        }
    }
}
