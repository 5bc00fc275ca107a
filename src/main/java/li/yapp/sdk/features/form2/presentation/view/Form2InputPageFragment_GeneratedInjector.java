package li.yapp.sdk.features.form2.presentation.view;

/**
 * Hilt entry point that injects a Form2InputPageFragment.
 */
public interface Form2InputPageFragment_GeneratedInjector {
    void injectForm2InputPageFragment(Form2InputPageFragment form2InputPageFragment);
}
