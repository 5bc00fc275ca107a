// Stand-in: dagger.hilt.android.internal.Contexts.getApplication under an obfuscated name.
package android.support.v4.media.session;

import android.app.Application;
import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static Application b(Context context) {
        return dagger.hilt.android.internal.Contexts.getApplication(context);
    }
}
