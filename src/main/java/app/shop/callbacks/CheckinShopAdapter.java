/*
 * Binds a list of CheckinShopData to rows inflated from cell_checkin_shop_list, showing each
 * shop's title and address. onCreateViewHolder inflates a bare row. onBindViewHolder fills the
 * row, sets the shared click listener on it and stores the shop data as the row's view tag, so the
 * listener can tell which shop was tapped. The list and the listener are fixed at construction,
 * and the item count always follows the list's current size.
 */
package app.shop.callbacks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

public final class CheckinShopAdapter extends g0_2 {
    /**
     * Log tag taken from the simple name of YLShopListDialog, not of this adapter; an empty string
     * replaces a null name.
     */
    public static final String TAG;
    /**
     * Stored as passed in and read again on every bind and count, so the rows reflect this list's
     * contents at bind time.
     */
    public final List<CheckinShopData> items;
    /**
     * One listener instance serves every bound row; it tells rows apart only by the view tag set
     * in onBindViewHolder.
     */
    public final YLShopListDialogClickListener shopEntryClickListener;

    static {
        String simpleName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(YLShopListDialog.class).getSimpleName();
        TAG = simpleName == null ? "" : simpleName;
    }

    public CheckinShopAdapter(List<CheckinShopData> list, YLShopListDialogClickListener yLShopListDialogClickListener) {
        va.l_2.e(yLShopListDialogClickListener, "shopEntryClickListener");
        this.items = list;
        this.shopEntryClickListener = yLShopListDialogClickListener;
    }

    @Override
    public final int getItemCount() {
        return ((List) this.items).size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        va.l_2.e(viewHolder, "holder");
        LogInstrumentation.d(TAG, "[onBindViewHolder] holder=" + viewHolder + ", position=" + position);
        List list = (List) this.items;
        // A non-empty list fills the row from the item at position. An empty list falls through to
        // the clearing branch, which blanks both texts and removes the click listener.
        if (!list.isEmpty()) {
            CheckinShopData checkinShopData = (CheckinShopData) list.get(position);
            viewHolder.itemView.setOnClickListener(this.shopEntryClickListener);
            // The tag carries the shop to the click listener, which checks it with instanceof
            // CheckinShopData before acting.
            viewHolder.itemView.setTag(checkinShopData);
            TextView textView = (TextView) viewHolder.itemView.findViewById(R.id.title_text);
            TextView textView2 = (TextView) viewHolder.itemView.findViewById(R.id.address_text);
            textView.setText(checkinShopData.getTitle());
            textView2.setText(checkinShopData.getAddress());
            return;
        }
        LogInstrumentation.d(TAG, "[clearView] holder=" + viewHolder);
        // Removing the listener means a blanked row does nothing when tapped.
        viewHolder.itemView.setOnClickListener(null);
        TextView textView3 = (TextView) viewHolder.itemView.findViewById(R.id.title_text);
        TextView textView4 = (TextView) viewHolder.itemView.findViewById(R.id.address_text);
        textView3.setText("");
        textView4.setText("");
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        va.l_2.e(viewGroup, "parent");
        LogInstrumentation.d(TAG, "[onCreateViewHolder] parent=" + viewGroup + ", viewType=" + viewType);
        // Passing false for attachToRoot leaves attaching to the RecyclerView; the parent only
        // supplies layout parameters.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_checkin_shop_list, viewGroup, false);
        va.l_2.b(viewInflate);
        return new ViewHolder(viewInflate);
    }

    /** A row of cell_checkin_shop_list. */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
