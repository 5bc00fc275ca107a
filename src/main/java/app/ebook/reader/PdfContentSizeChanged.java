/*
 * Takes one packed measurement and stores its two halves in two int states through BookListKt
 * accessors.
 */
package app.ebook.reader;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.view.composable.BookListKt;

/**
 * [BookListKt] の PdfContent 内で計測値を状態へ反映するアクションを保持するクラスです。
 */
public final class PdfContentSizeChanged extends Lambda implements Function1 {
    public final MutableIntState mutableIntState;
    public final MutableIntState mutableIntState2;
    public PdfContentSizeChanged(MutableIntState mutableIntState, MutableIntState mutableIntState2) {
        super(1);
        this.mutableIntState = mutableIntState;
        this.mutableIntState2 = mutableIntState2;
    }
    @Override
    public final Object invoke(Object obj) {
        // obj is turned into a long by l1.k_2.a. The upper 32 bits go to the first state and the
        // lower 32 bits to the second; for example, (300L << 32) | 200 stores 300 and 200.
        long packedValue = l1.k_2.a(obj);
        BookListKt._access$PdfContent$lambda$8(this.mutableIntState, (int)(packedValue >> 32));
        BookListKt._access$PdfContent$lambda$11(this.mutableIntState2, (int)(packedValue & 0xffffffffL));
        return Unit.INSTANCE;
    }
}
