/*
 * Serves as the key listener for three fragments, with type picking how owner is cast and handled:
 * 0 for a description fragment, 1 for a detail fragment, any other value for a photo frame
 * fragment. The owner must be of the class its type expects, otherwise the cast in that branch
 * throws ClassCastException.
 */
package valvilia.ui;

import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

import va.Intrinsics;

public final class DetailKeyListener implements View.OnKeyListener {
    public final int type;
    public final Fragment owner;

    public DetailKeyListener(Fragment lifecycleOwner, int type) {
        this.type = type;
        this.owner = lifecycleOwner;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;
        Fragment lifecycleOwner = this.owner;
        switch (this.type) {
            case 0:
                YLValviLiaDescriptionFragment.Companion companion = YLValviLiaDescriptionFragment.Companion;
                YLValviLiaDescriptionFragment yLValviLiaDescriptionFragment = (YLValviLiaDescriptionFragment) lifecycleOwner;
                Intrinsics.checkNotNullParameter(yLValviLiaDescriptionFragment, "this$0");
                // Back key-down closes the description and is consumed; everything else returns
                // false.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    yLValviLiaDescriptionFragment.closeDescription();
                    handled = true;
                }
                return handled;
            case 1:
                YLValviLiaDetailFragment.Companion companion2 = YLValviLiaDetailFragment.Companion;
                YLValviLiaDetailFragment yLValviLiaDetailFragment = (YLValviLiaDetailFragment) lifecycleOwner;
                Intrinsics.checkNotNullParameter(yLValviLiaDetailFragment, "this$0");
                // Acts only while the detail fragment has a back stack; with none the key returns
                // false so other handlers can take it.
                if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN && yLValviLiaDetailFragment.hasBackStack) {
                    // A press during a running close animation is still consumed but does not
                    // start a second animation.
                    if (!yLValviLiaDetailFragment.isClosing) {
                        yLValviLiaDetailFragment.startCloseAnimation();
                    }
                    handled = true;
                }
                return handled;
            default:
                YLPhotoFrameFragment.Companion companion3 = YLPhotoFrameFragment.Companion;
                YLPhotoFrameFragment yLPhotoFrameFragment = (YLPhotoFrameFragment) lifecycleOwner;
                Intrinsics.checkNotNullParameter(yLPhotoFrameFragment, "this$0");
                // Unlike the other two branches this reacts on key-up, so the matching key-down
                // returns false.
                if (keyEvent.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    yLPhotoFrameFragment.getViewModel().onKey();
                    handled = true;
                }
                return handled;
        }
    }
}
