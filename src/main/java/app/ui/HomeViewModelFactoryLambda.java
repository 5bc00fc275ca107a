package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

/**
 * Receives a HomeViewModel.Factory and returns the view model built from the three captured
 * strings.
 */
public final class HomeViewModelFactoryLambda extends Lambda implements Function1 {
    public final String firstArgument;
    public final String secondArgument;
    public final String thirdArgument;

    public HomeViewModelFactoryLambda(String str, String str2, String str3) {
        super(1);
        this.firstArgument = str;
        this.secondArgument = str2;
        this.thirdArgument = str3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeViewModel.Factory factory = (HomeViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        // The strings reach create in constructor order, so that order must match create's
        // parameters.
        return factory.create(this.firstArgument, this.secondArgument, this.thirdArgument);
    }
}
