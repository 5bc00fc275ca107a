package app.emoji;

import G9.e_2;

import android.app.Application;

import s6.j4;

/**
 * Only a static lookup is offered; nothing here needs an instance.
 */
public abstract class ApplicationProvider implements e_2 {

    // Resolves the Application from the stored context and checks it before returning.
    public static Application getApplication(EmojiCompatStarter instance) {
        Application application = android.support.v4.media.session.b_2.b(instance.context);
        j4.a(application);
        return application;
    }
}
