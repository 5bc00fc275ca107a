package app.ebook.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 種別に応じて状態の初期値を生成するアクションを保持するクラスです。
 */
public final class BookReaderStateFactory extends Lambda implements Function0 {
    public final int kind;
    public final int value;
    /**
     * The argument order is value first, kind second, which is the reverse of the field order.
     */
    public BookReaderStateFactory(int value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }
    @Override
    public final Object invoke() {
        // Kind 0 yields true only when value is 2. Every other kind returns a new ScrollState built from
        // value.
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.value == 2);
            default:
                return new androidx.compose.foundation.ScrollState(this.value);
        }
    }
}
