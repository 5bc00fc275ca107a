/*
 * A one-argument Kotlin function object that holds three strings. Given a HomeViewModel.Factory,
 * it returns factory.create called with those strings in the order they were stored. A null
 * argument fails the parameter check, and any other argument type throws ClassCastException.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel;

public final class HomeViewModelFactoryLambda extends Lambda implements Function1 {
    public final String firstArgument;
    public final String secondArgument;
    public final String thirdArgument;

    public HomeViewModelFactoryLambda(String firstArgument, String secondArgument, String thirdArgument) {
        super(1);
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.thirdArgument = thirdArgument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        HomeViewModel.Factory factory = (HomeViewModel.Factory) obj;
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(this.firstArgument, this.secondArgument, this.thirdArgument);
    }
}
