package li.yapp.sdk.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A data binding that binds its variables again on the next frame whenever one is set, all are
 * invalidated, or an observed field changes.
 */
public abstract class RebindingBinding extends ViewDataBinding {

    protected RebindingBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }
}
