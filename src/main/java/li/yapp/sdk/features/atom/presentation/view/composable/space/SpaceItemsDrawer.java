/*
 * Draws a composable's content clipped to the rounded outlines of its enclosing containers, as the
 * drawWithContent lambda built by SpaceItemsModifier. Each container's bounds come from the
 * provider's boundsCache and are shifted into this composable's coordinates with boundsState to
 * make a rounded-rectangle path; containers without cached bounds are skipped. The paths are
 * combined, starting from a rectangle covering the composable, and the result clips the content
 * while it draws. With no containers the content draws unclipped.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import C0.e_2;

import D0.A_2;
import D0.B_2;
import D0.f_2;

import S0.G_2;

import com.google.android.gms.internal.measurement.J1_2;

import ha.m_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;

import s6.g0_2;
import s6.i0_2;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class SpaceItemsDrawer extends n_2 implements k_2 {
    public final MutableState boundsState;
    public final List<AtomSpaceItemProvider$Item.Container> items;
    public final SpaceItemProvider itemProvider;

    public SpaceItemsDrawer(List<AtomSpaceItemProvider$Item.Container> items, SpaceItemProvider itemProvider, MutableState boundsState) {
        super(1);
        this.items = items;
        this.itemProvider = itemProvider;
        this.boundsState = boundsState;
    }

    @Override
    public final Object invoke(Object obj) {
        f_2 path;
        G_2 drawScope = (G_2) obj;
        l_2.e(drawScope, "$this$drawWithContent");
        if (!this.items.isEmpty()) {
            Iterable<AtomSpaceItemProvider$Item.Container> iterable = this.items;
            Collection clipPaths = new ArrayList();
            for (AtomSpaceItemProvider$Item.Container container : iterable) {
                path = null;
                androidx.compose.ui.geometry.Rect itemBounds = (androidx.compose.ui.geometry.Rect) this.itemProvider.boundsCache.get(container.getBlueprint());
                if (itemBounds != null) {
                    androidx.compose.ui.geometry.Rect localBounds = (androidx.compose.ui.geometry.Rect) this.boundsState.getValue();
                    // Subtracting boundsState's left and top moves the cached bounds into local
                    // coordinates; right and bottom add the width or height and subtract the far
                    // edge, which equals subtracting the left or top. With bounds 100 to 400
                    // (width 300) and a container right of 380, localRight is 300 + 380 - 400 =
                    // 280, that is 380 - 100.
                    float localLeft = itemBounds.getLeft() - localBounds.getLeft();
                    float localTop = itemBounds.getTop() - ((androidx.compose.ui.geometry.Rect) this.boundsState.getValue()).getTop();
                    androidx.compose.ui.geometry.Rect localBounds2 = (androidx.compose.ui.geometry.Rect) this.boundsState.getValue();
                    float localRight = (localBounds2.getWidth() + itemBounds.getRight()) - localBounds2.getRight();
                    androidx.compose.ui.geometry.Rect localBounds3 = (androidx.compose.ui.geometry.Rect) this.boundsState.getValue();
                    float localBottom = (localBounds3.getHeight() + itemBounds.getBottom()) - localBounds3.getBottom();
                    // Corners come from the container's inner corner radius in the order top-left,
                    // top-right, bottom-right, and last field c.
                    long topLeft = container.getInnerCornerRadius().a;
                    long topRight = container.getInnerCornerRadius().b;
                    long bottomRight = container.getInnerCornerRadius().d;
                    path = B_2.e();
                    path.b(new e_2(localLeft, localTop, localRight, localBottom, topLeft, topRight, bottomRight, container.getInnerCornerRadius().c));
                }
                if (path != null) {
                    clipPaths.add(path);
                }
            }
            List list = (List) clipPaths;
            // Combine the container outlines into one clip path before drawing the content.
            f_2 acc = B_2.e();
            long zeroOffset = C0.c_2.b;
            androidx.compose.ui.geometry.Rect localBounds4 = (androidx.compose.ui.geometry.Rect) this.boundsState.getValue();
            // The accumulator starts as a rectangle from the origin with this composable's width
            // and height, and every container path is combined onto it.
            acc.a(g0_2.a(zeroOffset, i0_2.a(localBounds4.getWidth(), localBounds4.getHeight())));
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                A_2 clipPath = (A_2) iterator.next();
                path = B_2.e();
                // Each step writes the combination of the running path and the next container path
                // into a fresh path, which becomes the new accumulator; a false result throws
                // instead of drawing.
                if (!path.c(acc, clipPath, 1)) {
                    throw new IllegalArgumentException(
                            "Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
                }
                acc = path;
            }
            J1_2 drawContext = drawScope.S.T;
            // The context's size is saved before the clip and written back after the content
            // draws, so the context leaves with the size it came in.
            long previousSize = drawContext.t();
            drawContext.s().d();
            ((J1_2) ((g4.f_2) drawContext.T).S).s().q(acc, 1);
            drawScope.b();
            drawContext.s().p();
            drawContext.z(previousSize);
        } else {
            drawScope.b();
        }
        return m_2.a;
    }
}
