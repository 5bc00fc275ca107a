package li.yapp.sdk.features.form2.presentation.view;

/**
 * Hilt entry point that injects a Form2Fragment.
 */
public interface Form2Fragment_GeneratedInjector {
    void injectForm2Fragment(Form2Fragment form2Fragment);
}
