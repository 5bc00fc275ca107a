/*
 * Wraps an AtomInterface as a zero-argument callable. Each invoke sends the Back event to that
 * interface and returns m_2.a.
 */
package atom.view.bridge;

import ha.m_2;

import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

import va.n_2;

/**
 * AtomInterface に Back イベントを送るアクション。
 */
public final class BackAction extends n_2 implements ua.a_2 {
    public final AtomInterface atomInterface;

    /**
     * Passes 0 to the n_2 constructor, which matches the parameterless invoke.
     */
    public BackAction(AtomInterface atomInterface) {
        super(0);
        this.atomInterface = atomInterface;
    }

    @Override
    public final Object invoke() {
        // Each call sends one event, so invoking twice sends Back twice.
        atomInterface.event(AtomInterface.Event.Back.INSTANCE);
        return m_2.a;
    }
}
