/*
 * Zero-argument function object returning the DefaultValue singleton; ComponentDefaults passes
 * INSTANCE as the default factory of defaultShape.
 */
package app.ui.theme;

import va.n_2;

import ua.a_2;

public final class DefaultValueLambda extends n_2 implements a_2 {
    public static final DefaultValueLambda INSTANCE = new DefaultValueLambda(0);

    public DefaultValueLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return DefaultValue.INSTANCE;
    }
}
