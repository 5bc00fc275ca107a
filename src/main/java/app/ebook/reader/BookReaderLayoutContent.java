/*
 * Holds the arguments for one of two composable calls and replays them when Compose invokes it
 * with a composer. The first constructor sets kind 0 and fills the slots with page state, page
 * data, flag, float, a Function1, a Function0, an action and change flags. The second constructor
 * sets kind 1 and fills them with a modifier, a holder, an alignment, an arrangement, a float,
 * colors and a flag. The shared Object fields change meaning with kind, so each constructor's slot
 * order must match the casts in invoke.
 */
package app.ebook.reader;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.ebook.domain.entity.BookPagesData;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

/**
 * 種別ごとにコンテンツ描画を呼び出すアクションを保持するクラスです。
 */
public final class BookReaderLayoutContent extends Lambda implements Function2 {
    /**
     * Chooses the branch in invoke. Only the two constructors set it, to 0 or 1, and any value
     * other than 0 takes the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final float floatValue;
    public final Object fifth;
    public final int changed;
    public final boolean flag;
    public final Object fourth;
    public BookReaderLayoutContent(BookReaderPageState bookReaderPageState, BookPagesData bookPagesData, boolean flag, float floatValue, Function1 function1, Function0 function0Action, ua.q_2 action, int changed) {
        super(2);
        this.kind = 0;
        this.first = bookReaderPageState;
        this.second = bookPagesData;
        this.flag = flag;
        this.floatValue = floatValue;
        // Here the Function1 sits in third and the Function0 in fourth, the same order the kind 0
        // branch casts them back in.
        this.third = function1;
        this.fourth = function0Action;
        this.fifth = action;
        this.changed = changed;
    }
    public BookReaderLayoutContent(Modifier modifier, l4.m_2 pageDataHolder, androidx.compose.ui.Alignment alignment, Q0.j arrangement, float floatValue, D0.r_2 readerColors, boolean flag, int changed) {
        super(2);
        this.kind = 1;
        this.first = modifier;
        this.second = pageDataHolder;
        this.third = alignment;
        this.fourth = arrangement;
        this.floatValue = floatValue;
        this.fifth = readerColors;
        this.flag = flag;
        this.changed = changed;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer)obj;
        ((Number)obj2).intValue();
        switch (this.kind) {
            case 0:
                // The stored flags, with the lowest bit set, go through k0.q_2.U before being
                // handed on together with the composer.
                int iUpdateChangedFlags = k0.q_2.U(this.changed | 1);
                BookReaderContainerKt._access$BookContents_jIwJxvA((BookReaderPageState) this.first, (BookPagesData) this.second, this.flag, this.floatValue, (Function1)this.third, (Function0)this.fourth, (ua.q_2)this.fifth, composerHost, iUpdateChangedFlags);
                break;
            // The default branch covers kind 1, which only the second constructor produces.
            default:
                int iUpdateChangedFlags2 = k0.q_2.U(this.changed | 1);
                l4.o_2.d((Modifier) this.first, (l4.m_2) this.second, (androidx.compose.ui.Alignment) this.third, (Q0.j) this.fourth, this.floatValue, (D0.r_2) this.fifth, this.flag, composerHost, iUpdateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
