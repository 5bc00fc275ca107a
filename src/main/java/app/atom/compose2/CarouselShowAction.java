/*
 * Zero-argument action that writes false into $visibleState through CarouselKt, then hands $scope
 * and a new CarouselShowCoroutine around $scrollState to Mb.z_2.v.
 */
package app.atom.compose2;

import androidx.compose.runtime.MutableState;

import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;

public final class CarouselShowAction extends va.n_2 implements ua.a_2 {
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final MutableState $visibleState;
    public final MutableState $scrollState;

    public CarouselShowAction(kotlinx.coroutines.CoroutineScope snapshotHolder, MutableState mutableBoolState, MutableState mutableBoolState2) {
        super(0);
        this.$scope = snapshotHolder;
        this.$visibleState = mutableBoolState;
        this.$scrollState = mutableBoolState2;
    }

    @Override
    public final Object invoke() {
        // Writes false, as CarouselDismissAction does; the two actions differ only in the object
        // given to Mb.z_2.v.
        CarouselKt._access$InnerCarousel$lambda$11(this.$visibleState, false);
        Mb.z_2.v(this.$scope, null, 0, new CarouselShowCoroutine(this.$scrollState, null), 3);
        return ha.m_2.a;
    }
}
