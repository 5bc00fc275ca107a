// Stand-in: androidx.camera.camera2.internal.compat.quirk.DeviceQuirks under its obfuscated name; a stands for its loaded quirks and b(quirkClass) hands on to DeviceQuirks.get.
package w;

import androidx.camera.camera2.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.impl.Quirk;

public final class i_2 {

    public static final i_2 a = new i_2();

    private i_2() {
    }

    public Quirk b(Class quirkClass) {
        return DeviceQuirks.get(quirkClass);
    }
}
