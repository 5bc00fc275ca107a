/*
 * Composable content that draws the auth fragment's login button as a LargeTextButton. It passes
 * the view model's uiState to q_2.w and reads the login button's text and background colors from
 * the resulting UiState. The button's action is a ViewModelActionReference naming onLoginClick on
 * the same view model, and the label is the text given at construction.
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

import androidx.compose.foundation.layout.c_2;

public final class LoginButtonLambda extends Lambda implements Function2 {

    public final YLAuthFragment fragment;

    public final String text;

    public LoginButtonLambda(YLAuthFragment fragment, String text) {
        super(2);
        this.fragment = fragment;
        this.text = text;
    }

    @Override // ua.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is an int of change flags. When flags & 11 equals 2 and the composer
        // reports skipping, the body is skipped through skipToGroupEnd. Flags 2 can skip, while
        // flags 3 give 3 & 11 = 3 and always draw.
        if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composer).getSkipping()) {
            YLAuthFragment fragment = this.fragment;
            State uiState = q_2.w(fragment.getViewModel().getUiState(), null, composer, 1);
            int loginButtonTextColor = ((YLAuthViewModel.UiState) uiState.getValue()).getLoginButtonTextColor();
            int loginButtonColor = ((YLAuthViewModel.UiState) uiState.getValue()).getLoginButtonColor();
            Modifier modifier = c_2.c(m_2.S, 1.0f);
            // Both color ints from UiState go through B_2.b and are boxed as Color before being
            // passed to the button.
            Color textColor = D0.q_2.box(B_2.b(loginButtonTextColor));
            Color buttonColor = D0.q_2.box(B_2.b(loginButtonColor));
            ViewModelActionReference viewModelActionReference = new ViewModelActionReference(0, fragment.getViewModel(), YLAuthViewModel.class, "onLoginClick", "onLoginClick()V", 0, 6);
            // The fourth argument is false here, while SendButtonLambda passes its send-enabled
            // state in that position.
            BasicTextButtonKt.LargeTextButton_QG9pRTs(modifier, this.text, textColor, false, null, null, buttonColor, null, 0.0f, 0L, null, viewModelActionReference, composer, 6, 0, 1976);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.a;
    }
}
