/*
 * A single click listener class holds three behaviours for a photo asset fragment, chosen by kind.
 * Kind 0 only turns the fragment's isToggled flag off. Kind 1 and every other kind flip it.
 * applyToggledState is called with the new value whenever the flag changes, so the view follows
 * the flag.
 */
package photo;

import android.view.View;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

import va.l_2;

public final class PhotoAssetClickListener implements View.OnClickListener {
    public final int kind;
    public final YLPhotoAssetFragment fragment;

    public PhotoAssetClickListener(YLPhotoAssetFragment yLPhotoAssetFragment, int kind) {
        this.kind = kind;
        this.fragment = yLPhotoAssetFragment;
    }

    @Override
    public final void onClick(View view) {
        YLPhotoAssetFragment yLPhotoAssetFragment = this.fragment;
        switch (this.kind) {
            case 0:
                YLPhotoAssetFragment.Companion companion = YLPhotoAssetFragment.Companion;
                l_2.e(yLPhotoAssetFragment, "this$0");
                // Clearing goes one way only: if the flag is already false, nothing is called, so
                // repeated clicks do no work.
                if (yLPhotoAssetFragment.isToggled) {
                    yLPhotoAssetFragment.isToggled = false;
                    yLPhotoAssetFragment.applyToggledState(false);
                }
                return;
            case 1:
                YLPhotoAssetFragment.Companion companion2 = YLPhotoAssetFragment.Companion;
                l_2.e(yLPhotoAssetFragment, "this$0");
                // true becomes false and false becomes true, and the fragment gets the new value
                // at once.
                boolean toggled = !yLPhotoAssetFragment.isToggled;
                yLPhotoAssetFragment.isToggled = toggled;
                yLPhotoAssetFragment.applyToggledState(toggled);
                return;
            default:
                // Any kind other than 0 or 1 ends up here and behaves exactly like kind 1.
                YLPhotoAssetFragment.Companion companion3 = YLPhotoAssetFragment.Companion;
                l_2.e(yLPhotoAssetFragment, "this$0");
                boolean inverted = !yLPhotoAssetFragment.isToggled;
                yLPhotoAssetFragment.isToggled = inverted;
                yLPhotoAssetFragment.applyToggledState(inverted);
                return;
        }
    }
}
