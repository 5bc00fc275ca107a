/*
 * Builds a new ImagePagerAdapter each time it is invoked, using the detail fragment's image loader
 * and image click listener as they stand at that moment.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import va.n_2;

public final class ImagePagerAdapterProvider extends n_2 implements ua.a_2 {
    public final YLValviLiaDetailFragment fragment;

    public ImagePagerAdapterProvider(YLValviLiaDetailFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new ImagePagerAdapter(this.fragment.getImageLoader(), YLValviLiaDetailFragment.access$getImageClickListener$p(this.fragment));
    }
}
