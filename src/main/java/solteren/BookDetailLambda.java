/*
 * No-argument callback on a YLBookDetailFragment whose action is picked by kind: 0 reloads the
 * fragment's data, 1 presses back on the host activity, and any other value builds the fragment's
 * view model. The last path reads the tab bar link's href for a path segment and an id, wraps them
 * in a BookDetailFactoryLambda and hands that, with the fragment's default creation extras, to
 * y0_2.b.
 */
package solteren;

import android.net.Uri;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import s6.y0_2;

import ua.Function0;

import va.Intrinsics;
import va.Lambda;

import ha.Unit;

public final class BookDetailLambda extends Lambda implements Function0 {
    public final int kind;
    public final YLBookDetailFragment fragment;

    public BookDetailLambda(YLBookDetailFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                fragment.reloadData();
                return Unit.INSTANCE;
            case 1: {
                // getActivity is null while the fragment is detached, so the back press is skipped
                // rather than failing.
                FragmentActivity activityRequireActivity = fragment.getActivity();
                if (activityRequireActivity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activityRequireActivity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                String queryParameter;
                YLBookDetailFragment detailFragment = fragment;
                // Example: an href with path /ebook/detail and query id=7 gives lastPathSegment
                // "detail" and queryParameter "7"; a missing segment or id becomes "" rather than
                // null.
                String lastPathSegment = Uri.parse(detailFragment.getTabbarLink().href).getLastPathSegment();
                if (lastPathSegment == null) {
                    lastPathSegment = "";
                }
                String queryParameter2 = Uri.parse(detailFragment.getTabbarLink().href).getQueryParameter("id");
                if (queryParameter2 != null) {
                    queryParameter = queryParameter2;
                } else {
                    queryParameter = "";
                }
                CreationExtras defaultViewModelCreationExtras = detailFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return y0_2.b(defaultViewModelCreationExtras, new BookDetailFactoryLambda(lastPathSegment, queryParameter));
            }
        }
    }
}
