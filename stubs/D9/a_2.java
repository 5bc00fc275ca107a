// Stand-in: dagger.hilt.android.internal.modules.ApplicationContextModule under its obfuscated name
// (the real class is final and keeps its context private; this one holds it in field a).
package D9;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
