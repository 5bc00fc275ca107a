/*
 * Re-invokes one of eight composables with a given Composer, the target chosen by kind. Each
 * instance keeps up to three values in $value0 to $value2 plus two int masks, and invoke casts the
 * values back to the target's parameter types, so the kind and the slots a constructor fills must
 * agree. Kinds 0 to 2 set the lowest bit of $$default before k0.q_2.U and pass $$changed as a
 * plain argument; kinds 3 and above do the reverse.
 */
package app.ebook.reader;

import android.net.Uri;

import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.dialog.composable.MessageDialogKt;
import li.yapp.sdk.features.atom.domain.entity.appearance.Font;
import li.yapp.sdk.features.atom.domain.entity.appearance.Text;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomTextKt;
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;

import t6.a3_2;
import t6.e3_2;

public final class ComposableWrapper extends va.n_2 implements ua.n_2 {
    /**
     * Passed raw as an ordinary int in kinds 0 to 2, and as the forced-odd mask in kinds 3 and
     * above.
     */
    public final int $$changed;
    /**
     * Mirror of $$changed: forced odd in kinds 0 to 2, and passed raw otherwise.
     */
    public final int $$default;
    /**
     * Any value outside 0 to 6 falls through to the MessageDialog branch; no branch rejects an
     * unknown kind.
     */
    public final int kind;
    /**
     * Holds a Modifier for kinds 0, 3, 4, 5 and 6, an item provider for kind 1, and the first
     * dialog String in the default branch.
     */
    public final Object $value0;
    public final Object $value1;
    public final Object $value2;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                // Kind 0 rebuilds a BookSlider call, with $value1 as the page state and $value2 as
                // the value-change callback.
                int changedFlags = k0.q_2.U(this.$$default | 1);
                int changed = this.$$changed;
                ua.k_2 onValueChange = (ua.k_2) this.$value2;
                BookReaderContainerKt.BookSlider((androidx.compose.ui.Modifier) this.$value0, (BookReaderPageState) this.$value1, changed, onValueChange, composer, changedFlags);
                return ha.m_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int changedFlags2 = k0.q_2.U(this.$$default | 1);
                int changed2 = this.$$changed;
                // Kind 1 casts $value1 to u0.b_2 but hands $value2 over without a cast, so any
                // object fits that slot.
                a3_2.a((androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) this.$value0, (u0.b_2) this.$value1, changed2, this.$value2, composer2, changedFlags2);
                return ha.m_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int changedFlags3 = k0.q_2.U(this.$$default | 1);
                int changed3 = this.$$changed;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.$value2;
                // Kind 2 places $$changed second, ahead of the state and content, matching the
                // argument order of the kind 2 constructor.
                e3_2.a(this.$value0, changed3, (a0.B_2) this.$value1, content, composer3, changedFlags3);
                return ha.m_2.a;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int changedFlags4 = k0.q_2.U(this.$$changed | 1);
                int defaults4 = this.$$default;
                Font font = (Font) this.$value1;
                Uri uri = (Uri) this.$value2;
                AtomButtonKt._access$Icon((androidx.compose.ui.Modifier) this.$value0, font, uri, composer4, changedFlags4, defaults4);
                return ha.m_2.a;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int changedFlags5 = k0.q_2.U(this.$$changed | 1);
                int defaults5 = this.$$default;
                Text text = (Text) this.$value1;
                String str = (String) this.$value2;
                AtomTextKt.AtomText((androidx.compose.ui.Modifier) this.$value0, text, str, composer5, changedFlags5, defaults5);
                return ha.m_2.a;
            }
            case 5: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int changedFlags6 = k0.q_2.U(this.$$changed | 1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$value0;
                ua.a_2 onClick = (ua.a_2) this.$value2;
                // The BoxScope in $value1 goes first and the Modifier in $value0 second, which is
                // why the kind 5 constructor stores them in crossed slots.
                CloseButtonKt.ErrorScreenCloseButton((androidx.compose.foundation.layout.BoxScope) this.$value1, modifier, onClick, composer6, changedFlags6, this.$$default);
                return ha.m_2.a;
            }
            case 6: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int changedFlags7 = k0.q_2.U(this.$$changed | 1);
                int defaults7 = this.$$default;
                ua.k_2 firstCallback = (ua.k_2) this.$value1;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.$value0;
                ua.k_2 secondCallback = (ua.k_2) this.$value2;
                // Both callbacks share the type ua.k_2, so exchanging $value1 and $value2 would
                // still compile but hand each callback to the other parameter.
                o1.j.a(firstCallback, modifier2, secondCallback, composer7, changedFlags7, defaults7);
                return ha.m_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) p0;
                ((Number) p1).intValue();
                int changedFlags8 = k0.q_2.U(this.$$changed | 1);
                String str2 = (String) this.$value1;
                ua.a_2 onDismiss = (ua.a_2) this.$value2;
                // Reached for kind 7 and for any other value not listed above.
                MessageDialogKt.MessageDialog((String) this.$value0, str2, onDismiss, composer8, changedFlags8, this.$$default);
                return ha.m_2.a;
            }
        }
    }

    /**
     * Fixes kind 5, whatever the arguments are.
     */
    public ComposableWrapper(androidx.compose.foundation.layout.BoxScope errorInfo, androidx.compose.ui.Modifier modifier, ua.a_2 onClick, int changed, int defaults) {
        super(2);
        this.kind = 5;
        this.$value1 = errorInfo;
        this.$value0 = modifier;
        this.$value2 = onClick;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    public ComposableWrapper(Object obj, int changed, a0.B_2 state, androidx.compose.runtime.internal.ComposableLambda content, int defaults) {
        super(2);
        this.kind = 2;
        this.$value0 = obj;
        this.$$changed = changed;
        this.$value1 = state;
        this.$value2 = content;
        this.$$default = defaults;
    }

    /**
     * Fixes kind 6; firstCallback must land in $value1 for that branch to pass it first.
     */
    public ComposableWrapper(ua.k_2 firstCallback, androidx.compose.ui.Modifier modifier, ua.k_2 secondCallback, int changed, int defaults) {
        super(2);
        this.kind = 6;
        this.$value1 = firstCallback;
        this.$value0 = modifier;
        this.$value2 = secondCallback;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Takes kind from the caller and places changed between the second and third values; the
     * caller must pick a kind whose casts fit the values it passes.
     */
    public ComposableWrapper(Object obj, Object obj2, int changed, Object obj3, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.$value0 = obj;
        this.$value1 = obj2;
        this.$$changed = changed;
        this.$value2 = obj3;
        this.$$default = defaults;
    }

    /**
     * Same as the previous constructor but with all three values first; neither constructor checks
     * kind against the value types, so a mismatch surfaces as a ClassCastException when invoke
     * runs.
     */
    public ComposableWrapper(Object obj, Object obj2, Object obj3, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.$value0 = obj;
        this.$value1 = obj2;
        this.$value2 = obj3;
        this.$$changed = changed;
        this.$$default = defaults;
    }
}
