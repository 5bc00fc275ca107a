package li.yapp.sdk.features.photo.presentation.view;

import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;

/**
 * The share menu listener of the photo pager: a chosen share of a photo is recorded.
 */
public final class YLPhotoAssetFragment$showItemData$1$1 implements YLShareMenuDialog.OnShareItemClickListener {
    public final YLPhotoAssetFragment this$0;

    public YLPhotoAssetFragment$showItemData$1$1(YLPhotoAssetFragment yLPhotoAssetFragment) {
        this.this$0 = yLPhotoAssetFragment;
    }

    @Override
    public void onItemClick(String url, String title) {
        this.this$0.sendShareEvent(url);
    }
}
