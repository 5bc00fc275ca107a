/*
 * Binds the image area of a product detail screen to a detail view model. The favourite switch
 * follows the model's isFavorite LiveData, and a tap on it goes back to the model. setViewModel or
 * setVariable stores the model and requests a rebind. executeBindings registers the LiveData in
 * slot 0, reads it and sets the switch. The pager, arrows, indicator and comment are public for
 * other code to drive.
 */
package li.yapp.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.customview.YLLottieSwitchView;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binding of content_valvilia_detail_image: viewModel gives the favourite state (the heart) and takes its tap.
 */
public class ContentValviliaDetailImageBinding extends RebindingBinding {
    public final ViewPager imagePager;
    public final ImageView leftArrow;
    public final ImageView rightArrow;
    public final CircleIndicator imageIndicator;
    public final YLLottieSwitchView favorite;
    public final TextView imageComment;
    protected YLValviLiaDetailViewModel mViewModel;

    protected ContentValviliaDetailImageBinding(View root) {
        super((Object) null, root, 1);
        this.imagePager = root.findViewById(R.id.imagePager);
        this.leftArrow = root.findViewById(R.id.leftArrow);
        this.rightArrow = root.findViewById(R.id.rightArrow);
        this.imageIndicator = root.findViewById(R.id.imageIndicator);
        this.favorite = root.findViewById(R.id.favorite);
        this.imageComment = root.findViewById(R.id.imageComment);

        setRootTag(root);
        invalidateAll();
    }

    public static ContentValviliaDetailImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.content_valvilia_detail_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ContentValviliaDetailImageBinding(root);
    }

    public static ContentValviliaDetailImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ContentValviliaDetailImageBinding bind(View root) {
        return new ContentValviliaDetailImageBinding(root);
    }

    public void setViewModel(YLValviLiaDetailViewModel viewModel) {
        // The switch and its listener change on the next binding pass, not here.
        this.mViewModel = viewModel;
        requestRebind();
    }

    public YLValviLiaDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The id is ignored; only a YLValviLiaDetailViewModel is accepted, and anything else
        // returns false.
        if (variable instanceof YLValviLiaDetailViewModel) {
            setViewModel((YLValviLiaDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        YLValviLiaDetailViewModel viewModel = mViewModel;
        // With no view model, nothing is registered and the switch keeps its last state.
        if (viewModel == null) {
            return;
        }
        // Slot 0 is the only LiveData slot used here, which matches the 1 passed to the
        // constructor.
        updateLiveDataRegistration(0, viewModel.isFavorite());
        Boolean isFavorite = viewModel.isFavorite().getValue();
        // A missing value counts as off, so null and false both give false and only true gives
        // true.
        boolean on = isFavorite != null && isFavorite;
        // The switch's current state is passed next to the new one. For example, when the switch
        // is on and on is false, the call goes from true to false.
        favorite.setLikeWithAnimation(favorite.isSwitchOn(), on);
        // The listener is set again on each rebind and captures the model that was current at that
        // pass.
        favorite.setOnClickListener(v -> viewModel.onFavoriteClick());
    }

}
