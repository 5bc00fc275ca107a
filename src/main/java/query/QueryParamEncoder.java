/*
 * One-argument function with two uses chosen by kind, where the boolean fixed at construction
 * either turns URL encoding of values on or is the value written into a semantics property. Any
 * throwable from either branch is rethrown unchecked through sneakyThrow, so a checked
 * UnsupportedEncodingException from URLEncoder can leave invoke without being declared.
 */
package query;

import kotlin.reflect.KProperty;

import X0.q_2;
import X0.s_2;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Pair;
import ha.m_2;

import java.net.URLEncoder;

import ua.k_2;

import va.l_2;
import va.n_2;

/**
 * kind 0 formats a pair as name=value. Any other kind sets property q_2.y on a semantics receiver to
 * encodeValues.
 */
public final class QueryParamEncoder extends n_2 implements k_2 {
    public final int kind;
    public final boolean encodeValues;

    public QueryParamEncoder(boolean encodeValues, int kind) {
        super(1);
        this.kind = kind;
        this.encodeValues = encodeValues;
    }

    @Override
    public final Object invoke(Object o) {
        try {
            boolean encodeValues = this.encodeValues;
            switch (this.kind) {
                case 0:
                    {
                        Pair pair = (Pair) o;
                        l_2.e(pair, "<name for destructuring parameter 0>");
                        String key = (String) pair.getFirst();
                        Object obj = pair.getSecond();
                        StringBuilder sb = new StringBuilder();
                        sb.append(key);
                        sb.append('=');
                        // With encoding on, the value goes through toString and UTF-8 URL
                        // encoding, so (q, "a b") gives "q=a+b"; with it off the raw value is
                        // appended, giving "q=a b". The key is never encoded, and a null value
                        // throws only when encoding is on.
                        obj = encodeValues ? URLEncoder.encode(obj.toString(), "UTF-8") : obj;
                        sb.append(obj);
                        return sb.toString();
                    }
                default:
                    {
                        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) o;
                        KProperty[] delegatedProperties = s_2.a;
                        SemanticsPropertyKey propertyKey = q_2.y;
                        KProperty delegatedProperty = s_2.a[17];
                        propertyKey.setValue(receiver, delegatedProperty, encodeValues);
                        return m_2.a;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check runs and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
