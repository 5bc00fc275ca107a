/*
 * Returns the pop-back threshold as a boxed pixel size, read from the description fragment's
 * resources each time it is invoked, which needs the fragment to be attached.
 */
package valvilia.ui;

import li.yapp.sdk.R;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;

import ua.Function0;
import va.Lambda;

public final class PopBackThresholdProvider extends Lambda implements Function0 {
    public final YLValviLiaDescriptionFragment fragment;

    public PopBackThresholdProvider(YLValviLiaDescriptionFragment yLValviLiaDescriptionFragment) {
        super(0);
        this.fragment = yLValviLiaDescriptionFragment;
    }

    @Override
    public Object invoke() {
        return Integer.valueOf(this.fragment.getResources().getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold));
    }
}
