// Stand-in: androidx.databinding.adapters.TextViewBindingAdapter (setText) under its renamed name.
package adapters;

import android.widget.TextView;

public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(view, text);
    }
}
