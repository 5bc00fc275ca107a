package app.injection;

/**
 * An assisted view-model factory whose view model is not in the build (the view models of the
 * screens still missing, see README): it builds nothing, and no screen asks for it.
 */
public final class SharedProvider40 {
    public final ViewModelProviderFactory factory;

    public SharedProvider40(ViewModelProviderFactory factory) {
        this.factory = factory;
    }
}
