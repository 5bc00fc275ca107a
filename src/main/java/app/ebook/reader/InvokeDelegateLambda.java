/*
 * Zero-argument wrapper that calls the stored delegate and returns m_2.a, discarding whatever the
 * delegate returned.
 */
package app.ebook.reader;

import ua.a_2;
import va.n_2;
import ha.m_2;

public final class InvokeDelegateLambda extends n_2 implements a_2 {
    public final a_2 delegate;

    public InvokeDelegateLambda(a_2 function0Action) {
        super(0);
        this.delegate = function0Action;
    }

    @Override // ua.a_2
    public final Object invoke() {
        this.delegate.invoke();
        return m_2.a;
    }
}
