/*
 * Keeps a single YLFirebase_Factory in a static field, created when the class is first
 * initialized.
 */
package app.ui.compose;

import li.yapp.sdk.support.YLFirebase_Factory;

public abstract class FirebaseFactoryHolder {
    public static final YLFirebase_Factory factory = new YLFirebase_Factory();
}
