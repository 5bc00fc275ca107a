/*
 * Connects the free-word search screen to its view model in both directions. User edits flow into
 * the searchText LiveData, and the editor action and the delete and cancel clicks go to view-model
 * callbacks. executeBindings pushes the view model's text, delete-icon visibility and end padding
 * back into the views. The view model and appearance come through setViewModel and setAppearance,
 * each of which requests a rebind, while the generic setVariable accepts nothing. Each listener
 * reads mViewModel when the event fires, so events before a view model is set are ignored.
 */
package li.yapp.sdk.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.FreeWordSearchViewAppearance;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

/**
 * Binding of fragment_ec_connect_free_word_search: the search text two-way with viewModel.searchText,
 * the search key to onEditorAction, the delete icon and cancel to the view model; appearance gives
 * the background.
 */
public class FragmentValviLiaFreeWordSearchBinding extends RebindingBinding {
    public final EditText searchText;
    public final ImageView deleteIcon;
    public final TextView cancelButton;
    public final RecyclerView historyList;
    protected YLValviLiaFreeWordSearchViewModel mViewModel;
    protected FreeWordSearchViewAppearance mAppearance;

    protected FragmentValviLiaFreeWordSearchBinding(View root) {
        super((Object) null, root, 3);
        this.searchText = root.findViewById(R.id.searchText);
        this.deleteIcon = root.findViewById(R.id.deleteIcon);
        this.cancelButton = root.findViewById(R.id.cancelButton);
        this.historyList = root.findViewById(R.id.historyList);
        // Text goes to the LiveData only when it differs from its value; with the matching check
        // in executeBindings, this stops an edit from bouncing back. For example, typing 'ab' over
        // 'a' sets 'ab', and a later bind sees the EditText already holds 'ab' and skips setText.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;
                if (viewModel != null && !s.toString().equals(viewModel.getSearchText().getValue())) {
                    viewModel.getSearchText().setValue(s.toString());
                }
            }
        });
        // Returns false without a view model, leaving the action unconsumed so the EditText's
        // default handling applies; otherwise the view model's result decides.
        searchText.setOnEditorActionListener((v, actionId, event) -> mViewModel != null && mViewModel.onEditorAction(actionId));
        deleteIcon.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onTextDeleteClick(); });
        cancelButton.setOnClickListener(v -> { if (mViewModel != null) mViewModel.onCancelClick(); });
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentValviLiaFreeWordSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ec_connect_free_word_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentValviLiaFreeWordSearchBinding(root);
    }

    public void setViewModel(YLValviLiaFreeWordSearchViewModel viewModel) {
        this.mViewModel = viewModel;
        requestRebind();
    }

    public void setAppearance(FreeWordSearchViewAppearance appearance) {
        this.mAppearance = appearance;
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaFreeWordSearchViewModel viewModel = mViewModel;
        if (viewModel != null) {
            // Registers the three LiveData in slots 0 to 2 on each pass that has a view model.
            updateLiveDataRegistration(0, viewModel.getSearchText());
            updateLiveDataRegistration(1, viewModel.getDeleteIconVisibility());
            updateLiveDataRegistration(2, viewModel.getSearchTextEditPaddingEnd());
            String text = viewModel.getSearchText().getValue();
            if (text != null && !text.equals(searchText.getText().toString())) {
                searchText.setText(text);
                // Puts the cursor after the new text, for example at 5 for 'shoes', so typing
                // continues at the end.
                searchText.setSelection(text.length());
            }
            Integer visibility = viewModel.getDeleteIconVisibility().getValue();
            if (visibility != null) deleteIcon.setVisibility(visibility);
            Integer paddingEnd = viewModel.getSearchTextEditPaddingEnd().getValue();
            // Only the end padding is replaced; start, top and bottom are read back so they keep
            // their current values.
            if (paddingEnd != null) searchText.setPaddingRelative(searchText.getPaddingStart(), searchText.getPaddingTop(), paddingEnd, searchText.getPaddingBottom());
        }
        // Without an appearance, the root's background is left as the layout sets it.
        if (mAppearance != null) {
            getRoot().setBackgroundColor(mAppearance.getBackgroundColor());
        }
    }
}
