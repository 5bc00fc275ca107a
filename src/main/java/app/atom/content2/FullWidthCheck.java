/*
 * Predicate over modifier elements, used by ButtonContent: it returns true when an element equals
 * a freshly built helper modifier, so the result depends on those elements' equals rather than on
 * identity.
 */
package app.atom.content2;

import composeui.EmptyModifier;
import androidx.compose.ui.Modifier;

import kotlinfunctions.Function1;

import kotlininternal.Intrinsics;
import kotlininternal.Lambda;

public final class FullWidthCheck extends Lambda implements Function1 {
    public static final FullWidthCheck INSTANCE = new FullWidthCheck(1);

    @Override
    public final Object invoke(Object elementArg) {
        Modifier.Element element = (Modifier.Element) elementArg;
        Intrinsics.checkNotNullParameter(element, "it");
        return element.equals(androidx.compose.foundation.layout.c_2.t(EmptyModifier.INSTANCE));
    }

    public FullWidthCheck(int arity) {
        super(arity);
    }
}
