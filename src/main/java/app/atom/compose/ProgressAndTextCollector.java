/*
 * Collects two activity flows, chosen by index. Index 0 receives a boolean and shows or removes
 * the progress bar container. Any other index receives a string and copies it into the search bar
 * text. Both need the activity's binding to be set, or they end in a throw.
 */
package app.atom.compose;

import android.view.View;
import android.widget.EditText;

import li.yapp.sdk.databinding.ActivityPrSearchBinding;
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class ProgressAndTextCollector implements Pb.i_2 {

    public final int index;

    public final YLPrSearchActivity activity;

    public ProgressAndTextCollector(YLPrSearchActivity yLPrSearchActivity, int index) {
        this.index = index;
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        int index = this.index;
        YLPrSearchActivity this$0 = this.activity;
        kotlin.Unit unit = ha.m_2.a;
        switch (index) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ActivityPrSearchBinding activityPrSearchBinding = this$0.binding;
                if (activityPrSearchBinding == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                View progressBarContainer = activityPrSearchBinding.progressBarContainer;
                va.l_2.d(progressBarContainer, "progressBarContainer");
                // False uses GONE, so the container takes no layout space while hidden.
                progressBarContainer.setVisibility(booleanValue ? View.VISIBLE : View.GONE);
                return unit;
            default:
                String text = (String) obj;
                ActivityPrSearchBinding activityPrSearchBinding2 = this$0.binding;
                if (activityPrSearchBinding2 == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                EditText searchBarText = activityPrSearchBinding2.searchBarText;
                // The text is set only when it differs, which avoids resetting the field and its
                // cursor when the flow sends back what the user already typed.
                if (!va.l_2.a(searchBarText.getText().toString(), text)) {
                    searchBarText.setText(text);
                }
                return unit;
        }
    }
}
