/*
 * Lets Hilt's fragment component inject YLTelreTorDialog. Hilt_YLTelreTorDialog.inject casts its
 * generated component to this interface.
 */
package li.yapp.sdk.features.telretor.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLTelreTorDialog.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLTelreTorDialog_GeneratedInjector {
    void injectYLTelreTorDialog(YLTelreTorDialog fragment);
}
