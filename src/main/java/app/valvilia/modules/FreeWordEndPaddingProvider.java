/*
 * A one-argument function that gives the end padding in pixels for an adapter position, read
 * through the view model's resources.
 */
package app.valvilia.modules;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaFreeWordSearchViewModel;

public final class FreeWordEndPaddingProvider extends va.n_2 implements ua.k_2 {

    public final YLValviLiaFreeWordSearchViewModel viewModel;

    public FreeWordEndPaddingProvider(YLValviLiaFreeWordSearchViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    /**
     * An argument that is not a Number throws ClassCastException, and getDimensionPixelSize
     * returns the dimension converted to whole pixels.
     */
    @Override
    public final Object invoke(Object adapterIndex) {
        // { adapterIndex == 0 -> end padding = R.dimen.ec_connect_free_word_edit_end_padding, else -> end padding = 0 }

        return ((Number) adapterIndex).intValue() == 0 ? viewModel.resources.getDimensionPixelSize(R.dimen.ec_connect_free_word_edit_end_padding) : 0;
    }
}
