/*
 * Composable content that draws the auth fragment's send button as a LargeTextButton. Its colors
 * and enabled flag come from the view model's current UiState, and its action is a
 * ViewModelActionReference naming onSendClick on the same view model.
 */
package app.auth.listeners;

import app.ebook.reader.ViewModelActionReference;

import D0.B_2;
import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel;

import va.Lambda;

import ua.Function2;

import ha.Unit;

import androidx.compose.ui.Modifier;
import x0.m_2;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

public final class SendButtonLambda extends Lambda implements Function2 {

    public final YLAuthFragment fragment;

    public final String text;

    public SendButtonLambda(YLAuthFragment fragment, String text) {
        super(2);
        this.fragment = fragment;
        this.text = text;
    }

    @Override // ua.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Same skip test as LoginButtonLambda: masked flags equal to 2 with a skipping composer
        // jump to the group end instead of drawing.
        if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composer).getSkipping()) {
            YLAuthFragment fragment = this.fragment;
            State uiState = q_2.w(fragment.getViewModel().getUiState(), null, composer, 1);
            Modifier fullWidth = c_2.c(m_2.S, 1.0f);
            // Unlike the login button, the fourth argument is getSendEnabled, so the UiState
            // decides whether the button is enabled. The full-width modifier is also passed
            // through a_2.n before use.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(a_2.n(fullWidth, 0.0f, 16, 0.0f, 0.0f, 13), this.text, D0.q_2.box(B_2.b(((YLAuthViewModel.UiState) uiState.getValue()).getSendButtonTextColor())), ((YLAuthViewModel.UiState) uiState.getValue()).getSendEnabled(), null, null, D0.q_2.box(B_2.b(((YLAuthViewModel.UiState) uiState.getValue()).getSendButtonColor())), null, 0.0f, 0L, null, new ViewModelActionReference(0, fragment.getViewModel(), YLAuthViewModel.class, "onSendClick", "onSendClick()V", 0, 8), composer, 6, 0, 1968);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.a;
    }
}
