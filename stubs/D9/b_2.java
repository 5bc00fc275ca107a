// Stand-in: dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory under its obfuscated name.
package D9;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static Context a(a_2 module) {
        return module.a;
    }
}
