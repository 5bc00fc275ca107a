/*
 * One AdapterView item-click listener serves four screens, chosen by kind, with owner holding the
 * object that branch casts to. Home-list clicks open the entry's first link. A link whose host
 * differs from the API endpoint is opened externally; otherwise the entry goes through
 * YLRedirectConfig with the whole entry list as JSON. Book clicks select the tapped series
 * position, and search-history clicks store the chosen keyword and notify the callback. Share-menu
 * clicks start an image or text share or an image save, then report a URL and the item's title to
 * a listener.
 */
package app.ui;

import C1.O_2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog$save$1;
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog$share$1;
import li.yapp.sdk.core.util.YLAPIUtil;
import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell;
import li.yapp.sdk.model.YLShareItem;
import li.yapp.sdk.model.gson.YLLink;
import li.yapp.sdk.support.YLGlideSupport;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    /**
     * 0, 1 and 2 pick the home, book and search branches; any other value is handled as the share
     * menu.
     */
    public final int kind;
    public final Object owner;

    public ItemClickHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Activity activity = null;
        String keyword = null;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                YLHomeHorizontalFragment yLHomeHorizontalFragment = (YLHomeHorizontalFragment) owner;
                Intrinsics.checkNotNullParameter(yLHomeHorizontalFragment, "this$0");
                List<YLHomeJSON.Entry> list = yLHomeHorizontalFragment.entryList;
                if (list != null) {
                    // position indexes entryList directly, so an out-of-range position throws.
                    YLHomeJSON.Entry entry = list.get(position);
                    if (entry != null) {
                        // link is read and sized without a null check.
                        List<YLLink> link = entry.link;
                        int size = link.size();
                        FragmentActivity activity2 = yLHomeHorizontalFragment.getActivity();
                        // Nothing happens when the fragment is detached, the entry has no links,
                        // or the first href is empty.
                        if (activity2 != null && size > 0 && link.get(0).href.length() > 0) {
                            Uri parse = Uri.parse(link.get(0).href);
                            // The third component of the API endpoint is what the link's host is
                            // compared with.
                            String host = YLAPIUtil.endpoint(activity2).component3();
                            // A href with no host, such as a relative path, or with a host
                            // different from the endpoint's, is opened with ACTION_VIEW. Only a
                            // host equal to the endpoint's goes through the in-app redirect.
                            if (parse.getHost() == null || !Intrinsics.areEqual(parse.getHost(), host)) {
                                yLHomeHorizontalFragment.startActivity(new Intent("android.intent.action.VIEW", parse));
                                return;
                            } else {
                                Gson gson = YLGsonUtil.gson();
                                List list2 = yLHomeHorizontalFragment.entryList;
                                // The full entry list is serialised under list_items and put in
                                // the redirect bundle along with the tapped entry.
                                YLRedirectConfig.Companion.from(activity2).entry(entry).putBundle("list_items", gson == null ? gson.toJson(list2) : GsonInstrumentation.toJson(gson, list2)).redirect();
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            case 1:
                YLBookFragment.Companion companion = YLBookFragment.Companion;
                YLBookFragment yLBookFragment = (YLBookFragment) owner;
                Intrinsics.checkNotNullParameter(yLBookFragment, "this$0");
                ArrayAdapter arrayAdapter = yLBookFragment.seriesAdapter;
                // The item is only checked for null; selectBook receives the raw list position.
                if (arrayAdapter != null && ((YLBookSeriesCell) arrayAdapter.getItem(position)) != null) {
                    yLBookFragment.getViewModel().selectBook(position);
                    return;
                }
                return;
            case 2:
                YLBioSearchBarCell.Companion companion2 = YLBioSearchBarCell.Companion;
                YLBioSearchBarCell yLBioSearchBarCell = (YLBioSearchBarCell) owner;
                Intrinsics.checkNotNullParameter(yLBioSearchBarCell, "this$0");
                Intrinsics.checkNotNullParameter(adapterView, "adapterView");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // A non-string item leaves keyword null, and the click is ignored.
                Object itemAtPosition = adapterView.getItemAtPosition(position);
                if (itemAtPosition instanceof String) {
                    keyword = (String) itemAtPosition;
                }
                if (keyword != null) {
                    yLBioSearchBarCell.keyword = keyword;
                    YLBioSearchBarCell.YLBioSearchBarViewModelCallback yLBioSearchBarViewModelCallback = yLBioSearchBarCell.callback;
                    if (yLBioSearchBarViewModelCallback != null) {
                        yLBioSearchBarViewModelCallback.historyItemClick();
                        return;
                    }
                    return;
                }
                return;
            default:
                YLShareMenuDialog.Companion companion3 = YLShareMenuDialog.Companion;
                YLShareMenuDialog yLShareMenuDialog = (YLShareMenuDialog) owner;
                Intrinsics.checkNotNullParameter(yLShareMenuDialog, "this$0");
                FragmentActivity activity3 = yLShareMenuDialog.getActivity();
                if (activity3 != null) {
                    Object item = yLShareMenuDialog.shareMenuItemList.get(position);
                    Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                    YLShareItem yLShareItem = (YLShareItem) item;
                    // isSharing blocks later taps once a share or save has started, and while it
                    // is set the listener below is skipped as well.
                    if (!yLShareMenuDialog.isSharing) {
                        String title = yLShareItem.getTitle();
                        // Items are told apart by comparing their display title with localised
                        // string resources, so the menu titles must come from those same
                        // resources.
                        if (Intrinsics.areEqual(title, activity3.getString(R.string.share_menu_other_app))) {
                            // Image share takes priority when isImageShare is set and imageUrl is
                            // non-empty. Otherwise text is shared only when shareText is
                            // non-empty, and with neither nothing starts and isSharing stays
                            // false.
                            if (yLShareMenuDialog.isImageShare && yLShareMenuDialog.imageUrl.length() > 0) {
                                yLShareMenuDialog.isSharing = true;
                                YLGlideSupport.Companion.with(activity3).load(yLShareMenuDialog.imageUrl, new YLShareMenuDialog$share$1(activity3, yLShareMenuDialog));
                            } else if (yLShareMenuDialog.shareText.length() > 0) {
                                yLShareMenuDialog.isSharing = true;
                                Intent intent = new Intent().setAction("android.intent.action.SEND");
                                // The calling package and calling activity are each written under
                                // both the androidx and the older support-library extra keys.
                                intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity3.getPackageName());
                                intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity3.getPackageName());
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                Context context = activity3;
                                // Walk the wrapper chain to find the hosting activity
                                while (true) {
                                    // The loop stops at the first Activity or at a context that is
                                    // not a wrapper. Here it stops at once, because activity3 is
                                    // itself an Activity.
                                    if (!(context instanceof ContextWrapper)) {
                                        break;
                                    } else if (context instanceof Activity) {
                                        activity = (Activity) context;
                                        break;
                                    } else {
                                        context = ((ContextWrapper) context).getBaseContext();
                                    }
                                }
                                if (activity != null) {
                                    ComponentName componentName = activity.getComponentName();
                                    intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                                    intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                                }
                                intent.setType("text/plain");
                                // The shared text comes from buildShareText, not directly from
                                // shareText.
                                intent.putExtra("android.intent.extra.TEXT", (CharSequence) yLShareMenuDialog.buildShareText());
                                CharSequence text = activity3.getText(R.string.share_menu_title);
                                intent.setAction("android.intent.action.SEND");
                                // Any stream extra is removed so the send carries text only.
                                intent.removeExtra("android.intent.extra.STREAM");
                                O_2.c(intent);
                                // The chooser is titled with share_menu_title.
                                activity3.startActivity(Intent.createChooser(intent, text));
                            }
                        } else if (Intrinsics.areEqual(title, activity3.getString(R.string.share_menu_camera))) {
                            yLShareMenuDialog.isSharing = true;
                            YLGlideSupport.Companion.with(activity3).load(yLShareMenuDialog.imageUrl, new YLShareMenuDialog$save$1(activity3, yLShareMenuDialog));
                        }
                        // The listener runs for every title, including one that matches neither
                        // resource, as long as no share was in progress at the tap.
                        YLShareMenuDialog.OnShareItemClickListener onShareItemClickListener = yLShareMenuDialog.onShareItemClickListener;
                        if (onShareItemClickListener != null) {
                            // The reported URL falls back from primaryUrl to secondaryUrl to
                            // imageUrl, and then to an empty string. For example, with primary and
                            // secondary both empty and an image URL set, the image URL is
                            // reported.
                            onShareItemClickListener.onItemClick(yLShareMenuDialog.primaryUrl.length() > 0 ? yLShareMenuDialog.primaryUrl
                                    : yLShareMenuDialog.secondaryUrl.length() > 0 ? yLShareMenuDialog.secondaryUrl
                                    : yLShareMenuDialog.imageUrl.length() > 0 ? yLShareMenuDialog.imageUrl : "", title);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
