/*
 * Two-way binds the minimum and maximum price boxes of the search form to the MutableLiveData held
 * by a SearchPriceItem, and shows the title from a SearchPriceInfo. In one direction,
 * executeBindings observes minPrice and maxPrice in slots 0 and 1 and writes their values into the
 * boxes. In the other, a TextSync watcher on each box writes typed text back into the matching
 * LiveData. Both directions compare before writing, so a change makes one round trip and then
 * stops.
 */
package li.yapp.sdk.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Objects;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.SearchPriceInfo;
import li.yapp.sdk.features.valvilia.presentation.view.item.SearchPriceItem;

/**
 * Binding of item_ec_connect_search_price: the boxes show priceItem's minPrice and maxPrice both
 * ways; focus changes and the upper box's editor action go to priceItem; priceInfo gives the title.
 */
public class ItemValviLiaSearchPriceBinding extends RebindingBinding {
    public final TextView title;
    public final EditText minPrice;
    public final EditText maxPrice;
    protected SearchPriceItem mPriceItem;
    protected SearchPriceInfo mPriceInfo;

    protected ItemValviLiaSearchPriceBinding(View root) {
        super((Object) null, root, 2);
        this.title = root.findViewById(R.id.title);
        this.minPrice = root.findViewById(R.id.minPrice);
        this.maxPrice = root.findViewById(R.id.maxPrice);
        setRootTag(root);
        // The focus and editor listeners look up mPriceItem when they fire, so they keep working
        // after setPriceItem swaps the item.
        minPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPriceItem != null) {
                mPriceItem.onMinPriceFocusChange(hasFocus);
            }
        });
        maxPrice.setOnFocusChangeListener((v, hasFocus) -> {
            if (mPriceItem != null) {
                mPriceItem.onMaxPriceFocusChange(hasFocus);
            }
        });
        // Returning false when no item is bound lets the box fall back to its default editor
        // action handling.
        maxPrice.setOnEditorActionListener((v, actionId, event) -> mPriceItem != null && mPriceItem.onMaxPriceEditorAction(v, actionId));
        minPrice.addTextChangedListener(new TextSync(true));
        maxPrice.addTextChangedListener(new TextSync(false));
        invalidateAll();
    }

    public static ItemValviLiaSearchPriceBinding bind(View root) {
        return new ItemValviLiaSearchPriceBinding(root);
    }

    public void setPriceItem(SearchPriceItem priceItem) {
        this.mPriceItem = priceItem;
        requestRebind();
    }

    public SearchPriceItem getPriceItem() {
        return mPriceItem;
    }

    public void setPriceInfo(SearchPriceInfo priceInfo) {
        this.mPriceInfo = priceInfo;
        requestRebind();
    }

    public SearchPriceInfo getPriceInfo() {
        return mPriceInfo;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variable instanceof SearchPriceItem) {
            setPriceItem((SearchPriceItem) variable);
            return true;
        }
        if (variable instanceof SearchPriceInfo) {
            setPriceInfo((SearchPriceInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        if (mPriceInfo != null) {
            title.setText(mPriceInfo.getAppearance().getTitle());
        }
        if (mPriceItem != null) {
            // Each call registers that LiveData in its fixed slot (0 for min, 1 for max), so a
            // later change to either price triggers another pass.
            show(minPrice, value(0, mPriceItem.getMinPrice()));
            show(maxPrice, value(1, mPriceItem.getMaxPrice()));
        }
    }

    private static void show(EditText editText, String text) {
        // Null is shown as an empty box. Skipping setText when the text already matches keeps the
        // cursor in place and ends the loop: typing 1200 sets the LiveData to 1200, the rebind
        // finds 1200 already shown, and nothing more happens.
        String shown = text == null ? "" : text;
        if (!editText.getText().toString().equals(shown)) {
            editText.setText(shown);
        }
    }

    /** Observes the LiveData in slot localFieldId and returns its current value. */
    private <T> T value(int localFieldId, LiveData<T> liveData) {
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData.getValue();
    }

    /** The box's text back into priceItem's value (the two-way half). */
    private final class TextSync implements TextWatcher {
        private final boolean isMin;

        TextSync(boolean isMin) {
            this.isMin = isMin;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (mPriceItem == null) {
                return;
            }
            MutableLiveData<String> data = isMin ? mPriceItem.getMinPrice() : mPriceItem.getMaxPrice();
            // When the text came from show, the LiveData already holds it, so this comparison ends
            // the round trip without a second setValue.
            if (!Objects.equals(data.getValue(), s.toString())) {
                data.setValue(s.toString());
            }
        }
    }
}
