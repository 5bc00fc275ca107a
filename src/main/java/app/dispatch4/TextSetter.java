/*
 * Sets the stored TextView's text to each String it is given. Both kind branches run the same
 * code, so kind does not change the result.
 */
package app.dispatch4;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TextSetter extends Lambda implements Function1 {
    public final int kind;
    public final TextView textView;

    public TextSetter(TextView textView, int kind) {
        super(1);
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final Object invoke(Object text) {
        switch (kind) {
            case 0:
                // A null String goes to setText unchanged, which shows empty text.
                this.textView.setText((String) text);
                return Unit.INSTANCE;
            default: {
                this.textView.setText((String) text);
                return Unit.INSTANCE;
            }
        }
    }
}
