/*
 * Overrides the base fragment's inject with a one-time injection through this fragment's own
 * injector, guarded by its own flag so that repeat calls do nothing.
 */
package li.yapp.sdk.features.ar.presentation.view;

/**
 * Hilt base of YLARCoreAugmentedImageFragment: its own injector replaces the base fragment's.
 */
public abstract class Hilt_YLARCoreAugmentedImageFragment extends YLARCoreBaseFragment {
    public boolean injectedAugmentedImage = false;

    @Override
    public void inject() {
        if (!this.injectedAugmentedImage) {
            this.injectedAugmentedImage = true;
            ((YLARCoreAugmentedImageFragment_GeneratedInjector) this.generatedComponent()).injectYLARCoreAugmentedImageFragment((YLARCoreAugmentedImageFragment) this);
        }
    }
}
