/*
 * Two shared one-argument functions chosen by kind. Kind 0 maps a string to 0 when it is non-empty
 * and to 4 when it is empty. Every other kind formats a Long with grouping separators.
 */
package app.valvilia.modules;

import java.util.Arrays;
import java.util.IllegalFormatException;

/**
 * kind == 0: id -> nonEmptyVisibility
 * kind == 1: lng -> thousandsFormatter
 */
public final class ValueMapper extends va.n_2 implements ua.k_2 {

    public static final ValueMapper nonEmptyVisibility = new ValueMapper(1, 0);

    public static final ValueMapper thousandsFormatter = new ValueMapper(1, 1);

    public final int kind;

    public ValueMapper(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String id = (String) value;
                va.l_2.b(id);
                return id.length() > 0 ? 0 : 4;
            }
            // Any kind other than 0 lands here.
            default: {
                Long lng = (Long) value;
                String formatted = "";
                if (lng != null) {
                    try {
                        // %,d uses the default locale, so 1234567 becomes 1,234,567 in an English
                        // locale; a null value or a formatting failure leaves the empty string.
                        formatted = String.format("%,d", Arrays.copyOf(new Object[]{lng.longValue()}, 1));
                    } catch (IllegalFormatException e) {
                        // 書式化に失敗した場合は空文字を返します
                    }
                }
                return formatted;
            }
        }
    }
}
