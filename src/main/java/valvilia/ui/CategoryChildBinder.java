/*
 * Pushes observed values for a category child fragment into its CategoryChildAdapter and then
 * redraws the list. Variant 0 takes a YLValviLiaCategoryParentCell and stores it as the adapter's
 * parentCell, and any other variant takes a List and replaces the adapter's items. Both paths
 * ignore a null value and read the fragment's adapter field at call time. If that field is still
 * null they call Intrinsics.k("adapter") and throw, so invoke must only run after the fragment has
 * set its adapter.
 */
package valvilia.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ha.Unit;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;
import li.yapp.sdk.features.valvilia.presentation.view.CategoryChildAdapter;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import ua.Function1;
import va.Intrinsics;
import va.Lambda;

public final class CategoryChildBinder extends Lambda implements Function1 {

    public final int variant;

    public final YLValviLiaCategoryChildFragment fragment;

    public CategoryChildBinder(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment, int variant) {
        this.variant = variant;
        this.fragment = yLValviLiaCategoryChildFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // The variant is fixed at construction: new CategoryChildBinder(f, 0) binds the parent
        // cell, while 1 or any other number binds the item list.
        switch (this.variant) {
            case 0:
                YLValviLiaCategoryParentCell yLValviLiaCategoryParentCell = (YLValviLiaCategoryParentCell) obj;
                // A null cell leaves the adapter as it was and still returns Unit.
                if (yLValviLiaCategoryParentCell != null) {
                    YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment = this.fragment;
                    CategoryChildAdapter categoryChildAdapter = yLValviLiaCategoryChildFragment.adapter;
                    if (categoryChildAdapter == null) {
                        Intrinsics.k("adapter");
                        throw null;
                    }
                    // The cell is stored before notifyDataSetChanged, so the rebind that follows
                    // reads the new value.
                    categoryChildAdapter.parentCell = yLValviLiaCategoryParentCell;
                    RecyclerView.Adapter recyclerAdapter = yLValviLiaCategoryChildFragment.adapter;
                    if (recyclerAdapter != null) {
                        recyclerAdapter.notifyDataSetChanged();
                    } else {
                        Intrinsics.k("adapter");
                        throw null;
                    }
                }
                break;
            default:
                List list = (List) obj;
                // A null list keeps the current items, while an empty list replaces them and
                // leaves the adapter with no rows.
                if (list != null) {
                    YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment2 = this.fragment;
                    CategoryChildAdapter categoryChildAdapter2 = yLValviLiaCategoryChildFragment2.adapter;
                    if (categoryChildAdapter2 == null) {
                        Intrinsics.k("adapter");
                        throw null;
                    }
                    // The list reference is stored as given, so later binds read this same list
                    // object.
                    categoryChildAdapter2.items = list;
                    RecyclerView.Adapter recyclerAdapter2 = yLValviLiaCategoryChildFragment2.adapter;
                    if (recyclerAdapter2 == null) {
                        Intrinsics.k("adapter");
                        throw null;
                    }
                    CategoryChildAdapter categoryChildAdapter3 = yLValviLiaCategoryChildFragment2.adapter;
                    if (categoryChildAdapter3 == null) {
                        Intrinsics.k("adapter");
                        throw null;
                    }
                    // Refreshes every row, since the new count may differ from the old one.
                    recyclerAdapter2.notifyDataSetChanged();
                }
                break;
        }
        // Both variants return Unit as the Function1 result.
        return Unit.INSTANCE;
    }
}
