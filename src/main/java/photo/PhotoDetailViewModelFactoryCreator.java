/*
 * One-argument function that builds a photo detail view model from the given factory, using an
 * item id and cell id captured when it is created.
 */
package photo;

import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class PhotoDetailViewModelFactoryCreator extends n_2 implements k_2 {
    public final String $cellId;
    public final String $itemId;

    /**
     * The first parameter is the item and the second the cell, in the order factory.create takes
     * them.
     */
    public PhotoDetailViewModelFactoryCreator(String itemId, String cellId) {
        super(1);
        this.$itemId = itemId;
        this.$cellId = cellId;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not the detail view model factory.
        YLPhotoDetailViewModel.Factory factory = (YLPhotoDetailViewModel.Factory) obj;
        l_2.e(factory, "factory");
        return factory.create(this.$itemId, this.$cellId);
    }
}
