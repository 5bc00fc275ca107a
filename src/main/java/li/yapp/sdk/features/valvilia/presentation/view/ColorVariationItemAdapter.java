/*
 * Shows each color variation in a list as a thumbnail cell in a RecyclerView, with one view type
 * and position i mapped straight to variationList.get(i). onCreateViewHolder inflates the cell,
 * and onBindViewHolder sets the variation on the binding, asks the image loader for its thumbnail
 * and switches the frame and the sold-out icon by stock and selection. The constructor keeps the
 * list it is given rather than a copy, so the item count follows that same list object.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.databinding.CellValviLiaColorVariationItemBinding;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaVariationCell;
import li.yapp.sdk.features.valvilia.presentation.util.ValviLiaImageLoader;

import va.l_2;

public final class ColorVariationItemAdapter extends RecyclerView.Adapter {
    /**
     * Log tag, set once from the class's simple name in the static block below.
     */
    public static final String TAG;
    public final ValviLiaImageLoader imageLoader;
    public final List<YLValviLiaVariationCell> variationList;

    static {
        String simpleName = ColorVariationItemAdapter.class.getSimpleName();
        TAG = simpleName;
    }

    public ColorVariationItemAdapter(ValviLiaImageLoader imageLoader, List variationList) {
        super();
        l_2.e(imageLoader, "imageLoader");
        l_2.e(variationList, "variationList");
        this.imageLoader = imageLoader;
        this.variationList = variationList;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        LogInstrumentation.d(ColorVariationItemAdapter.TAG, "[getItemCount]");
        return this.variationList.size();
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The holder is cast before any check; this adapter creates only
        // ColorVariationItemViewHolder, so the cast matches every holder it made.
        YLValviLiaDetailFragment.ColorVariationItemViewHolder holder = (YLValviLiaDetailFragment.ColorVariationItemViewHolder)viewHolder;
        l_2.e(holder, "holder");
        LogInstrumentation.d(ColorVariationItemAdapter.TAG, "[onBindViewHolder] holder=" + holder + ", position=" + position);
        YLValviLiaVariationCell cell = this.variationList.get(position);
        CellValviLiaColorVariationItemBinding binding = holder.getBinding();
        if(binding != null) {
            binding.setItem(cell);
            String thumbnail = cell.getVariation().getThumbnail();
            // With no thumbnail URL no load is started, so a recycled cell can keep the image of
            // the variation it showed before.
            if(thumbnail != null) {
                this.imageLoader.loadImage(binding.variationImage, null, thumbnail, 0, ImageView.ScaleType.CENTER_CROP);
            }
            // In stock: the frame shows and the sold-out icon is gone. Out of stock: the frame is
            // INVISIBLE, still taking its space so the cell keeps its size, and the icon shows.
            binding.variationFrame.setVisibility((cell.hasStock() ? View.VISIBLE : View.INVISIBLE));
            binding.noStockImage.setVisibility((cell.hasStock() ? View.GONE : View.VISIBLE));
            // The icon is chosen even while hidden, using the active drawable for the selected
            // cell and the default one otherwise.
            binding.noStockImage.setImageResource((cell.isSelected() ? R.drawable.ico_color_soldout_active : R.drawable.ico_color_soldout_default));
        }
    }

    @Override  // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        l_2.e(parent, "parent");
        LogInstrumentation.d(ColorVariationItemAdapter.TAG, "[onCreateViewHolder] parent=" + parent + ", viewType=" + viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_ec_connect_color_variation_item, parent, false);
        l_2.d(view, "inflate(...)");
        return new YLValviLiaDetailFragment.ColorVariationItemViewHolder(view);
    }
}
