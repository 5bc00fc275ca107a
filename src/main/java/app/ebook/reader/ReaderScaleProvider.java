/*
 * Four shared zero-argument providers distinguished by branch: branches 0 and 1 return
 * q_2.J(1.0f), branch 2 returns m_2.a, and branch 3 or higher returns q_2.J(0.0f).
 */
package app.ebook.reader;

import k0.q_2;
import ua.a_2;
import va.n_2;
import ha.m_2;

public final class ReaderScaleProvider extends n_2 implements a_2 {
    public static final ReaderScaleProvider NoOpAction;
    public static final ReaderScaleProvider ScaleFullFirst;
    public static final ReaderScaleProvider ScaleFullSecond;
    public static final ReaderScaleProvider ScaleHidden;
    public final int branch;

    static {
        ScaleFullFirst = new ReaderScaleProvider(0, 0);
        ReaderScaleProvider readerScaleProvider = new ReaderScaleProvider(0, 1);
        ScaleFullSecond = readerScaleProvider;
        ReaderScaleProvider readerScaleProvider2 = new ReaderScaleProvider(0, 2);
        NoOpAction = readerScaleProvider2;
        ReaderScaleProvider readerScaleProvider3 = new ReaderScaleProvider(0, 3);
        ScaleHidden = readerScaleProvider3;
    }

    public ReaderScaleProvider(int arity, int branch) {
        super(arity);
        this.branch = branch;
    }

    @Override // ua.a_2
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                return q_2.J(1.0f);
            case 1:
                return q_2.J(1.0f);
            case 2:
                return m_2.a;
            default:
                return q_2.J(0.0f);
        }
    }
}
