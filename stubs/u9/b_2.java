// Stand-in: groupie-databinding's GroupieViewHolder (com.github.lisawray.groupie, served by no registry here) under an obfuscated name (w = binding).
package u9;

import androidx.databinding.ViewDataBinding;

public class b_2<T extends ViewDataBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T w;

    public b_2(T binding) {
        super(binding.getRoot());
        this.w = binding;
    }

    public T getBinding() {
        return w;
    }
}
