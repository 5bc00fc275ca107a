/*
 * One View.OnClickListener serves several screens: kind picks the action, and owner, value and
 * extra are untyped slots whose meaning depends on that kind. Kind 0 routes a flip-animation home
 * entry and shows a snackbar on a routing error. Kind 1 selects a book in a series, kind 2 opens a
 * description panel once, and kind 3 flips a favourite. Kind 4 bundles an activity, fragment and
 * URI into an AppComponent, and any other value forwards a shop card button to its callback.
 * Callers must pass each slot in the type the chosen kind casts it to, or onClick throws
 * ClassCastException.
 */
package app.ui;

import Mb.H_2;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import callbacks.ResultCallback;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.R;
import li.yapp.sdk.config.AppComponent;
import li.yapp.sdk.config.YLRouter;
import li.yapp.sdk.core.domain.entity.MessageString;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.databinding.CellValviLiaListGridBinding;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesCell;
import li.yapp.sdk.features.ebook.domain.entity.YLBookSeriesData;
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;
import li.yapp.sdk.features.valvilia.presentation.model.YLValviLiaCell;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDescriptionFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaDetailFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;
import li.yapp.sdk.model.gson.YLLink;

public final class ClickHandler implements View.OnClickListener {
    /**
     * 0 to 4 select their own branches, and any other value, including a negative one, falls to
     * the shop-card branch.
     */
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object extra;

