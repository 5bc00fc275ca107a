/*
 * Supplies the constraint block for one accessory in an item's constraint layout. It pins one
 * outer edge of the accessory to the parent and the opposite edge to a given reference. The
 * accessory's outer position ordinal picks one of twelve link sets, each adding one or two
 * cross-axis links to the reference for alignment. For the same ordinal, AccessoryChainLambda
 * links the edge on the opposite side of the pairing. For ordinals 0 to 2, this block links the
 * accessory's bottom to the reference's top, while that one links content top to an accessory
 * reference's bottom.
 */
package app.ui.accessory;

import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance;
import li.yapp.sdk.features.atom.domain.entity.element.Accessory;

import constraint.ConstraintScope;
import constraint.LayoutReference;

import anchors.HorizontalConstraintHelper;
import anchors.VerticalConstraintHelper;

import base.Unit;

import functions.Function1;

import internal.Intrinsics;
import internal.Lambda;

/**
 * A one-argument function object. The accessory and the reference are fixed at construction, and
 * each call only adds links to the scope it receives.
 */
public final class AccessoryConstraintLambda extends Lambda implements Function1 {
    /**
     * Its appearance position must be an AccessoryAppearance.Position.Outer, otherwise invoke
     * throws ClassCastException at the cast.
     */
    public final Accessory accessory;
    /**
     * The reference the accessory is placed beside. Every case from 0 to 11 links at least two
     * accessory edges to it.
     */
    public final LayoutReference reference;

    public AccessoryConstraintLambda(Accessory accessory, LayoutReference layoutReference) {
        super(1);
        this.accessory = accessory;
        this.reference = layoutReference;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        ConstraintScope constrainAs = (ConstraintScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        // Places the accessory against the parent and the content reference by its outer position.
        switch (((AccessoryAppearance.Position.Outer) this.accessory.getAppearance().getPosition()).ordinal()) {
            // Ordinals 0 to 2 link top to the parent's top and bottom to the reference's top,
            // placing the accessory above the reference. Ordinal 0 aligns the starts, 2 aligns the
            // ends, and 1 aligns both.
            case 0:
                VerticalConstraintHelper.linkTo(constrainAs.top, constrainAs.parent.top, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.start, this.reference.start, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.bottom, this.reference.top, 0.0f, 6);
                break;
            case 1:
                VerticalConstraintHelper.linkTo(constrainAs.top, constrainAs.parent.top, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.start, this.reference.start, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.end, this.reference.end, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.bottom, this.reference.top, 0.0f, 6);
                break;
            case 2:
                VerticalConstraintHelper.linkTo(constrainAs.top, constrainAs.parent.top, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.end, this.reference.end, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.bottom, this.reference.top, 0.0f, 6);
                break;
            // Ordinals 3 to 5 link end to the parent's end and start to the reference's end,
            // placing the accessory after the reference horizontally. Ordinal 3 aligns the tops, 5
            // aligns the bottoms, and 4 aligns both.
            case 3:
                HorizontalConstraintHelper.linkTo(constrainAs.end, constrainAs.parent.end, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.start, this.reference.end, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.top, this.reference.top, 0.0f, 6);
                break;
            case 4:
                HorizontalConstraintHelper.linkTo(constrainAs.end, constrainAs.parent.end, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.start, this.reference.end, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.top, this.reference.top, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.bottom, this.reference.bottom, 0.0f, 6);
                break;
            case 5:
                HorizontalConstraintHelper.linkTo(constrainAs.end, constrainAs.parent.end, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.start, this.reference.end, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.bottom, this.reference.bottom, 0.0f, 6);
                break;
            // Ordinals 6 to 8 link bottom to the parent's bottom and top to the reference's
            // bottom, placing the accessory below the reference. The start/end order is reversed
            // from 0 to 2: 6 aligns the ends, 8 aligns the starts, and 7 aligns both.
            case 6:
                VerticalConstraintHelper.linkTo(constrainAs.bottom, constrainAs.parent.bottom, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.end, this.reference.end, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.top, this.reference.bottom, 0.0f, 6);
                break;
            // For example, ordinal 7 issues four links: bottom to parent bottom, start to
            // reference start, end to reference end, and top to reference bottom.
            case 7:
                VerticalConstraintHelper.linkTo(constrainAs.bottom, constrainAs.parent.bottom, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.start, this.reference.start, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.end, this.reference.end, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.top, this.reference.bottom, 0.0f, 6);
                break;
            case 8:
                VerticalConstraintHelper.linkTo(constrainAs.bottom, constrainAs.parent.bottom, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.start, this.reference.start, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.top, this.reference.bottom, 0.0f, 6);
                break;
            // Ordinals 9 to 11 link start to the parent's start and end to the reference's start,
            // placing the accessory before the reference. The top/bottom order is reversed from 3
            // to 5: 9 aligns the bottoms, 11 aligns the tops, and 10 aligns both.
            case 9:
                HorizontalConstraintHelper.linkTo(constrainAs.start, constrainAs.parent.start, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.end, this.reference.start, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.bottom, this.reference.bottom, 0.0f, 6);
                break;
            case 10:
                HorizontalConstraintHelper.linkTo(constrainAs.start, constrainAs.parent.start, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.end, this.reference.start, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.top, this.reference.top, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.bottom, this.reference.bottom, 0.0f, 6);
                break;
            case 11:
                HorizontalConstraintHelper.linkTo(constrainAs.start, constrainAs.parent.start, 0.0f, 6);
                HorizontalConstraintHelper.linkTo(constrainAs.end, this.reference.start, 0.0f, 6);
                VerticalConstraintHelper.linkTo(constrainAs.top, this.reference.top, 0.0f, 6);
                break;
            // An ordinal outside 0 to 11 adds no links for this accessory.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
