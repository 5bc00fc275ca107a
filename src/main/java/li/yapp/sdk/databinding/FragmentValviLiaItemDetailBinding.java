/*
 * Ties the item detail screen's views to a YLValviLiaDetailViewModel. setViewModel stores the
 * model and requests a rebind. executeBindings then observes the model's itemData LiveData, copies
 * the product name into headerText, and wires the buy button container to call addCart with
 * addCartWebView. Because itemData is registered as an observed slot, a later change to the
 * product data schedules another pass, so the header follows the live value.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.domain.entity.components.ProductDetailInfo;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Binding of fragment_ec_connect_item_detail: viewModel gives the header (the product name) and takes the add-to-cart tap, which loads the cart-add URL in the hidden web view.
 */
public class FragmentValviLiaItemDetailBinding extends RebindingBinding {
    public final FrameLayout container;
    public final TextView headerText;
    public final ScrollView scrollView;
    public final LinearLayout detailContainer;
    public final FrameLayout buyButtonContainer;
    public final ImageView buyButtonBackground;
    public final TextView buyButton;
    public final ProgressBar progressBar;
    public final WebView addCartWebView;
    public final FrameLayout loadingScreen;
    protected YLValviLiaDetailViewModel mViewModel;

    protected FragmentValviLiaItemDetailBinding(View root) {
        // Only one observed slot is used: executeBindings registers itemData as slot 0.
        super((Object) null, root, 1);
        this.container = root.findViewById(R.id.container);
        this.headerText = root.findViewById(R.id.headerText);
        this.scrollView = root.findViewById(R.id.scrollView);
        this.detailContainer = root.findViewById(R.id.detailContainer);
        this.buyButtonContainer = root.findViewById(R.id.buyButtonContainer);
        this.buyButtonBackground = root.findViewById(R.id.buyButtonBackground);
        this.buyButton = root.findViewById(R.id.buyButton);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.addCartWebView = root.findViewById(R.id.addCartWebView);
        this.loadingScreen = root.findViewById(R.id.loadingScreen);

        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before a view model is set. With no
        // model, headerText keeps its layout text and taps on the buy button do nothing.
        invalidateAll();
    }

    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ec_connect_item_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentValviLiaItemDetailBinding(root);
    }

    public static FragmentValviLiaItemDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentValviLiaItemDetailBinding bind(View root) {
        return new FragmentValviLiaItemDetailBinding(root);
    }

    public void setViewModel(YLValviLiaDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        requestRebind();
    }

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is ignored. Any YLValviLiaDetailViewModel is taken as the view model, and
        // anything else, including null, is refused with false.
        if (variable instanceof YLValviLiaDetailViewModel) {
            setViewModel((YLValviLiaDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaDetailViewModel viewModel = mViewModel;
        ProductDetailInfo item = null;
        if (viewModel != null) {
            // Registering before reading means a later change to itemData triggers a rebind.
            // Reading alone would give only a one-time snapshot.
            updateLiveDataRegistration(0, viewModel.getItemData());
            item = viewModel.getItemData().getValue();
        }
        // A null item, for example one not loaded yet, leaves the header as it was rather than
        // blanking it.
        if (item != null) {
            headerText.setText(item.getName());
        }
        // The listener is rebuilt on each pass and captures the model read at the top of that
        // pass, so a newly set model takes over taps after the next rebind.
        buyButtonContainer.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.addCart(addCartWebView);
            }
        });
    }

}
