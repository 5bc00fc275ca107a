package li.yapp.sdk.features.form2.presentation.view;

/**
 * Hilt entry point that injects a Form2ListFragment.
 */
public interface Form2ListFragment_GeneratedInjector {
    void injectForm2ListFragment(Form2ListFragment form2ListFragment);
}
