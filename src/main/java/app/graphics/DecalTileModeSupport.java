/*
 * Singleton that returns Shader.TileMode.DECAL from one method and the fixed integer 3 from the
 * other.
 */
package app.graphics;

import android.graphics.Shader;

public final class DecalTileModeSupport {
    public static final DecalTileModeSupport INSTANCE = new DecalTileModeSupport();

    public final Shader.TileMode decalTileMode() {
        return Shader.TileMode.DECAL;
    }

    public final int tileModeId() {
        return 3;
    }
}
