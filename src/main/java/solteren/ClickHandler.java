/*
 * Single View.OnClickListener whose behavior depends on kind, with owner, payload and position
 * captured at construction and cast per kind. Kind 0 opens a book entry in YLBookReaderActivity
 * and logs an analytics event; 1 forwards a photo cell to a grid view holder's callback; 2
 * forwards an image view to an image pager's listener; any other kind forwards a photo frame cell
 * and the clicked view's horizontal bounds to the frame adapter. Owner and payload must match the
 * classes their kind casts to, or onClick throws ClassCastException.
 */
package solteren;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.ebook.data.api.YLBookDetailJSON;
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;
import li.yapp.sdk.features.ebook.presentation.view.YLBookReaderActivity;
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell;
import li.yapp.sdk.features.photo.presentation.view.adapter.GridPhotoAdapter;
import li.yapp.sdk.features.photoframe.domain.entity.YLPhotoFrameCell;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.valvilia.presentation.view.ImagePagerAdapter;
import li.yapp.sdk.model.gson.YLLink;

import va.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;
    public final Object payload;

    /**
     * The two constructors take position and payload in opposite order; both fill the same fields,
     * so a call site may use either.
     */
    public ClickHandler(Object owner, int position, Object payload, int kind) {
        this.kind = kind; this.owner = owner; this.position = position; this.payload = payload;
    }

    public ClickHandler(Object owner, Object payload, int position, int kind) {
        this.kind = kind; this.owner = owner; this.payload = payload; this.position = position;
    }

    @Override public void onClick(View view) {
        Object o = owner, pl = payload; int p = position;
        switch (kind) {
            case 0: {
                YLBookDetailFragment.Companion companion = YLBookDetailFragment.Companion;
                YLBookDetailFragment fragment = (YLBookDetailFragment) o;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List entries = fragment.entryList;
                // A null entryList yields a null entry that is still passed to the redirect; a
                // position outside a non-null list throws IndexOutOfBoundsException.
                YLBookDetailJSON.Entry entry = entries != null ? (YLBookDetailJSON.Entry) entries.get(p) : null;
                String actionLabel = fragment.getString(R.string.analytics_action_button);
                Intrinsics.checkNotNullExpressionValue(actionLabel, "getString(...)");
                // The redirect runs before the analytics values are read, so any failure while
                // building the event happens after navigation has started.
                YLRedirectConfig.Companion.from(fragment).entry(entry).activityClass(YLBookReaderActivity.class)
                        .redirect();
                String navigationTitle = fragment.getNavigationTitle();
                // An absent navigation title is sent as an empty screen name.
                String screenName = navigationTitle == null ? "" : navigationTitle;
                YLLink link = (YLLink) pl;
                String eventAction = A5.c_2.i(link.getTitle(), actionLabel);
                String title = link.getTitle();
                FragmentActivity activity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                AnalyticsManager.sendEventForBookDetailRead(activity, screenName, eventAction, title);
                break;
            }
            case 1: {
                int stable = GridPhotoAdapter.ViewHolder.$stable;
                GridPhotoAdapter.ViewHolder holder = (GridPhotoAdapter.ViewHolder) o;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                YLPhotoDetailCell cell = (YLPhotoDetailCell) pl;
                Intrinsics.checkNotNullParameter(cell, "$photoDetailInfoCellDetail");
                // The position is boxed because the holder's callback takes objects.
                Integer integer = p;
                holder.onItemClick.invoke(cell, integer);
                break;
            }
            case 2: {
                ImagePagerAdapter adapter = (ImagePagerAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                ImageView imageView = (ImageView) pl;
                Intrinsics.checkNotNullParameter(imageView, "$view");
                ArrayList images = adapter.images;
                // The listener receives the whole image list plus the index, not only the clicked
                // image.
                adapter.imageClickListener.onImageClick(imageView, images, p);
                break;
            }
            default: {
                YLPhotoFrameFragment.YLPhotoFrameAdapter adapter = (YLPhotoFrameFragment.YLPhotoFrameAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Integer integer = p;
                YLPhotoFrameCell cell = (YLPhotoFrameCell) pl;
                Intrinsics.checkNotNull(cell);
                // getLeft and getRight are in pixels relative to the clicked view's parent.
                Integer left = view.getLeft();
                Integer right = view.getRight();
                adapter.onItemClick.invoke(integer, cell, left, right);
                break;
            }
        }
    }
}
