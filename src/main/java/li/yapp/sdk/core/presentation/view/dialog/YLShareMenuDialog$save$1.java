package li.yapp.sdk.core.presentation.view.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * The share menu's image save (the Glide target of YLShareMenuDialog.save): the loaded image is
 * written to the photo library, then setting it as wallpaper is offered.
 */
public final class YLShareMenuDialog$save$1 extends CustomTarget<Bitmap> {
    private final FragmentActivity activity;
    private final YLShareMenuDialog dialog;

    public YLShareMenuDialog$save$1(FragmentActivity activity, YLShareMenuDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        dialog.isSavingImage = true;
        Uri uri = dialog.insertImage(activity, resource);
        dialog.isSavingImage = false;
        dialog.isSharing = false;
        if (uri != null) {
            YLShareMenuDialog._access$showWallPaperAlert(dialog, activity, uri.toString());
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        dialog.isSharing = false;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
