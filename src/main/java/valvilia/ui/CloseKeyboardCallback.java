/*
 * Zero-argument callback that asks the search fragment's view model to close the software
 * keyboard. The view model is fetched from the fragment each time the callback runs.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

import ha.m_2;

import ua.a_2;

import va.n_2;

/**
 * keyboardを隠す
 */
public final class CloseKeyboardCallback extends n_2 implements a_2 {
    public final YLValviLiaSearchFragment this$0;

    public CloseKeyboardCallback(YLValviLiaSearchFragment fragment) {
        super(0);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke() {
        this.this$0.getViewModel().onSoftwareKeyboardCloseRequest();
        return m_2.a;
    }
}
