package li.yapp.sdk.features.form2.presentation.view;

/**
 * Hilt entry point that injects a Form2InputPagerFragment.
 */
public interface Form2InputPagerFragment_GeneratedInjector {
    void injectForm2InputPagerFragment(Form2InputPagerFragment form2InputPagerFragment);
}
