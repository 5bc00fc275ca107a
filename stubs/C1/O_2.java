// Stand-in: androidx.core.app.ShareCompat's removeClipData helper (its Api16Impl, which the served androidx.core inlines into ShareCompat.IntentBuilder.getIntent) under an obfuscated name.
package C1;

import android.content.Intent;

public final class O_2 {
    private O_2() {
    }

    // removeClipData: no clip data, and no read grant for it (the same two steps IntentBuilder.getIntent does).
    public static void c(Intent intent) {
        intent.setClipData(null);
        intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
