/*
 * Declares, for the fragment component, the method through which Hilt injects a YLCheckinDialog.
 * The OriginatingElement annotation ties it to that dialog class.
 */
package li.yapp.sdk.features.shop.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = YLCheckinDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLCheckinDialog_GeneratedInjector {
    void injectYLCheckinDialog(YLCheckinDialog dialog);
}
