/*
 * Measures the space's lazy layout: group blueprints are picked out with their list positions and
 * measured one after another down the page, stopping once the content passes a window below the
 * current top offset. The bottom of the last measured group becomes the content height, reported
 * to the state and to onHeightChanged when the last item has been reached or the height has grown.
 * The layout takes the constraints' size and hands the measured items, the state and a padded
 * height to the placement scope.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import Hd.D0_2;

import Kb.q_2;

import U.w0_2;

import a0.x_2;

import app.atom.space.j;

import ia.w_2;
import ia.y_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import androidx.compose.runtime.State;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;

import s6.O_2;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class SpaceMeasurePolicy extends n_2 implements ua.n_2 {
    public final List items;
    public final MainSpaceState state;
    public final androidx.compose.ui.unit.Density density;
    public final k_2 onHeightChanged;
    public final State boundsState;
    public final RectDp contentPadding;

    public SpaceMeasurePolicy(List items, MainSpaceState state, androidx.compose.ui.unit.Density density, k_2 onHeightChanged, State boundsState, RectDp contentPadding) {
        super(2);
        this.items = items;
        this.state = state;
        this.density = density;
        this.onHeightChanged = onHeightChanged;
        this.boundsState = boundsState;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x_2 measureScope = (x_2) obj;
        long constraints = ((l1.a_2) obj2).a;
        l_2.e(measureScope, "$this$LazyLayout");
        ArrayList result = new ArrayList();
        List items = this.items;
        Collection groupEntries = new ArrayList();
        // Each blueprint is paired with its index in items and only GroupViewBlueprint entries are
        // kept, so a group's index is its position in the full list, not among groups.
        q_2 indexedItems = ia.n_2.j0((Iterable) items);
        Iterator it = indexedItems.iterator();
        while (true) {
            Kb.b_2 indexingIterator = (Kb.b_2) it;
            if (!indexingIterator.T.hasNext()) {
                break;
            }
            Object element = indexingIterator.next();
            int index = ((y_2) element).a;
            ViewBlueprint blueprint = (ViewBlueprint) ((y_2) element).b;
            GroupViewBlueprint groupViewBlueprint = blueprint instanceof GroupViewBlueprint ? (GroupViewBlueprint) blueprint : null;
            y_2 indexedGroup = groupViewBlueprint != null ? new y_2(index, groupViewBlueprint) : null;
            if (indexedGroup != null) {
                groupEntries.add(indexedGroup);
            }
        }
        List<y_2> groups = (List) groupEntries;
        // The state's size cache is cleared at the start of every pass, before any group is
        // measured.
        this.state.resetContentSizeCache$ValvaniaSDK_release();
        // Running vertical position: each measurement starts from it and returns the next one in
        // measured.b, with its layout items in measured.a.
        int offset = 0;
        for (y_2 entry : groups) {
            int index = entry.a;
            GroupViewBlueprint group = (GroupViewBlueprint) entry.b;
            // Vertical groups get boundsState, density, width, height and the top offset
            // separately, while other groups get a bound built from the width and the top offset
            // plus the height.
            fd.k_2 measured = group instanceof VerticalGroupViewBlueprint ?
                    MainSpaceKt._access$measureVerticalGroup(
                            measureScope,
                            MainSpaceKt._access$MainSpaceContents$lambda$3(this.boundsState), this.density, offset,
                            0, l1.a_2.h(constraints), this.state.getLayoutTopOffset$ValvaniaSDK_release(), l1.a_2.g(constraints),
                            new j(index, group),
                            new ab.b_2(9, group, items),
                            new w0_2(25, items))
                    : MainSpaceKt._access$measureGroup_DIyivk0(
                            measureScope, offset, 0,
                            O_2.b(l1.a_2.h(constraints), this.state.getLayoutTopOffset$ValvaniaSDK_release() + l1.a_2.g(constraints), 5),
                            new j(index, group));
            offset = measured.b;
            result.addAll((Collection) measured.a);
            // Stop once the content reaches 1.5 viewport heights below the top offset.
            double renderOffset = this.state.getLayoutTopOffset$ValvaniaSDK_release() + l1.a_2.g(constraints) * 1.5;
            // With a top offset of 500 and a height of 1000 the limit is 2000; the group whose end
            // offset first reaches 2000 is still added, and later groups are left out of this
            // pass.
            if (offset >= renderOffset) {
                break;
            }
        }
        List layoutItems = (List) result;
        Object lastGroup;
        // Scans from the end for the last GROUP layout item; contentHeight is its top plus height,
        // for example 1200 + 300 = 1500, or 0 when no group was measured.
        ListIterator iterator = layoutItems.listIterator(layoutItems.size());
        while (true) {
            if (!iterator.hasPrevious()) {
                lastGroup = null;
                break;
            }
            Object element = iterator.previous();
            if (((MeasureResult$LayoutItem) element).getType() == MeasureResult$LayoutItem.Type.GROUP) {
                lastGroup = element;
                break;
            }
        }
        MeasureResult$LayoutItem layoutItem = (MeasureResult$LayoutItem) lastGroup;
        int contentHeight = layoutItem != null ? layoutItem.getTop() + layoutItem.getHeight() : 0;
        Iterable measuredItems = result;
        // True only when something was measured and some layout item's index reaches the last
        // position of items, so the list was measured to its end.
        boolean lastItemMeasured = !((Collection) measuredItems).isEmpty();
        if (lastItemMeasured) {
            boolean found = false;
            Iterator iterator2 = measuredItems.iterator();
            while (true) {
                if (!iterator2.hasNext()) {
                    break;
                }
                Object element = iterator2.next();
                if (((MeasureResult$LayoutItem) element).getIndex() >= items.size() - 1) {
                    found = true;
                    break;
                }
            }
            lastItemMeasured = found;
        }
        if (lastItemMeasured) {
            this.state.onContentsSizeFullMeasured$ValvaniaSDK_release(contentHeight, l1.a_2.g(constraints));
            this.onHeightChanged.invoke(Dp.box_impl(Dp.constructor_impl(l1.b_2.J(this.density, contentHeight))));
        } else if (this.state.getMeasuredContentsHeight$ValvaniaSDK_release() < contentHeight) {
            this.state.onContentsSizeFullMeasured$ValvaniaSDK_release(contentHeight, l1.a_2.g(constraints));
            this.onHeightChanged.invoke(Dp.box_impl(Dp.constructor_impl(l1.b_2.J(this.density, contentHeight))));
        }
        // The placement scope gets the viewport height plus the bottom content padding, while the
        // layout itself reports the constraints' plain width and height.
        int layoutHeight = l1.a_2.g(constraints) + (int) l1.b_2.U(this.density, Dp.getComposeDp_D9Ej5fM(this.contentPadding.getBottom_La96OBg()));
        int width = l1.a_2.h(constraints);
        int height = l1.a_2.g(constraints);
        D0_2 scope = new D0_2(result, this.state, layoutHeight);
        return ((a0.y_2) measureScope).p0(width, height, w_2.S, scope);
    }
}
