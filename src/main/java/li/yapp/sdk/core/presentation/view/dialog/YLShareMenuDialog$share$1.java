/*
 * Receives the bitmap Glide loads for the share entry, saves it through the dialog's insertImage
 * and opens the system chooser with a JPEG send intent. Both a ready load and a failed load clear
 * the dialog's isSharing flag, so the menu takes taps again.
 */
package li.yapp.sdk.core.presentation.view.dialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import li.yapp.sdk.R;

/**
 * The share menu's image share (the Glide target of YLShareMenuDialog.share): the loaded image is
 * written to the photo library and handed, with the text, to the app the user picks.
 */
public final class YLShareMenuDialog$share$1 extends CustomTarget<Bitmap> {
    private final FragmentActivity activity;
    private final YLShareMenuDialog dialog;

    public YLShareMenuDialog$share$1(FragmentActivity activity, YLShareMenuDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // If the save fails, nothing is shared, though isSharing is still reset first.
        Uri uri = dialog.insertImage(activity, resource);
        dialog.isSharing = false;
        if (uri == null) {
            return;
        }
        // The read grant lets the chosen app open the content uri, and the text is the title and
        // URL from buildShareText.
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("image/jpeg")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .putExtra(Intent.EXTRA_TEXT, dialog.buildShareText())
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, activity.getText(R.string.share_menu_title)));
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        dialog.isSharing = false;
    }

    /**
     * This target holds no bitmap, so clearing it needs no cleanup.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
