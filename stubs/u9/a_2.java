// Stand-in: groupie-databinding's BindableItem (com.github.lisawray.groupie, served by no registry here) under an obfuscated name: an Item bound through the data binding of its layout, held by u9.b_2.
package u9;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.Item;

public abstract class a_2<T extends ViewDataBinding> extends Item<b_2<T>> {
    @Override
    public b_2<T> createViewHolder(View itemView) {
        return new b_2<>(DataBindingUtil.<T>bind(itemView));
    }

    @Override
    public void bind(b_2<T> viewHolder, int position) {
        bind(viewHolder.w, position);
        viewHolder.w.executePendingBindings();
    }

    public abstract void bind(T viewBinding, int position);
}
