/*
 * Builds the constraint block for an item's main content inside a constraint layout, given the
 * item's accessories and a list of their layout references. When called with a ConstraintScope, it
 * first links all four content edges to the parent and sets the content dimension. It then walks
 * the accessories in order and links the content edge that faces each one to the matching
 * reference. Accessory i is paired with references.get(i), so the reference list must hold at
 * least as many entries as the accessory list. AccessoryConstraintLambda uses the same grouping of
 * position ordinals to place a single accessory against a reference.
 */
package app.ui.accessory;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.internal.clearcut.n0_2;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;

import collections.ListConverter;

import constraint.ConstraintScope;
import constraint.Dimensions;
import constraint.LayoutReference;

import anchors.HorizontalConstraintHelper;
import anchors.VerticalConstraintHelper;

import base.Unit;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * A one-argument function object whose only argument is the receiver scope. Both lists are
 * captured at construction, and this code only reads them.
 */
public final class AccessoryChainLambda extends Lambda implements Function1 {
    /**
     * Accessories in display order. Each element must be an Accessory whose appearance position is
     * an AccessoryAppearance.Position.Outer, or the cast in invoke throws ClassCastException.
     */
    public final List accessories;
    /**
     * Layout references kept in step with accessories by index. An index past the end throws
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public final ArrayList references;

    public AccessoryChainLambda(List list, ArrayList arrayList) {
        super(1);
        this.accessories = list;
        this.references = arrayList;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConstraintScope constrainAs = (ConstraintScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // The default placement spans the parent on every side, and these parent links are issued
        // before the loop adds any accessory link.
        VerticalConstraintHelper.linkTo(constrainAs.top, constrainAs.parent.top, 0.0f, 6);
        VerticalConstraintHelper.linkTo(constrainAs.bottom, constrainAs.parent.bottom, 0.0f, 6);
        HorizontalConstraintHelper.linkTo(constrainAs.start, constrainAs.parent.start, 0.0f, 6);
        HorizontalConstraintHelper.linkTo(constrainAs.end, constrainAs.parent.end, 0.0f, 6);
        constrainAs.setDimension(new n0_2(Dimensions.FILL_TO_CONSTRAINTS));
        // Pull the content edge facing each accessory onto that accessory's reference.
        int index = 0;
        // The counter pairs each accessory with the reference at the same position.
        for (Object obj2 : this.accessories) {
            int nextIndex = index + 1;
            // index goes negative only if the int counter overflows, which takes more than
            // Integer.MAX_VALUE accessories. ListConverter.throwIndexOverflow is called in that
            // case, and throw null ends the branch if that call returns.
            if (index >= 0) {
                // Ordinals fall into four groups of three. Ordinals 0 to 2 link content top to the
                // reference's bottom, 3 to 5 link content end to the reference's start, 6 to 8
                // link content bottom to the reference's top, and 9 to 11 link content start to
                // the reference's end. For example, an accessory with ordinal 4 at index 1 links
                // content end to references.get(1).start.
                switch (((AccessoryAppearance.Position.Outer) ((Accessory) obj2).getAppearance().getPosition()).ordinal()) {
                    case 0:
                        VerticalConstraintHelper.linkTo(constrainAs.top, ((LayoutReference) this.references.get(index)).bottom, 0.0f, 6);
                        break;
                    case 1:
                        VerticalConstraintHelper.linkTo(constrainAs.top, ((LayoutReference) this.references.get(index)).bottom, 0.0f, 6);
                        break;
                    case 2:
                        VerticalConstraintHelper.linkTo(constrainAs.top, ((LayoutReference) this.references.get(index)).bottom, 0.0f, 6);
                        break;
                    case 3:
                        HorizontalConstraintHelper.linkTo(constrainAs.end, ((LayoutReference) this.references.get(index)).start, 0.0f, 6);
                        break;
                    case 4:
                        HorizontalConstraintHelper.linkTo(constrainAs.end, ((LayoutReference) this.references.get(index)).start, 0.0f, 6);
                        break;
                    case 5:
                        HorizontalConstraintHelper.linkTo(constrainAs.end, ((LayoutReference) this.references.get(index)).start, 0.0f, 6);
                        break;
                    case 6:
                        VerticalConstraintHelper.linkTo(constrainAs.bottom, ((LayoutReference) this.references.get(index)).top, 0.0f, 6);
                        break;
                    case 7:
                        VerticalConstraintHelper.linkTo(constrainAs.bottom, ((LayoutReference) this.references.get(index)).top, 0.0f, 6);
                        break;
                    case 8:
                        VerticalConstraintHelper.linkTo(constrainAs.bottom, ((LayoutReference) this.references.get(index)).top, 0.0f, 6);
                        break;
                    case 9:
                        HorizontalConstraintHelper.linkTo(constrainAs.start, ((LayoutReference) this.references.get(index)).end, 0.0f, 6);
                        break;
                    case 10:
                        HorizontalConstraintHelper.linkTo(constrainAs.start, ((LayoutReference) this.references.get(index)).end, 0.0f, 6);
                        break;
                    case 11:
                        HorizontalConstraintHelper.linkTo(constrainAs.start, ((LayoutReference) this.references.get(index)).end, 0.0f, 6);
                        break;
                    default:
                        break;
                }
                // The counter advances for every accessory, including one that hit the default
                // branch and added no link, so later accessories still match their references.
                index = nextIndex;
            } else {
                ListConverter.throwIndexOverflow();
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
