/*
 * Supplies an initial value on demand by passing the loaded state's last saved position to
 * k0.q_2.K. The position is read each time invoke runs, not when the object is built.
 */
package app.ebook.reader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel;

/**
 * 最後に保存された位置から初期値を生成するアクションを保持するクラスです。
 */
public final class LastSavedPositionProvider extends Lambda implements Function0 {
    public final BookReaderViewModel.State.Loaded loaded;
    public LastSavedPositionProvider(BookReaderViewModel.State.Loaded loaded) {
        super(0);
        this.loaded = loaded;
    }
    @Override
    public final Object invoke() {
        return k0.q_2.K(this.loaded.getLastSavedPosition());
    }
}
