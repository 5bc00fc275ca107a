/*
 * One-argument callback that receives the assisted factory for the augmented-image view model and
 * returns the instance that factory builds from the fragment's request URL.
 */
package app.ui.callbacks;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.ar.presentation.viewmodel.YLARCoreAugmentedImageViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function1 {
    public final YLARCoreAugmentedImageFragment receiver;

    public ViewModelFactoryLambda(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment) {
        super(1);
        this.receiver = yLARCoreAugmentedImageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        YLARCoreAugmentedImageViewModel.Factory assistedFactory = (YLARCoreAugmentedImageViewModel.Factory) obj;
        // A null factory fails here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(assistedFactory, "factory");
        YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment = this.receiver;
        // The URL comes through the fragment's accessor, and the check below throws if that
        // accessor yields null, so create never receives a null URL.
        String access$getRequestUrl = YLARCoreAugmentedImageFragment._access$getRequestUrl(yLARCoreAugmentedImageFragment);
        Intrinsics.checkNotNullExpressionValue(access$getRequestUrl, "access$getRequestUrl(...)");
        return assistedFactory.create(access$getRequestUrl);
    }
}
