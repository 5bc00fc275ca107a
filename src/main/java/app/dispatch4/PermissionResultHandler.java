/*
 * Forwards a permission request result to the input page fragment. Only getGrantedPermissions is
 * passed on, through the fragment's onPermissionResult accessor.
 */
package app.dispatch4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class PermissionResultHandler extends Lambda implements Function1 {
    public final Form2InputPageFragment fragment;

    public PermissionResultHandler(Form2InputPageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object permissionRequestResult) {
        PermissionManager.PermissionRequestResult permissionResult = (PermissionManager.PermissionRequestResult) permissionRequestResult;
        // A null result fails here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(permissionResult, "permissionResult");
        // Other data in the result is not passed on; the fragment sees only the granted set.
        Form2InputPageFragment._access$onPermissionResult(this.fragment, permissionResult.getGrantedPermissions());
        return Unit.INSTANCE;
    }
}
