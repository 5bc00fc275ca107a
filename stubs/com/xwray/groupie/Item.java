// Stand-in: groupie (com.github.lisawray.groupie, served by no registry here): one row of a GroupieAdapter.
package com.xwray.groupie;

import android.view.View;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Item<VH extends GroupieViewHolder> {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);
    private final long id;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    protected Item(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    /** The layout resource of the row; rows with one layout share a view type. */
    public abstract int getLayout();

    public int getViewType() {
        return getLayout();
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(VH viewHolder, int position);

    public void unbind(VH viewHolder) {
    }

    public boolean isSameAs(Item<?> other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    public boolean hasSameContentAs(Item<?> other) {
        return equals(other);
    }
}
