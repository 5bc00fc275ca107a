/*
 * Applies a FormLayoutInfo.Appearance to the form fragment's binding. Both progress animations get
 * the progress bar color as tint. The background image is loaded through the fragment only when a
 * URL is present, and the background color view always gets the background color.
 */
package app.dispatch4;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.view.util.binding.LottieAnimationViewBindingAdapterKt;
import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;

public final class AppearanceBinder extends Lambda implements Function1 {
    public final FragmentForm2Binding binding;
    public final Form2Fragment fragment;

    public AppearanceBinder(FragmentForm2Binding binding, Form2Fragment fragment) {
        super(1);
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object appearance) {
        FormLayoutInfo.Appearance a = (FormLayoutInfo.Appearance) appearance;
        LottieAnimationView progressBarBlur = this.binding.progressBarBlur;
        Intrinsics.checkNotNullExpressionValue(progressBarBlur, "progressBarBlur");
        // Both animation views take the same color, so the blur and the plain indicator are tinted
        // alike.
        LottieAnimationViewBindingAdapterKt.setTintColor(progressBarBlur, a.getProgressBarColor());
        LottieAnimationView progressBar = this.binding.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
        LottieAnimationViewBindingAdapterKt.setTintColor(progressBar, a.getProgressBarColor());
        // A null URL skips loading and leaves any earlier image as it is, while the color below is
        // still applied.
        if (a.getBackgroundImageUrl() != null) {
            Form2Fragment._access$loadBackgroundImage(this.fragment, a.getBackgroundImageUrl());
        }
        this.binding.backgroundColor.setBackgroundColor(a.getBackgroundColor());
        return Unit.INSTANCE;
    }
}
