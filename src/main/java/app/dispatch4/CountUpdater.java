/*
 * Sets a Form2IndicatorView's count to the size of each list it is given; a list of three items
 * shows 3.
 */
package app.dispatch4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.form2.presentation.view.customview.Form2IndicatorView;

public final class CountUpdater extends Lambda implements Function1 {
    public final Form2IndicatorView countView;

    public CountUpdater(Form2IndicatorView countView) {
        super(1);
        this.countView = countView;
    }

    @Override
    public final Object invoke(Object list0) {
        List items = (List) list0;
        // An empty list sets 0, and a null list throws NullPointerException here.
        this.countView.setCount(items.size());
        return Unit.INSTANCE;
    }
}