    /**
     * The argument order differs from the field order: owner, value and extra come first, and kind
     * comes last.
     */
    public ClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.value = obj2;
        this.extra = obj3;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.owner;
        Object obj2 = this.value;
        Object obj3 = this.extra;
        switch (this.kind) {
            case 0:
                FlipAnimationPagerAdapter flipAnimationPagerAdapter = (FlipAnimationPagerAdapter) obj;
                // Only the adapter and the fragment are null-checked. The entry in value is passed
                // to the router unchecked.
                Intrinsics.checkNotNullParameter(flipAnimationPagerAdapter, "this$0");
                YLHomeJSON.Entry entry = (YLHomeJSON.Entry) obj2;
                YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = (YLHomeFlipAnimationFragment) obj3;
                Intrinsics.checkNotNullParameter(yLHomeFlipAnimationFragment, "this$1");
                // Routing uses the adapter's activity, while the error path uses the fragment.
                // requireActivity, requireView and requireContext throw if the fragment is
                // detached or has no view when the click arrives.
                Router.RedirectResult redirectToActivity = YLRouter.Companion.redirectToActivity(flipAnimationPagerAdapter.activity, entry);
                if (redirectToActivity instanceof Router.RedirectResult.Error) {
                    FragmentActivity requireActivity = yLHomeFlipAnimationFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    View requireView = yLHomeFlipAnimationFragment.requireView();
                    Intrinsics.checkNotNullExpressionValue(requireView, "requireView(...)");
                    // The MessageString is turned into text with the fragment's context before the
                    // snackbar is built with duration 0.
                    MessageString errorMessage = ((Router.RedirectResult.Error) redirectToActivity).getErrorMessage();
                    Context requireContext = yLHomeFlipAnimationFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    ActivitySnackbarExtKt.makeSnackbar(requireActivity, requireView, errorMessage.get(requireContext), 0).h();
                    return;
                }
                return;
            case 1:
                YLBookFragment.Companion companion = YLBookFragment.Companion;
                YLBookFragment yLBookFragment = (YLBookFragment) obj;
                Intrinsics.checkNotNullParameter(yLBookFragment, "this$0");
                YLBookSeriesData yLBookSeriesData = (YLBookSeriesData) obj2;
                Intrinsics.checkNotNullParameter(yLBookSeriesData, "$data");
                YLBookSeriesCell yLBookSeriesCell = (YLBookSeriesCell) obj3;
                // indexOf returns -1 when the clicked cell is not in the series' cell list, and
                // that -1 is passed to selectBook unchanged.
                yLBookFragment.getViewModel().selectBook(yLBookSeriesData.getCells().indexOf(yLBookSeriesCell));
                return;
            case 2:
                YLValviLiaDetailFragment.Companion companion2 = YLValviLiaDetailFragment.Companion;
                YLValviLiaDetailFragment yLValviLiaDetailFragment = (YLValviLiaDetailFragment) obj;
                Intrinsics.checkNotNullParameter(yLValviLiaDetailFragment, "this$0");
                // Only the description in extra is null-checked. The string in value goes to
                // newInstance as it is.
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                Intrinsics.checkNotNullParameter(str3, "$description");
                // isClosing acts as a latch. It is set before the transaction is attempted, so
                // later taps are ignored while it stays true, even when no parent fragment exists
                // and nothing was added.
                if (!yLValviLiaDetailFragment.isClosing) {
                    yLValviLiaDetailFragment.isClosing = true;
                    Fragment newInstance = YLValviLiaDescriptionFragment.Companion.newInstance(str2, str3, yLValviLiaDetailFragment);
                    newInstance.setEnterTransition(new androidx.transition.Slide());
                    Fragment parentFragment = yLValviLiaDetailFragment.getParentFragment();
                    if (parentFragment != null) {
                        FragmentManager childFragmentManager = parentFragment.getChildFragmentManager();
                        if (childFragmentManager != null) {
                            androidx.fragment.app.FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
                            // The panel is added over R.id.content_fragment in the parent's child
                            // manager. The back-stack entry named description lets Back remove the
                            // panel.
                            fragmentTransaction.add(R.id.content_fragment, newInstance, null);
                            fragmentTransaction.addToBackStack("description");
                            fragmentTransaction.commit();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                YLValviLiaListFragment yLValviLiaListFragment = (YLValviLiaListFragment) obj;
                Intrinsics.checkNotNullParameter(yLValviLiaListFragment, "this$0");
                CellValviLiaListGridBinding cellValviLiaListGridBinding = (CellValviLiaListGridBinding) obj3;
                Intrinsics.checkNotNullParameter(cellValviLiaListGridBinding, "$binding");
                YLValviLiaListViewModel viewModel = yLValviLiaListFragment.getViewModel();
                YLValviLiaCell yLValviLiaCell = (YLValviLiaCell) obj2;
                // The requested status is the inverse of the cell's current isFavorite. The
                // ResultCallback is built with 16, the grid binding and the cell.
                viewModel.changeFavoriteStatus(yLValviLiaCell.getFavoriteId(), !yLValviLiaCell.isFavorite(), new ResultCallback(16, cellValviLiaListGridBinding, yLValviLiaCell));
                return;
            case 4:
                // Only the API URI is null-checked. The activity in owner and the fragment in
                // extra are cast without checks.
                FragmentActivity fragmentActivity = (FragmentActivity) obj;
                Uri uri = (Uri) obj2;
                Intrinsics.checkNotNullParameter(uri, "$apiUri");
                // The activity, fragment and URI are bundled into an AppComponent and handed,
                // together with the router's external scope and H_2.a, to Mb.z_2.v.
                Mb.z_2.v(YLRouter.access$getExternalScope$cp(), H_2.a, 0, new AppComponent(fragmentActivity, (Fragment) obj3, uri, null), 2);
                return;
            default:
                // Every kind other than 0 to 4 lands here, so a kind value mistyped by the caller
                // is treated as a shop card.
                YLShopDetailCard yLShopDetailCard = (YLShopDetailCard) obj;
                Intrinsics.checkNotNullParameter(yLShopDetailCard, "this$0");
                YLLink yLLink = (YLLink) obj2;
                Intrinsics.checkNotNullParameter(yLLink, "$link");
                YLAnalyticsEvent yLAnalyticsEvent = (YLAnalyticsEvent) obj3;
                Intrinsics.checkNotNullParameter(yLAnalyticsEvent, "$analyticsEvent");
                YLShopDetailCard.CallBack callBack = yLShopDetailCard.callBack;
                // A card with no callback set ignores the click.
                if (callBack != null) {
                    callBack.onButtonClick(yLLink, yLAnalyticsEvent);
                    return;
                }
                return;
        }
    }
}
