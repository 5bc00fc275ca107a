/*
 * Feeds a RecyclerView with one header row followed by one row per entry in items. Position 0 is
 * the header, bound to parentCell, and every later position p shows items.get(p - 1).
 * getItemViewType chooses the layout that onCreateViewHolder inflates, and onBindViewHolder then
 * branches on the holder class it gets back. Both kinds of row take the fragment's view model or
 * view lifecycle owner, so the adapter depends on the fragment that created it for the whole time
 * it binds.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import ia.v_2;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.CellValviLiaCategoryChildBinding;
import li.yapp.sdk.databinding.CellValviLiaCategoryParentBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryChildCell;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCategoryParentCell;

import va.l_2;

public final class CategoryChildAdapter extends RecyclerView.Adapter {
    public final YLValviLiaCategoryChildFragment fragment;
    /**
     * Child rows in display order; the entry at index i is shown at adapter position i + 1 because
     * position 0 belongs to the header.
     */
    public List items;
    /**
     * Header data; while it is null the header row is still created but left unbound.
     */
    public YLValviLiaCategoryParentCell parentCell;

    public CategoryChildAdapter(YLValviLiaCategoryChildFragment fragment) {
        this.fragment = fragment;
        this.items = v_2.S;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        LogInstrumentation.d(YLValviLiaCategoryChildFragment.TAG, "[getItemCount]");
        // One extra slot for the header, but an empty list hides the header too. Example: 3 items
        // give 4 rows, at positions 0 to 3.
        return items.isEmpty() ? 0 : items.size() + 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        LogInstrumentation.d(YLValviLiaCategoryChildFragment.TAG, "[getItemViewType] position=" + position);
        // Type 0 is the header and 1 is a child row; onCreateViewHolder checks for 0 and treats
        // anything else as a child.
        return position == 0 ? 0 : 1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        l_2.e(holder, "holder");
        LogInstrumentation.d(YLValviLiaCategoryChildFragment.TAG, "[onBindViewHolder] holder=" + holder + ", position=" + position);
        String value;
        if (holder instanceof YLValviLiaCategoryChildFragment.CategoryParentViewHolder) {
            YLValviLiaCategoryChildFragment.CategoryParentViewHolder categoryParentViewHolder = (YLValviLiaCategoryChildFragment.CategoryParentViewHolder) holder;
            YLValviLiaCategoryParentCell yLValviLiaCategoryParentCell = this.parentCell;
            if (yLValviLiaCategoryParentCell != null) {
                CellValviLiaCategoryParentBinding cellValviLiaCategoryParentBinding = categoryParentViewHolder.getBinding();
                if (cellValviLiaCategoryParentBinding != null) {
                    cellValviLiaCategoryParentBinding.setCell(yLValviLiaCategoryParentCell);
                    cellValviLiaCategoryParentBinding.setViewModel(this.fragment.getViewModel());
                    cellValviLiaCategoryParentBinding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
                    // When the breadcrumb holds exactly one id and that id is the category's own
                    // id, the heading uses the view model's category title, or an empty string
                    // while that title is unset; in every other case it uses the category's label.
                    if (yLValviLiaCategoryParentCell.getCategory().getIdBreadCrumb().size() == 1 && l_2.a(yLValviLiaCategoryParentCell.getCategory().getValue().getId(), yLValviLiaCategoryParentCell.getCategory().getIdBreadCrumb().get(0))) {
                        value = this.fragment.getViewModel().getCategoryTitle().getValue();
                        if (value == null) {
                            value = "";
                        }
                    } else {
                        value = yLValviLiaCategoryParentCell.getCategory().getLabel();
                    }
                    l_2.b(value);
                    // The chosen name is placed into the ec_connect_search_select_prefix format
                    // string, read from the row's own resources.
                    cellValviLiaCategoryParentBinding.parentName.setText(cellValviLiaCategoryParentBinding.getRoot().getResources().getString(R.string.ec_connect_search_select_prefix, value));
                    return;
                }
                // Without a binding or a parentCell nothing is set, so a recycled header keeps its
                // earlier content.
                return;
            }
            return;
        }
        if (holder instanceof YLValviLiaCategoryChildFragment.CategoryChildViewHolder) {
            YLValviLiaCategoryChildFragment.CategoryChildViewHolder categoryChildViewHolder = (YLValviLiaCategoryChildFragment.CategoryChildViewHolder) holder;
            CellValviLiaCategoryChildBinding cellValviLiaCategoryChildBinding = categoryChildViewHolder.getBinding();
            if (cellValviLiaCategoryChildBinding != null) {
                // Shifts by one to skip the header: position 1 binds items.get(0), and position 3
                // binds items.get(2).
                cellValviLiaCategoryChildBinding.setCell((YLValviLiaCategoryChildCell) this.items.get(position - 1));
            }
            ViewDataBinding viewDataBinding = categoryChildViewHolder.getBinding();
            if (viewDataBinding != null) {
                // Giving the binding a lifecycle owner lets LiveData used in the row layout update
                // the row while the fragment's view is alive.
                viewDataBinding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        l_2.e(viewGroup, "parent");
        LogInstrumentation.d(YLValviLiaCategoryChildFragment.TAG, "[onCreateViewHolder] parent=" + viewGroup + ", viewType=" + viewType);
        // View type 0 gets the parent layout in a CategoryParentViewHolder; any other value gets
        // the child layout. Inflating with attachToRoot false leaves attaching to RecyclerView.
        if (viewType == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_ec_connect_category_parent, viewGroup, false);
            l_2.d(view, "inflate(...)");
            return new YLValviLiaCategoryChildFragment.CategoryParentViewHolder(view);
        }
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_ec_connect_category_child, viewGroup, false);
        l_2.d(view, "inflate(...)");
        return new YLValviLiaCategoryChildFragment.CategoryChildViewHolder(view);
    }
}
