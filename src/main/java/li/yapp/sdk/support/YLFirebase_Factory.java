/*
 * Dagger factory for YLFirebase: get and newInstance each build a new YLFirebase, while create
 * returns the factory held by FirebaseFactoryHolder.
 */
package li.yapp.sdk.support;

import dagger.internal.Factory;

public final class YLFirebase_Factory implements Factory<YLFirebase> {
    @Override
    public YLFirebase get() {
        return newInstance();
    }

    public static YLFirebase_Factory create() {
        return app.ui.compose.FirebaseFactoryHolder.factory;
    }

    public static YLFirebase newInstance() {
        return new YLFirebase();
    }
}
