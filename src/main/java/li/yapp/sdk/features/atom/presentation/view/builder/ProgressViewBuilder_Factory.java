/*
 * Dagger factory for ProgressViewBuilder: get() and newInstance() create a new builder on every
 * call, while create() returns a factory kept in a holder's static field.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import dagger.internal.Factory;

public final class ProgressViewBuilder_Factory implements Factory<ProgressViewBuilder> {
    @Override
    public ProgressViewBuilder get() {
        return newInstance();
    }

    public static ProgressViewBuilder_Factory create() {
        return atom.view.bridge.ProgressViewBuilderFactoryHolder.progressViewBuilderFactory;
    }

    public static ProgressViewBuilder newInstance() {
        return new ProgressViewBuilder();
    }
}
