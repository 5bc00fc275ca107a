package app.injection;

/**
 * The assisted factory behind binding id 1 of SwitchingProvider2, of a class not in the build (no
 * worker or other assisted class of the app is left for it): it builds nothing, and nothing asks
 * for it.
 */
public final class ProviderFactory {
    public final SwitchingProvider2 provider;

    public ProviderFactory(SwitchingProvider2 provider) {
        this.provider = provider;
    }
}
