// Stand-in: the R8 outline of Intent.getParcelableArrayExtra(String, Class) (API 33) under its obfuscated name.
package D1;

import android.content.Intent;
import android.os.Parcelable;

public final class l_2 {

    private l_2() {
    }

    // Intent.getParcelableArrayExtra(name, clazz)
    public static Parcelable[] a(Intent intent, String name, Class clazz) {
        return (Parcelable[]) intent.getParcelableArrayExtra(name, clazz);
    }
}
