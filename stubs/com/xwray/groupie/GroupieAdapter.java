// Stand-in: groupie (com.github.lisawray.groupie, served by no registry here): a RecyclerView adapter over a list of Items.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GroupieAdapter extends RecyclerView.Adapter<GroupieViewHolder> {
    private final List<Item> items = new ArrayList<>();

    /** Replaces the rows. */
    public void update(Collection<? extends Item> newItems) {
        // Every row is redrawn here, whereas groupie works out the changes with DiffUtil and
        // notifies only those.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public void add(Item item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public Item getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    /** The view type is the layout of the first row that has it. */
    @Override
    public GroupieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        for (Item item : items) {
            if (item.getViewType() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
                return item.createViewHolder(view);
            }
        }
        throw new IllegalStateException("No item for view type " + viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(GroupieViewHolder holder, int position) {
        Item item = items.get(position);
        holder.item = item;
        item.bind(holder, position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(GroupieViewHolder holder) {
        if (holder.item != null) {
            holder.item.unbind(holder);
            holder.item = null;
        }
    }
}
