/*
 * Backs a RecyclerView with the public items list, which starts empty; the adapter only reads it,
 * so the caller fills it and must notify the adapter after any change, as RecyclerView requires.
 * Rows show their word and report clicks to the view model's onHistoryItemClick.
 */
package valvilia.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;

import li.yapp.sdk.databinding.ItemValviLiaFreeWordSearchHistoryBinding;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaFreeWordSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

import va.Intrinsics;

/**
 * Lists free-word search history strings. A row click searches with its word.
 */
public final class FreeWordSearchHistoryAdapter extends RecyclerView.Adapter<HistoryViewHolder> {
    public final YLValviLiaFreeWordSearchViewModel viewModel;
    public final FreeWordSearchViewAppearance.History appearance;
    /**
     * Read by getItemCount, onBindViewHolder and each row's click lambda; the lambda looks the
     * word up when clicked, so it gets whatever sits at the bound position at that moment.
     */
    public final ArrayList<String> items;

    public FreeWordSearchHistoryAdapter(YLValviLiaFreeWordSearchViewModel yLValviLiaFreeWordSearchViewModel, FreeWordSearchViewAppearance.History history) {
        Intrinsics.checkNotNullParameter(yLValviLiaFreeWordSearchViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(history, "appearance");
        this.viewModel = yLValviLiaFreeWordSearchViewModel;
        this.appearance = history;
        this.items = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LogInstrumentation.d(YLValviLiaFreeWordSearchFragment.TAG, "[onCreateViewHolder] parent=" + viewGroup + ", viewType=" + viewType);
        // attachToRoot is false because RecyclerView adds the row view itself.
        ItemValviLiaFreeWordSearchHistoryBinding inflate = ItemValviLiaFreeWordSearchHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // The appearance is set once when a row is inflated, since it is the same for every row;
        // binding later only changes the text and the listener.
        inflate.setAppearance(this.appearance);
        return new HistoryViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder historyViewHolder, int position) {
        Intrinsics.checkNotNullParameter(historyViewHolder, "holder");
        LogInstrumentation.v(YLValviLiaFreeWordSearchFragment.TAG, "[onBindViewHolder] holder=" + historyViewHolder + ", position=" + position);
        ItemValviLiaFreeWordSearchHistoryBinding itemValviLiaFreeWordSearchHistoryBinding = historyViewHolder.binding;
        // items.get throws for a position outside the list, so the list and the adapter's notified
        // size must stay in step.
        itemValviLiaFreeWordSearchHistoryBinding.history.setText(this.items.get(position));
        // The listener captures the position at bind time. A row that moves without being rebound
        // reports its old position.
        // What app.ui.ItemClickListener 1 does (that merged handler stays out of the build).
        itemValviLiaFreeWordSearchHistoryBinding.getRoot().setOnClickListener(v -> this.viewModel.onHistoryItemClick(this.items.get(position)));
    }
}
