/*
 * Hilt entry point installed in the fragment component; a caller casts that component to this
 * interface and calls its one method to fill in ShopListFragmentDialog's injected fields.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ShopListFragmentDialog.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ShopListFragmentDialog_GeneratedInjector {
    void injectShopListFragmentDialog(ShopListFragmentDialog dialog);
}
