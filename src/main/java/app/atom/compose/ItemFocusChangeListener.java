/*
 * Shared focus listener whose kind picks the target and the behavior. Kind 0 forwards the search
 * activity's focus changes to its view model. Kind 1 starts a load for an address form item when
 * it loses focus after a change. Any other kind handles a select form item. On gaining focus, the
 * select item derives group names and items from its group style and hands them over once the soft
 * keyboard closes. On losing focus, it hides the bottom sheet and reports the lost focus to the
 * form view model. The target must have the type its kind expects, or the cast fails.
 */
package app.atom.compose;

import scroll.ItemActionFunction;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.g_2;

import java.util.ArrayList;

import form2.select.ItemLoadCoroutine;
import form2.select.SoftKeyboardClosedAction;

import li.yapp.sdk.core.presentation.extension.ActivitySoftkeyboardExtKt;
import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;
import li.yapp.sdk.features.news.presentation.viewmodel.YLPrSearchViewModel;

public final class ItemFocusChangeListener implements View.OnFocusChangeListener {

    /**
     * 0 selects the search activity, 1 the address item, and any other value the select item.
     */
    public final int kind;

    /**
     * Cast in onFocusChange to the type that matches kind.
     */
    public final Object target;

    public ItemFocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0:
                YLPrSearchActivity.Companion companion = YLPrSearchActivity.Companion;
                YLPrSearchActivity this$0 = (YLPrSearchActivity) target;
                va.l_2.e(this$0, "this$0");
                YLPrSearchViewModel viewModel = this$0.getViewModel();
                viewModel.onFocusChanged(hasFocus);
                return;
            case 1:
                int addressStable = InputAddressComponentItem.$stable;
                InputAddressComponentItem addressItem = (InputAddressComponentItem) target;
                va.l_2.e(addressItem, "this$0");
                // Only a blur that follows an edit does any work; clearing the flag right after
                // starting the coroutine means a later blur without edits does nothing.
                if (!hasFocus && addressItem.isChanged) {
                    Mb.z_2.v(addressItem, null, 0, new ItemLoadCoroutine(addressItem, addressItem.componentInfo, new ItemActionFunction(27, addressItem), null), 3);
                    addressItem.isChanged = false;
                }
                return;
            default:
                int selectStable = InputSelectComponentItem.$stable;
                InputSelectComponentItem selectItem = (InputSelectComponentItem) target;
                va.l_2.e(selectItem, "this$0");
                SelectComponentInfo selectComponentInfo = selectItem.componentInfo;
                // A missing binding or context skips the setup, and a context with no activity
                // computes the lists but hands nothing over.
                if (hasFocus) {
                    ItemForm2SelectorComponentBinding itemForm2SelectorComponentBinding = selectItem.binding;
                    if (itemForm2SelectorComponentBinding != null) {
                        View root = itemForm2SelectorComponentBinding.getRoot();
                        Context context = root != null ? root.getContext() : null;
                        if (context != null) {
                            // Group names and selectable items handed over once the soft keyboard is closed
                            kotlin.jvm.internal.Ref.ObjectRef groupNamesRef = new kotlin.jvm.internal.Ref.ObjectRef();
                            // Both refs start empty, so a group style whose ordinal is not 0, 1 or
                            // 2 hands over two empty lists.
                            java.util.List emptyList = ia.v_2.S;
                            groupNamesRef.element = emptyList;
                            kotlin.jvm.internal.Ref.ObjectRef itemsRef = new kotlin.jvm.internal.Ref.ObjectRef();
                            itemsRef.element = emptyList;
                            SelectComponentInfo.GroupStyle groupStyle = selectComponentInfo.getGroupStyle();
                            int ordinal = groupStyle.ordinal();
                            ArrayList arrayList = selectItem.items;
                            // Ordinal 0 gives one name per item group plus the raw item list;
                            // ordinals 1 and 2 give no group names and build the items from the
                            // item list through identical steps.
                            if (ordinal != 0) {
                                if (ordinal == 1) {
                                    groupNamesRef.element = emptyList;
                                    itemsRef.element = ia.o_2.e(new g_2(ia.n_2.e0(arrayList)));
                                } else if (ordinal == 2) {
                                    groupNamesRef.element = emptyList;
                                    itemsRef.element = ia.o_2.e(new g_2(ia.n_2.e0(arrayList)));
                                }
                            } else {
                                Iterable<SelectComponentInfo.ItemGroup> itemGroups = selectComponentInfo.getItemGroups();
                                // One entry per group, in iteration order, so index i names the
                                // i-th group.
                                ArrayList groupNames = new ArrayList(ia.p_2.n(itemGroups));
                                for (SelectComponentInfo.ItemGroup itemGroup : itemGroups) {
                                    groupNames.add(itemGroup.getName());
                                }
                                groupNamesRef.element = groupNames;
                                itemsRef.element = arrayList;
                            }
                            Activity activity = ContextExtKt.getActivity(context);
                            if (activity != null) {
                                // The work waits until the soft keyboard closes; the action
                                // receives the item together with the group names and items
                                // captured above.
                                ActivitySoftkeyboardExtKt.doOnSoftKeyboardClosed(activity, new SoftKeyboardClosedAction(selectItem, groupNamesRef, itemsRef));
                            }
                        }
                    }
                } else {
                    // Losing focus hides the bottom sheet before the component is reported as
                    // having lost focus.
                    Form2ViewModel form2ViewModel = selectItem.viewModel;
                    form2ViewModel.hideBottomSheet();
                    form2ViewModel.onComponentLostFocus(selectComponentInfo);
                }
                return;
        }
    }
}
