/*
 * Wraps an AtomInterface as a zero-argument callable. Each invoke sends the ReloadContent event to
 * that interface and returns m_2.a.
 */
package atom.view.bridge;

import ha.m_2;

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import va.n_2;

/**
 * AtomInterface に ReloadContent イベントを送るアクション。
 */
public final class ReloadContentAction extends n_2 implements ua.a_2 {
    public final AtomInterface atomInterface;

    /**
     * Passes 0 to the n_2 constructor, which matches the parameterless invoke.
     */
    public ReloadContentAction(AtomInterface atomInterface) {
        super(0);
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke() {
        // Each call sends one event, so invoking twice requests reload twice.
        atomInterface.event(AtomInterface.Event.ReloadContent.INSTANCE);
        return m_2.a;
    }
}
