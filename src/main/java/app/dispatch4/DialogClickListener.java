/*
 * Handles a dialog button press in one of three ways chosen by kind, ignoring the dialog and which
 * button. Kind 0 writes a stored String into an InputTextComponentItem; ActivityResultHandler uses
 * this for its overwrite confirmation. Kind 1 passes an InputAddressComponentInfo to an
 * ItemActionFunction. Any other kind opens the dialer from a product detail fragment with a phone
 * Uri.
 */
package app.dispatch4;

import scroll.ItemActionFunction;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;
import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object subject;
    public final Object argument;

    /**
     * subject and argument are cast per kind: 0 takes an item and a String, 1 a function and
     * address info, and others a Uri and a fragment.
     */
    public DialogClickListener(int kind, Object subject, Object argument) {
        this.kind = kind;
        this.subject = subject;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object payload = this.subject;
        Object context = this.argument;
        switch (this.kind) {
            case 0: {
                Form2InputPageFragment.Companion data = Form2InputPageFragment.Companion;
                InputTextComponentItem componentInfo = (InputTextComponentItem) payload;
                Intrinsics.checkNotNullParameter(componentInfo, "$it");
                componentInfo.updateText((String) context);
                return;
            }
            case 1:
                ((ItemActionFunction) payload).invoke((InputAddressComponentInfo) context);
                return;
            default:
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                YLProductDetailFragment fragment = (YLProductDetailFragment) context;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.DIAL");
                String phoneUri = ((Uri) payload).toString();
                Intrinsics.checkNotNullExpressionValue(phoneUri, "toString(...)");
                // The Uri text goes through Lb.q_2.o twice, first with "//" and "" and then with
                // "-" and "", and that result, not the original Uri, is parsed.
                String action = Lb.q_2.o(Lb.q_2.o(phoneUri, "//", ""), "-", "");
                intent.setData(Uri.parse(action));
                // The intent carries only the DIAL action and data, so the dialer opens with the
                // number rather than placing a call.
                fragment.startActivity(intent);
                return;
        }
    }
}
