/*
 * Returns the page for an input page fragment. It reads the page_index argument and returns that
 * entry of the view model's current pages list, or null while the list has no value.
 */
package app.dispatch4;

import android.os.BaseBundle;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;

public final class PageArgumentProvider extends Lambda implements Function0 {
    public final Form2InputPageFragment fragment;

    public PageArgumentProvider(Form2InputPageFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        BaseBundle args = this.fragment.getArguments();
        if (args != null) {
            // getInt yields 0 when the key is absent, so a missing index selects the first page.
            int index = args.getInt("page_index");
            List list = (List) this.fragment.getViewModel().getPages().getValue();
            // An index at or past the list size throws IndexOutOfBoundsException.
            return list != null ? (FormLayoutInfo.Page) list.get(index) : null;
        }
        // Thrown only when the fragment has no arguments at all.
        throw new IllegalStateException();
    }
}
