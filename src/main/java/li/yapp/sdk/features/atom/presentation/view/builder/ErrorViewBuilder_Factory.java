/*
 * Dagger factory for ErrorViewBuilder: get() and newInstance() build a new builder on every call,
 * while create() returns a factory kept in a holder's static field.
 */
package li.yapp.sdk.features.atom.presentation.view.builder;

import dagger.internal.Factory;

public final class ErrorViewBuilder_Factory implements Factory<ErrorViewBuilder> {
    @Override
    public ErrorViewBuilder get() {
        return newInstance();
    }

    public static ErrorViewBuilder_Factory create() {
        return atom.view.bridge.ErrorViewBuilderFactoryHolder.errorViewBuilderFactory;
    }

    public static ErrorViewBuilder newInstance() {
        return new ErrorViewBuilder();
    }
}
