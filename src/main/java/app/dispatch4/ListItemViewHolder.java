/*
 * After the superclass creates each view holder, this adds a LayoutChangeListener of kind 1 bound
 * to this object to the holder's item view.
 */
package app.dispatch4;

import android.view.ViewGroup;

import app.atom.content2.VideoPlaceholderLambda;
import app.layout.LayoutChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemViewHolder extends com.xwray.groupie.d_2 {
    public VideoPlaceholderLambda itemCallback;

    @Override
    public final com.xwray.groupie.g_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        com.xwray.groupie.g_2 viewHolder = super.onCreateViewHolder(parent, viewType);
        Intrinsics.checkNotNullExpressionValue(viewHolder, "onCreateViewHolder(...)");
        // Added only at creation, so a recycled holder keeps its one listener and never gets a
        // second.
        viewHolder.itemView.addOnLayoutChangeListener(new LayoutChangeListener(1, this));
        return viewHolder;
    }
}
