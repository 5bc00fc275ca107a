/*
 * Applies a color value to one part of the search screen, picked by index: 0 the cancel button
 * text, 1 the result count text, 2 the container background, and any other value the search bar
 * icon tint. Each branch reads the activity's binding first and ends in a throw if it is null.
 */
package app.atom.compose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import li.yapp.sdk.core.presentation.view.util.binding.ImageViewBindingAdapterKt;
import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class SearchColorBinder extends va.n_2 implements ua.k_2 {

    /**
     * Fixed at construction, so one instance always styles the same view.
     */
    public final int index;

    public final YLPrSearchActivity activity;

    public SearchColorBinder(YLPrSearchActivity yLPrSearchActivity, int index) {
        super(1);
        this.index = index;
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        YLPrSearchActivity this$0 = this.activity;
        kotlin.Unit unit = ha.m_2.a;
        // Every branch returns the same Unit, so callers see no difference between the targets.
        switch (index) {
            case 0:
                Integer num = (Integer) obj;
                ActivityPrSearchBinding activityPrSearchBinding = this$0.binding;
                if (activityPrSearchBinding == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                TextView textView = activityPrSearchBinding.cancelButton;
                va.l_2.b(num);
                // Unboxing here means the color must be non-null.
                textView.setTextColor(num.intValue());
                return unit;
            case 1:
                Integer num2 = (Integer) obj;
                ActivityPrSearchBinding activityPrSearchBinding2 = this$0.binding;
                if (activityPrSearchBinding2 == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                TextView textView2 = activityPrSearchBinding2.resultCountText;
                va.l_2.b(num2);
                textView2.setTextColor(num2.intValue());
                return unit;
            case 2:
                Integer num3 = (Integer) obj;
                ActivityPrSearchBinding activityPrSearchBinding3 = this$0.binding;
                if (activityPrSearchBinding3 == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                View view = activityPrSearchBinding3.prSearchContainer;
                va.l_2.b(num3);
                // setBackgroundColor replaces the container's background drawable with a plain
                // color.
                view.setBackgroundColor(num3.intValue());
                return unit;
            default:
                Integer num4 = (Integer) obj;
                ActivityPrSearchBinding activityPrSearchBinding4 = this$0.binding;
                if (activityPrSearchBinding4 == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                ImageView searchBarIcon = activityPrSearchBinding4.searchBarIcon;
                va.l_2.d(searchBarIcon, "searchBarIcon");
                va.l_2.b(num4);
                // Unlike the other branches, the boxed Integer goes to setTint as it is, without
                // unboxing.
                ImageViewBindingAdapterKt.setTint(searchBarIcon, num4);
                return unit;
        }
    }
}
