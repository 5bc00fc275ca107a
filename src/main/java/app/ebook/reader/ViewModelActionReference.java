/*
 * Zero-argument callable whose selector picks which no-argument method to call on the object held
 * in T. The possible targets are BookReaderViewModel, YLValviLiaSearchViewModel,
 * YLValviLiaSearchMultipleSelectionFragment, YLAuthViewModel, YLShopDetailCardViewModel,
 * YLCouponDetailViewModel and YLCouponDetailFragment. The constructor passes arity, flags, owner,
 * receiver, name and signature to va.j in reordered sequence. invoke casts T to the type its case
 * expects, so a selector that does not match the stored object throws ClassCastException. Every
 * branch returns Unit.
 */
package app.ebook.reader;

import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchMultipleSelectionFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public final class ViewModelActionReference extends va.j implements ua.Function0 {
    /**
     * Values 0 to 10 each name one call, and both 0 and 3 map to loadData. Any other value, such
     * as 11 or -1, falls to the default and finishes a YLCouponDetailFragment.
     */
    public final int selector;

    public ViewModelActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int selector) {
        this.selector = selector;
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override // ua.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((BookReaderViewModel) this.T).loadData();
                return ha.Unit.INSTANCE;
            case 1:
                ((BookReaderViewModel) this.T).downloadFileToLocal();
                return ha.Unit.INSTANCE;
            case 2:
                ((BookReaderViewModel) this.T).resetDownloadState();
                return ha.Unit.INSTANCE;
            case 3:
                ((BookReaderViewModel) this.T).loadData();
                return ha.Unit.INSTANCE;
            case 4:
                ((YLValviLiaSearchViewModel) this.T).requestUpdateChildSearchItems();
                return ha.Unit.INSTANCE;
            case 5:
                ((YLValviLiaSearchMultipleSelectionFragment) this.T).handleAction();
                return ha.Unit.INSTANCE;
            case 6:
                ((YLAuthViewModel) this.T).onLoginClick();
                return ha.Unit.INSTANCE;
            case 7:
                ((YLAuthViewModel) this.T).onForgetClick();
                return ha.Unit.INSTANCE;
            case 8:
                ((YLAuthViewModel) this.T).onSendClick();
                return ha.Unit.INSTANCE;
            case 9:
                ((YLShopDetailCardViewModel) this.T).clickRouteButton();
                return ha.Unit.INSTANCE;
            case 10:
                ((YLCouponDetailViewModel) this.T).onNotUseClick();
                return ha.Unit.INSTANCE;
            default:
                ((YLCouponDetailFragment) this.T).finish();
                return ha.Unit.INSTANCE;
        }
    }
}
