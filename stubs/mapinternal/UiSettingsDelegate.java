// Stand-in: com.google.android.gms.maps.internal.IUiSettingsDelegate's binder proxy under an obfuscated name.
package mapinternal;

import android.os.IBinder;

public final class UiSettingsDelegate extends com.google.android.gms.internal.measurement.E_2 {
    public UiSettingsDelegate(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }
}
