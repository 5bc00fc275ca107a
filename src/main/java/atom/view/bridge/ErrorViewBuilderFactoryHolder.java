/*
 * Keeps one ErrorViewBuilder_Factory in a static final field, created during class initialization
 * and shared by every reader.
 */
package atom.view.bridge;

import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder_Factory;

/**
 * Declared abstract, so it cannot be instantiated and serves only as a holder for the static
 * field.
 */
public abstract class ErrorViewBuilderFactoryHolder {

    public static final ErrorViewBuilder_Factory errorViewBuilderFactory = new ErrorViewBuilder_Factory();
}
